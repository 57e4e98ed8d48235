/*
 * Captures two arguments and a changed mask for one of five small composables and draws it when
 * invoke receives a composer. Kind 0 shows a title, 1 an action button, 2 an info row, 3 a dosar
 * card, and every other value a bulletin card. In each branch the changed argument is only cast,
 * while the stored mask with bit 0 set goes through updateChangedFlags before the call.
 */
package app.actions;

import app.ui4.UiUtils;
import app.core.Unit;
import app.screens.DosarUiKt;
import app.functions.Callback0;
import app.functions.ComposableFunction2;
import app.indexed.ActionButtons;
import app.modifier.ComposeModifier;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.ui2.HomeScreenKt;

import city.onesti.app.model.Bulletin;
import city.onesti.app.model.Dosar;

public final class ScreenContentLambda implements ComposableFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Mask captured at construction: a stored 0 is sent on as updateChangedFlags(1), and a stored
     * 6 as updateChangedFlags(7).
     */
    public final int changed;

    /**
     * Nothing checks that first and second fit the kind; a wrong pairing surfaces as a
     * ClassCastException in invoke.
     */
    public ScreenContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeHelper.updateChangedFlags(this.changed | 1);
                UiUtils.showTitle((String) this.first, (ComposeModifier) this.second, composer, flags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = ComposeHelper.updateChangedFlags(this.changed | 1);
                ActionButtons.showActionButton((Callback0) this.first, (ComposeModifier) this.second, composer2, flags2);
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = ComposeHelper.updateChangedFlags(this.changed | 1);
                DosarUiKt.showInfoRow((String) this.first, (String) this.second, composer3, flags3);
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags4 = ComposeHelper.updateChangedFlags(this.changed | 1);
                DosarUiKt.showDosarCard((Dosar) this.first, (Callback0) this.second, composer4, flags4);
                return Unit.a;
            // Kind 4 and any unlisted value land here, so the objects must be a Bulletin and a
            // Callback0.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags5 = ComposeHelper.updateChangedFlags(this.changed | 1);
                HomeScreenKt.showBulletinCard((Bulletin) this.first, (Callback0) this.second, composer5, flags5);
                return Unit.a;
        }
    }
}
