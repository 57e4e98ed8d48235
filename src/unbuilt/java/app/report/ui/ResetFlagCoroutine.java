/*
 * Coroutine body, built with arity 2 and a continuation, that sets visibleState to false when the
 * captured visible flag is false and leaves it alone when the flag is true. invoke builds a fresh
 * copy through create, runs invokeSuspend once with E.a and returns E.a. invokeSuspend has no
 * suspension point, so the suspended marker it reads is not returned.
 */
package app.report.ui;

import L.e0_2;

import java.util.List;

import o3.E;

public final class ResetFlagCoroutine extends V2.i_2
implements c3.e_2 {
    public final boolean visible;
    public final e0_2 visibleState;

    public ResetFlagCoroutine(boolean bl, e0_2 state, T2.d_2 continuation) {
        super(2, continuation);
        this.visible = bl;
        this.visibleState = state;
    }

    @Override
    public final T2.d_2 create(Object object, T2.d_2 continuation) {
        // Each start gets a new instance that keeps visible and visibleState but binds the new
        // continuation; the first argument is ignored.
        ResetFlagCoroutine resetFlagCoroutine = new ResetFlagCoroutine(this.visible, this.visibleState, continuation);
        return resetFlagCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) this.create((E) object, (T2.d_2) object2);
        P2.E unit = P2.E.a;
        resetFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        U2.a_2 suspended = U2.a_2.COROUTINE_SUSPENDED;
        z2.a_2.J(object);
        boolean bl = this.visible;
        if (!bl) {
            List categories = ReportScreenKt.categories;
            Boolean bl2 = Boolean.FALSE;
            this.visibleState.setValue(bl2);
        }
        return P2.E.a;
    }
}
