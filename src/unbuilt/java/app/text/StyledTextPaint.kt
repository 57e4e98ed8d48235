/*
 * Extends TextPaint with setters that skip platform calls when nothing changed. Shadow,
 * decoration, blend mode, shader brush and draw style compare against the last applied value kept
 * in a field. Blend mode, shader and stroke settings go through an e0.h_2 wrapper over this paint,
 * created on first use. applyColor and a null applyBrush both drop the stored brush, shader size,
 * shader state and shader.
 */
package app.text

import L.H_2
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import e0.J_2
import e0.M_2
import e0.P_2
import e0.p_2
import e0.q_2

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    var _paintWrapper: e0.h_2? = null

    // Created on first use and reused afterwards.
    val paintWrapper: e0.h_2
        get() {
            val current = _paintWrapper
            if (current != null) {
                return current
            }
            val newPaintWrapper = e0.h_2(this)
            _paintWrapper = newPaintWrapper
            return newPaintWrapper
        }

    var currentBlendMode = 0

    var shadow: M_2? = null
        set(value) {
            if (value != null) {
                if (shadow != value) {
                    field = value
                    if (value == M_2.d) {
                        clearShadowLayer()
                    } else {
                        // Android removes the shadow layer when the radius is 0, so a zero blur is
                        // passed as Float.MIN_VALUE to keep a sharp shadow.
                        val blurRadius = field!!.c
                        setShadowLayer(
                            if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                            d0.c_2.d(field!!.b),
                            d0.c_2.e(field!!.b),
                            J_2.D(field!!.a)
                        )
                    }
                }
            }
        }

    var textDecoration: Q0.j_2? = null
        set(value) {
            if (value != null) {
                if (textDecoration != value) {
                    field = value
                    // Bit 1 of a selects underline and bit 2 strike-through: a = 3 sets both, and
                    // a = 2 sets only strike-through.
                    isUnderlineText = (value.a or 1) == value.a
                    isStrikeThruText = (textDecoration!!.a or 2) == textDecoration!!.a
                }
            }
        }

    var shaderState: H_2? = null
    var shaderSize: d0.f_2? = null
    var brush: p_2? = null
    var drawStyle: g0.e_2? = null

    fun applyBlendMode(newBlendMode: Int) {
        if (J_2.p(newBlendMode, currentBlendMode)) {
            return
        }
        paintWrapper.d(newBlendMode)
        currentBlendMode = newBlendMode
    }

    fun applyBrush(newBrush: p_2?, size: Long, alpha: Float) {
        if (newBrush == null) {
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        } else if (newBrush is P_2) {
            // A solid brush goes through applyColor, which also clears any shader state.
            applyColor(a.a_2.H(alpha, newBrush.a))
        } else if (newBrush is q_2) {
            val currentSize = shaderSize
            val needsShaderUpdate = brush != newBrush || currentSize == null || !d0.f_2.b(currentSize.a, size)
            // 9205357640488583168L marks an unspecified size
            if (needsShaderUpdate && size != 9205357640488583168L) {
                brush = newBrush
                shaderSize = d0.f_2(size)
                shaderState = L.d_2.F(A.h_2(newBrush, size))
            }
            paintWrapper.h(shaderState?.value as Shader?)
            N0.j_2.c(this, alpha)
        }
    }

    fun applyColor(newColor: Long) {
        // 16L marks an unspecified color
        if (newColor != 16L) {
            color = J_2.D(newColor)
            // A shader on an Android Paint takes over from the color, so clearing it lets the new
            // color show.
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    fun applyDrawStyle(newDrawStyle: g0.e_2?) {
        // if drawStyle is passed as nullRef from the outside, ignore it
        if (newDrawStyle == null) return
        // Types other than these two are recorded without touching the paint. A stroke style
        // copies its four values into the wrapper and clears any path effect.
        if (drawStyle != newDrawStyle) {
            drawStyle = newDrawStyle
            if (newDrawStyle == g0.g_2.a) {
                style = Paint.Style.FILL
            } else if (newDrawStyle is g0.h_2) {
                paintWrapper.l(1)
                paintWrapper.k(newDrawStyle.a)
                paintWrapper.a.setStrokeMiter(newDrawStyle.b)
                paintWrapper.j(newDrawStyle.d)
                paintWrapper.i(newDrawStyle.c)
                paintWrapper.a.setPathEffect(null)
            }
        }
    }
}
