/*
 * Forwards an invocation to ReportScreenKt.launchCamera, passing the context, both launchers and
 * pendingState captured at construction, and returns E.a. The constructor's id picks a switch
 * branch, but case 0 and the default branch make the identical call, so every id behaves the same.
 */
package app.report.ui;

import L.e0_2;

import P2.E;

import android.content.Context;

public final class LaunchPickerAction implements c3.a_2 {
    public final int id;
    public final Context context;
    public final d.f_2 imageLauncher;
    public final d.f_2 documentLauncher;
    public final e0_2 pendingState;

    public LaunchPickerAction(Context context, d.f_2 activityResultLauncher, d.f_2 activityResultLauncher2, e0_2 state, int n2) {
        this.id = n2;
        this.context = context;
        this.imageLauncher = activityResultLauncher;
        this.documentLauncher = activityResultLauncher2;
        this.pendingState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ReportScreenKt.launchCamera(this.context, this.imageLauncher, this.documentLauncher, this.pendingState);
                return E.a;
            }
            default: {
                ReportScreenKt.launchCamera(this.context, this.imageLauncher, this.documentLauncher, this.pendingState);
                return E.a;
            }
        }
    }
}
