/*
 * Six shared instances of one two-argument callback, told apart by the int id set in the static
 * block, emit the small pieces of the report screen: the vector built as "Filled.Add", the one
 * built as "Filled.Share", two "Inchide" variants in different colors, a prompt text, and an
 * unlabelled vector. invoke casts the first argument to L.q_2 and reads the second as a Number bit
 * mask; every branch tests that mask first, then either calls composer.U() or passes its element
 * to n0_2.a or O2.b. The add and share branches build their vector once and keep it in a static
 * field for later calls.
 */
package app.report.ui;

import I.O2;
import I.n0_2;

import L.Z0_2;

import P2.E;

import Q2.H_2;

import e0.P_2;
import e0.u_2;

import k0.F;

import theme.ColorTokens;

public final class SesizareActionLambdas implements c3.e_2 {
    public static final SesizareActionLambdas ADD_ACTION;
    public static final SesizareActionLambdas SHARE_ACTION;
    public static final SesizareActionLambdas CLOSE_ACTION;
    public static final SesizareActionLambdas CLOSE_FALLBACK_ACTION;
    public static final SesizareActionLambdas ERROR_REPORT_ACTION;
    public static final SesizareActionLambdas DEFAULT_ACTION;
    public final int id;

    /**
     * The id selects the branch in invoke: ids 0 to 4 have their own case, and any other value,
     * including the 5 given to DEFAULT_ACTION, falls to the default branch.
     */
    public SesizareActionLambdas(int n2) {
        this.id = n2;
    }

    static {
        // Instances are created once, in id order 0 to 5, so every caller of a given constant
        // shares the same object.
        SesizareActionLambdas sesizareActionLambdas;
        ADD_ACTION = sesizareActionLambdas = new SesizareActionLambdas(0);
        SHARE_ACTION = sesizareActionLambdas = new SesizareActionLambdas(1);
        CLOSE_ACTION = sesizareActionLambdas = new SesizareActionLambdas(2);
        CLOSE_FALLBACK_ACTION = sesizareActionLambdas = new SesizareActionLambdas(3);
        ERROR_REPORT_ACTION = sesizareActionLambdas = new SesizareActionLambdas(4);
        DEFAULT_ACTION = sesizareActionLambdas = new SesizareActionLambdas(5);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch returns this same value, whether or not it emitted anything.
        E unit = E.a;
        switch (this.id) {
            case 0: {
                L.q_2 composer = (L.q_2) object;
                // Only the two low bits are tested. A mask of 6 gives 6 & 3 = 2, and if
                // composer.F() also returns true the branch just calls composer.U(). A mask of 7
                // gives 3, so it always reaches the emitting code.
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    k0.e_2 icon = H_2.a;
                    // Build and cache the icon on first use
                    if (icon == null) {
                        // The builder gets the name string and a 24 by 24 size and viewport. The
                        // path steps below are passed as path.i to k0.d_2.a together with fill,
                        // and builder.b() then yields the vector.
                        k0.d_2 builder = new k0.d_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = F.a;
                        P_2 fill = new P_2(u_2.b);
                        Z0_2 path = new Z0_2(1);
                        path.l(19.0f, 13.0f);
                        path.i(-6.0f);
                        path.r(6.0f);
                        path.i(-2.0f);
                        path.r(-6.0f);
                        path.h(5.0f);
                        path.r(-2.0f);
                        path.i(6.0f);
                        path.q(5.0f);
                        path.i(2.0f);
                        path.r(6.0f);
                        path.i(6.0f);
                        path.r(2.0f);
                        path.e();
                        k0.d_2.a(builder, path.i, fill);
                        icon = builder.b();
                        // H_2.a is static, so after the first build every later call on this
                        // branch skips the construction above, whichever id-0 object runs it.
                        H_2.a = icon;
                    }
                    // Reached on first and later calls alike, with either the freshly built or the
                    // cached vector and the label "Sesizare noua".
                    n0_2.a(icon, "Sesizare noua", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                L.q_2 composer = (L.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    k0.e_2 icon = android.support.v4.media.session.b_2.e;
                    // Same build-once pattern as case 0, but the cache is
                    // android.support.v4.media.session.b_2.e, a separate static field, so the two
                    // vectors do not overwrite each other.
                    if (icon == null) {
                        k0.d_2 builder = new k0.d_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = F.a;
                        P_2 fill = new P_2(u_2.b);
                        Z0_2 path = A.k_2.d(18.0f, 16.08f);
                        path.g(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.j(8.91f, 12.7f);
                        path.g(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.o(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.k(7.05f, -4.11f);
                        path.g(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.g(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.o(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.o(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.g(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.j(8.04f, 9.81f);
                        path.f(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.o(1.34f, 3.0f, 3.0f, 3.0f);
                        path.g(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.k(7.12f, 4.16f);
                        path.g(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.g(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.g(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.o(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.e();
                        k0.d_2.a(builder, path.i, fill);
                        icon = builder.b();
                        android.support.v4.media.session.b_2.e = icon;
                    }
                    // Unlike case 0, this call passes ColorTokens.primary as the fourth argument,
                    // with trailing ints 3120 and 4.
                    n0_2.a(icon, "Distribuie", null, ColorTokens.primary, composer, 3120, 4);
                }
                return unit;
            }
            case 2: {
                L.q_2 composer = (L.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    // No caching here: the vector comes from j3.u_2.t() on every call, paired with
                    // the "Inchide" label and ColorTokens.onSurfaceVariant.
                    n0_2.a(j3.u_2.t(), "Inchide", null, ColorTokens.onSurfaceVariant, composer, 3120, 4);
                }
                return unit;
            }
            case 3: {
                L.q_2 composer = (L.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    // Same label as case 2, but it uses H_2.n() and ColorTokens.error, so the two
                    // close variants differ only in vector source and color.
                    n0_2.a(H_2.n(), "Inchide", null, ColorTokens.error, composer, 3120, 4);
                }
                return unit;
            }
            case 4: {
                L.q_2 composer = (L.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    // The only text branch: it passes the prompt string and
                    // ColorTokens.onSurfaceVariant to O2.b, with every other optional argument set
                    // to null, 0 or false.
                    O2.b("Ce problem\u0103 ai observat?", null, ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            default: {
                L.q_2 composer = (L.q_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
                    composer.U();
                } else {
                    // Reuses H_2.n(), the vector of case 3, but passes no label, a modifier from
                    // c_2.i(X.l_2.b, 14) and ColorTokens.onSurface as the color.
                    k0.e_2 icon = H_2.n();
                    long tint = ColorTokens.onSurface;
                    n0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(X.l_2.b, 14), tint, composer, 3504, 0);
                }
                return unit;
            }
        }
    }
}
