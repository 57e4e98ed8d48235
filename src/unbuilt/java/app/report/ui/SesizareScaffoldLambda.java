/*
 * Wraps the whole report form in I2_2.a, using a modifier built from c_2.c and a d0_2(3) and
 * passing ColorTokens.surface as the color. The content slot is a T.f_2 around a new
 * ReportFormContent that receives every field of this object in the same order: theme, host view,
 * dismiss callback, the three launchers, ten state holders, isLoading and body. None of the
 * holders is read here; they are only handed on.
 */
package app.report.ui;

import I.I2_2;

import L.e0_2;

import P2.E;

import android.content.Context;

import s.d0_2;

import theme.ColorTokens;

import x0.Q0_2;

public final class SesizareScaffoldLambda implements c3.e_2 {
    public final c0.g_2 theme;
    public final Q0_2 hostView;
    public final c3.a_2 onDismiss;
    public final e0_2 titleState;
    public final e0_2 descriptionState;
    public final e0_2 categoryState;
    public final Context context;
    public final d.f_2 cameraLauncher;
    public final d.f_2 galleryLauncher;
    public final d.f_2 pdfLauncher;
    public final e0_2 photoUriState;
    public final e0_2 locationState;
    public final e0_2 addressState;
    public final e0_2 phoneState;
    public final e0_2 emailState;
    public final e0_2 sendingState;
    public final boolean isLoading;
    public final c3.e_2 body;
    public final e0_2 errorState;

    /**
     * Arguments are positional and keep ReportFormContent's order. Many parameters share the type
     * e0_2, so swapping two of them here would compile and would swap them downstream as well.
     */
    public SesizareScaffoldLambda(c0.g_2 theme, Q0_2 hostView, c3.a_2 callback0, e0_2 state, e0_2 state2, e0_2 state3, Context context, d.f_2 activityResultLauncher, d.f_2 activityResultLauncher2, d.f_2 activityResultLauncher3, e0_2 state4, e0_2 state5, e0_2 state6, e0_2 state7, e0_2 state8, e0_2 state9, boolean bl, c3.e_2 u2, e0_2 state10) {
        this.theme = theme;
        this.hostView = hostView;
        this.onDismiss = callback0;
        this.titleState = state;
        this.descriptionState = state2;
        this.categoryState = state3;
        this.context = context;
        this.cameraLauncher = activityResultLauncher;
        this.galleryLauncher = activityResultLauncher2;
        this.pdfLauncher = activityResultLauncher3;
        this.photoUriState = state4;
        this.locationState = state5;
        this.addressState = state6;
        this.phoneState = state7;
        this.emailState = state8;
        this.sendingState = state9;
        this.isLoading = bl;
        this.body = u2;
        this.errorState = state10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        L.q_2 composer = (L.q_2) object;
        // With a mask such as 6 (low bits 2) and composer.F() true, only composer.U() runs, and no
        // ReportFormContent is created.
        if ((((Number) object2).intValue() & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            X.o_2 modifier = X.a_2.b(androidx.compose.foundation.layout.c_2.c, new d0_2(3));
            long l2 = ColorTokens.surface;
            // A fresh ReportFormContent is allocated on each call that passes the mask check,
            // capturing the fields as they are now.
            I2_2.a(modifier, null, l2, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(1967472442, new ReportFormContent(this.theme, this.hostView, this.onDismiss, this.titleState, this.descriptionState, this.categoryState, this.context, this.cameraLauncher, this.galleryLauncher, this.pdfLauncher, this.photoUriState, this.locationState, this.addressState, this.phoneState, this.emailState, this.sendingState, this.isLoading, this.body, this.errorState), composer),
                    composer, 12583296, 122);
        }
        return E.a;
    }
}
