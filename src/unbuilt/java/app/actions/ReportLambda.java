/*
 * Holds the arguments of one of two report-form composables so they can be drawn later through
 * invoke. The List constructor yields kind 0, a choice list given the list, label, change callback
 * and modifier. The String constructor yields kind 1, a labeled button given the label, current
 * value, modifier and callback. The value field holds the List or the String depending on kind.
 */
package app.actions;

import app.core.Unit;
import app.functions.ComposableFunction2;
import app.functions.LambdaCallback;
import app.modifier.ComposeModifier;
import app.report.ui.ReportScreenKt;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.support.TextFieldPadding;

import java.util.List;

public final class ReportLambda implements ComposableFunction2 {
    public final int kind;
    public final String text;
    public final Object value;
    public final LambdaCallback onChange;
    public final ComposeModifier modifier;
    public final int changed;

    public ReportLambda(String text, String value, ComposeModifier modifier, LambdaCallback onChange, int changed) {
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * The modifier and onChange parameters come in the opposite order from the String constructor,
     * but both store into the same fields.
     */
    public ReportLambda(List value, String text, LambdaCallback onChange, ComposeModifier modifier, int changed) {
        this.kind = 0;
        this.value = value;
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the stored changed bits with bit 0 set; for example, 2
                // becomes 3.
                TextFieldPadding.showChoiceList((List) this.value, this.text, this.onChange, this.modifier, composer, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReportScreenKt.showLabeledButton(this.text, (String) this.value, this.modifier, this.onChange, composer2, ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.a;
        }
    }
}
