/*
 * Draws one of two composable pieces tied to a shared boolean state. Kind 0 draws an icon whose
 * image and label follow that state; any other kind draws a floating button whose click action is
 * built from the same state. Both skip drawing and call composer.U() only when the low two bits of
 * the changed argument equal 2 and composer.F() is true.
 */
package app.actions;

import app.ui4.UiUtils;
import app.core.Unit;
import app.functions.Callback0;
import app.functions.ComposableFunction2;
import app.icons.IconSet;
import app.material.FabView;
import app.material.IconView;
import app.modifier.Modifier2;
import app.report.ui.SesizareComposables;
import app.runtime.ComposerKey;
import app.runtime.Composer;
import app.runtime.State;
import app.shape.BorderDefaults;
import app.shape.BorderStroke;
import app.theme.ColorTokens;
import app.ui.sheet.StateAction;

public final class PlayPauseLambda implements ComposableFunction2 {
    public final int kind;
    public final State state;

    public PlayPauseLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Bits 0 and 1 decide: changed 6 gives 6 & 3 = 2 and defers to composer.F(), while
                // changed 3 gives 3 and always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.F()) {
                    // The state is read twice, once for the icon and once for the label, so true
                    // pairs the pause icon with "Pauza" and false pairs the play arrow with
                    // "Reda".
                    IconView.show(((Boolean) this.state.getValue()).booleanValue() ? IconSet.pauseIcon() : UiUtils.playArrowIcon(), ((Boolean) this.state.getValue()).booleanValue() ? "Pauza" : "Reda", androidx.compose.foundation.layout.c_2.i(Modifier2.DEFAULT, 22), ColorTokens.contentColor, composer, 3456, 0);
                } else {
                    composer.U();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.F()) {
                    long containerColor = ColorTokens.containerColor;
                    long contentColor = ColorTokens.contentColor;
                    BorderStroke borderStroke = BorderDefaults.DEFAULT;
                    composer2.a0(-240858767);
                    // Reuses the remembered click action, creating it on first composition.
                    Object remembered = composer2.P();
                    if (remembered == ComposerKey.EMPTY) {
                        remembered = new StateAction(this.state, 14);
                        composer2.k0(remembered);
                    }
                    composer2.r(false);
                    FabView.show((Callback0) remembered, null, borderStroke, containerColor, contentColor, null, null, SesizareComposables.fabContent, composer2, 12610566);
                } else {
                    composer2.U();
                }
                return Unit.a;
        }
    }
}
