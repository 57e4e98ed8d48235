/*
 * Passes w.e_2.b(24) and t0.i(ColorTokens.onSurface) to t0.b, and supplies its content as a
 * ViewModelStateLambda built from the view model, selectedState and id 4.
 */
package app.report.ui;

import I.t0;

import L.e0_2;

import P2.E;

import app.dashboard.ComplaintViewModel;

import theme.ColorTokens;

import ui.ViewModelStateLambda;

public final class SesizareTopBarLambda implements c3.e_2 {
    public final ComplaintViewModel viewModel;
    public final e0_2 selectedState;

    public SesizareTopBarLambda(ComplaintViewModel complaintViewModel, e0_2 state) {
        this.viewModel = complaintViewModel;
        this.selectedState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        L.q_2 composer = (L.q_2) object;
        // A mask of 6 (low bits 2) with composer.F() true only calls composer.U(); masks of 1, 3
        // or 7 always reach t0.b.
        if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            t0.b(null, w.e_2.b(24), t0.i(ColorTokens.onSurface, composer), null, null,
                    T.f_2.b(-380616735, new ViewModelStateLambda(this.viewModel, this.selectedState, 4), composer), composer,
                    196608, 25);
        }
        return E.a;
    }
}
