/*
 * Hides a dialog when invoked: every id sets visibleState to false, then calls i(null) on the view
 * model's submitResult and returns E.a.
 */
package app.report.ui;

import L.e0_2;

import P2.E;

import app.dashboard.ComplaintViewModel;

import java.util.List;

public final class DismissDialogAction implements c3.a_2 {
    public final int id;
    public final ComplaintViewModel viewModel;
    public final e0_2 visibleState;

    public DismissDialogAction(ComplaintViewModel complaintViewModel, e0_2 state, int n2) {
        this.id = n2;
        this.viewModel = complaintViewModel;
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        E unit = E.a;
        ComplaintViewModel viewModel = this.viewModel;
        e0_2 visibleState = this.visibleState;
        switch (this.id) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                // Runs after the state write. Case 0 and the default branch take the same two
                // steps, so the id passed to the constructor does not change the outcome.
                viewModel.submitResult.i(null);
                return unit;
            default: {
                List categories = ReportScreenKt.categories;
                visibleState.setValue(Boolean.FALSE);
                viewModel.submitResult.i(null);
                return unit;
            }
        }
    }
}
