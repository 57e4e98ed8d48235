package app.report.ui;

import P2.E;

/**
 * Opens the picker filtered to any image type; both ids do the same.
 */
public final class PickImageAction implements c3.a_2 {
    public final int id;
    public final d.f_2 imageLauncher;

    public PickImageAction(d.f_2 activityResultLauncher, int n2) {
        this.id = n2;
        this.imageLauncher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                this.imageLauncher.x("image/*");
                return E.a;
            }
            default: {
                this.imageLauncher.x("image/*");
                return E.a;
            }
        }
    }
}
