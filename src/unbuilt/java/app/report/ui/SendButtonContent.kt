/*
 * Composes a send button's content in one of two forms chosen by compact. One form is a progress
 * indicator of size 20. The other is a send icon of size 18, a spacer of 8 and the bold text
 * "Trimite" at font size 16. Each form sits in its own replace group with a distinct key, so the
 * composer treats the two forms as separate groups.
 */
package app.report.ui

import androidx.compose.foundation.layout.c_2
import foundation.RowLayout
import foundation.Spacers
import function.ComposableFunction3
import icons.AppIcons
import material.IconView
import material.ProgressIndicator
import material.Texts
import modifier.Modifiers
import runtime.Composer
import text.TextFieldPadding
import theme.ColorTokens
import ui.font.FontWeight

class SendButtonContent(
    val compact: Boolean,
) : ComposableFunction3 {

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        flags: Any?,
    ): Any? {
        val rowLayout = scope as RowLayout
        val composer = composerArg as Composer
        // The group is skipped only when flags and 0x11 equals 16, as with 16 or 48, and the
        // composer is skipping.
        val i = (flags as Number).toInt()
        // Nothing changed and the composer may skip this group
        if ((i and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Both forms size their first element from this same empty modifier.
        val modifier2 = Modifiers.empty
        if (compact) {
            // Each startReplaceGroup is closed by endGroup at the end of its branch; a missing or
            // extra end call would leave the composer's groups unbalanced.
            composer.startReplaceGroup(-868688505)
            val color = ColorTokens.buttonContent
            // Uses stroke width 2 and ColorTokens.buttonContent as its color, with a zero
            // background value and fixed masks.
            ProgressIndicator.show(
                modifier = c_2.i(modifier2, 20),
                color = color,
                strokeWidth = 2,
                backgroundColor = 0L,
                strokeCap = 0,
                composer = composer,
                changed = 438,
                defaults = 24,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-868529506)
            IconView.icon(
                imageVector = AppIcons.send(),
                contentDescription = null,
                modifier = c_2.i(modifier2, 18),
                tint = ColorTokens.buttonContent,
                composer = composer,
                changed = 3504,
                changed1 = 0,
            )
            Spacers.spacer(composer, c_2.l(8))
            Texts.text(
                text = "Trimite",
                modifier = null,
                color = ColorTokens.buttonContent,
                fontSize = TextFieldPadding.toTextUnit(16),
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
                changed = 200070,
                changed1 = 0,
                defaults = 131026,
            )
            composer.endGroup(false)
        }
        return Unit
    }
}
