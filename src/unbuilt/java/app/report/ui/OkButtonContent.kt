/*
 * Composes the bold text "OK" inside a row scope, or skips the group when the flags and the
 * composer allow it.
 */
package app.report.ui

import foundation.RowLayout
import function.ComposableFunction3
import material.Texts
import runtime.Composer
import ui.font.FontWeight

object OkButtonContent : ComposableFunction3 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flags: Any?,
    ): Any? {
        val rowLayout = scope as RowLayout
        val composer = composerArg as Composer
        // flags and 0x11 equals 16 only when bit 4 is set and bit 0 is clear, so flags 16 can skip
        // while 17 or 0 never do.
        val i = (flags as Number).toInt()
        // Nothing changed and the composer may skip this group
        if ((i and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Only text, the bold weight and the composer carry real values; every other argument is
        // zero or null, with fixed change and default masks.
        Texts.text(
            text = "OK",
            modifier = null,
            color = 0L,
            fontSize = 0L,
            fontStyle = null,
            fontWeight = FontWeight.Bold,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 196614,
            changed1 = 0,
            defaults = 131038,
        )
        return Unit
    }
}
