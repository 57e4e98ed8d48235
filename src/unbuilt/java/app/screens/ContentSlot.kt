/*
 * Supplies two fixed slot bodies selected by kind and shared through the companion instances. Kind
 * 0 emits a single element sized with 100f, and any other kind emits an icon, an 8f spacer and a
 * text label, both icon and text tinted with AppColors.primary.
 */
package app.screens

import I.O2
import I.n0_2
import L.q_2
import P2.E
import theme.AppColors

class ContentSlot(val kind: Int) : c3.f_2 {

    companion object {
        @JvmField
        val spacerItem = ContentSlot(0)

        @JvmField
        val reportButtonContent = ContentSlot(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // Only p2 and p3 are read. When (changed and 0x11) == 16 and composer.F() is true,
                // only composer.U() runs: changed = 16 can skip, but 17 always builds.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.l_2.b, 100f))
                }
                return E.a
            }

            else -> {
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    val icon = o0.c_2.r()
                    val tint = AppColors.primary
                    n0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(X.l_2.b, 20f), tint, composer, 3504, 0)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(8f))
                    O2.b(
                        "Si eu am vazut asta", null, tint, z2.a_2.s(15), null, K0.k_2.m, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                }
                return E.a
            }
        }
    }
}
