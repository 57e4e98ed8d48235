/*
 * Holds one of five composable calls together with its three arguments, so the call can be run
 * later when invoke receives a composer. The kind chosen at construction picks the target: 0 shows
 * icon text, 1 a dosar detail, 2 the home screen, 3 a text dialog, and any other value an icon
 * label. Each branch casts first, second and third to the target's parameter types and forwards
 * the stored changed bits with bit 0 set. A kind that does not match the stored objects fails with
 * a ClassCastException only at invoke time.
 */
package app.actions;

import app.about.ContactsScreen;
import app.core.Unit;
import app.dashboard.ComplaintViewModel;
import app.dashboard.DashboardViewModel2;
import app.screens.DosarUiKt;
import app.functions.Callback0;
import app.functions.ComposableFunction2;
import app.graphics.ImageVectorHolder;
import app.modifier.ComposeModifier;
import app.navigation.Navigator;
import app.report.ui.ReportScreenKt;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.text.TextComposable;
import app.ui2.HomeScreenKt;

import city.onesti.app.model.Dosar;

public final class ActionLambda implements ComposableFunction2 {
    /**
     * Chooses the branch in invoke: 0 to 3 each name one screen call, and every other value falls
     * to the default icon-label call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed bits captured at construction; each branch sends them on with bit 0 forced on, so a
     * stored 4 reaches updateChangedFlags as 5 and a stored 5 stays 5.
     */
    public final int changed;

    public ActionLambda(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Shortcut for the text dialog: kind is fixed at 3, the message goes to first and the title to
     * second, matching the order in which case 3 passes them back.
     */
    public ActionLambda(int changed, Callback0 onDismiss, String title, String message) {
        this.kind = 3;
        this.second = title;
        this.first = message;
        this.third = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The changed argument is only cast to Integer and its value is discarded; the
                // stored changed bits are used instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TextComposable.showIconText((ImageVectorHolder) this.first, (String) this.second, (ComposeModifier) this.third, composer, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DosarUiKt.showDosarDetail((Dosar) this.first, (Callback0) this.second, (Callback0) this.third, composer2, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomeScreenKt.showHomeScreen((Navigator) this.first, (DashboardViewModel2) this.second, (ComplaintViewModel) this.third, composer3, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContactsScreen.showTextDialog((String) this.second, (String) this.first, (Callback0) this.third, composer4, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReportScreenKt.showIconLabel((ImageVectorHolder) this.first, (String) this.second, (String) this.third, composer5, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
        }
    }
}
