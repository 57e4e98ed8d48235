/*
 * Calls one of two ReportScreenKt functions with the captured Sesizare, callback and flags: id 0
 * calls showReportCard, and any other id calls showReportItem.
 */
package app.report.ui;

import P2.E;

import city.onesti.app.model.Sesizare;

public final class SesizareContentLambda implements c3.e_2 {
    public final int id;
    public final Sesizare sesizare;
    public final c3.a_2 onSubmit;
    public final int changedFlags;

    public SesizareContentLambda(Sesizare sesizare, c3.a_2 callback02, int n2, int n22) {
        this.id = n22;
        this.sesizare = sesizare;
        this.onSubmit = callback02;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int id = this.id;
        L.q_2 composer = (L.q_2) object;
        ((Integer) object2).intValue();
        switch (id) {
            case 0: {
                // The low bit is set before L.d_2.Z, so stored flags of 6 become 7, while 7 stays
                // 7.
                int n2 = L.d_2.Z(this.changedFlags | 1);
                ReportScreenKt.showReportCard(this.sesizare, this.onSubmit, composer, n2);
                return E.a;
            }
            default: {
                int n2 = L.d_2.Z(this.changedFlags | 1);
                ReportScreenKt.showReportItem(this.sesizare, this.onSubmit, composer, n2);
                return E.a;
            }
        }
    }
}
