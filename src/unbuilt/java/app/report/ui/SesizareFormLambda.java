/*
 * Emits the report form's submit button through t0.a, deciding whether it is enabled and keeping
 * its click action across calls. The button is enabled only when isSending is false, isSubmitting
 * holds false and l3.o_2.o0 returns false for the description text. The label comes from a
 * SubmitButtonLabel built with the same isSending flag. The click action is a ReportSubmitAction
 * holding theme, body, context and eight state holders; it is stored through the composer and
 * rebuilt only when one of three keys reports a change.
 */
package app.report.ui;

import I.t0;

import L.e0_2;

import P2.E;

import android.content.Context;

import e0.u_2;

import java.util.List;

import s.N_2;

import theme.ColorTokens;
import theme.DimenTokens;
import theme.SpacingTokens;

public final class SesizareFormLambda implements c3.e_2 {
    public final boolean isSending;
    public final c0.g_2 theme;
    public final Context context;
    public final c3.e_2 body;
    public final e0_2 isSubmitting;
    public final e0_2 descriptionState;
    public final e0_2 categoryState;
    public final e0_2 locationState;
    public final e0_2 addressState;
    public final e0_2 phoneState;
    public final e0_2 emailState;
    public final e0_2 sendingState;

    public SesizareFormLambda(boolean bl, c0.g_2 theme, Context context, c3.e_2 u2, e0_2 state, e0_2 state2, e0_2 state3, e0_2 state4, e0_2 state5, e0_2 state6, e0_2 state7, e0_2 state8) {
        this.isSending = bl;
        this.theme = theme;
        this.context = context;
        this.body = u2;
        this.isSubmitting = state;
        this.descriptionState = state2;
        this.categoryState = state3;
        this.locationState = state4;
        this.addressState = state5;
        this.phoneState = state6;
        this.emailState = state7;
        this.sendingState = state8;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        L.q_2 composer = (L.q_2) object;
        // A mask whose low bits are 2, with composer.F() true, only calls composer.U(), and no
        // button is emitted.
        if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            boolean isSending = this.isSending;
            boolean enabled;
            // Worked case: isSending false, isSubmitting false and o0 false on the description
            // give enabled = true; any one of them true gives false.
            if (!isSending) {
                List categories = ReportScreenKt.categories;
                if (!(Boolean) this.isSubmitting.getValue() && !l3.o_2.o0((String) this.descriptionState.getValue())) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            X.o_2 modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a,
                    DimenTokens.horizontalPadding), 52);
            w.d_2 shape = w.e_2.b(SpacingTokens.borderWidth);
            N_2 defaults = I.n_2.a;
            long primary = ColorTokens.primary;
            // The second color is primary passed through u_2.b with 0.4F, so both colors come from
            // the one primary token.
            I.m_2 colors = I.n_2.a(primary, u_2.b(0.4F, primary), composer, 10);
            composer.a0(546125086);
            // Only theme, context and body are keys. The state holders are not compared, so a
            // change to a holder alone does not rebuild the action.
            boolean changed = composer.i(this.theme) | composer.i(this.context) | composer.g(this.body);
            Object remembered = composer.P();
            // Remember the submit action until one of its keys changes
            if (changed || remembered == L.m_2.a) {
                remembered = new ReportSubmitAction(this.theme, this.body, this.isSubmitting, this.categoryState, this.locationState, this.addressState, this.phoneState, this.emailState, this.descriptionState, this.sendingState, this.context);
                composer.k0(remembered);
            }
            c3.a_2 callback0 = (c3.a_2) remembered;
            composer.r(false);
            // The button content is a new SubmitButtonLabel on every call, so its isSending value
            // is always the current one.
            t0.a(callback0, modifier, enabled, shape, colors, null, null, null, null, T.f_2.b(649216987, new SubmitButtonLabel(isSending), composer), composer, 805306416, 480);
        }
        return E.a;
    }
}
