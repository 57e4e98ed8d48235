/*
 * Builds the UI tree for one chat message by driving the composer directly, in one of two layouts
 * chosen by kind. Kind 0 builds a detail view: an outer column holding a header row (an avatar box
 * with the name's initial, then a column with the name and a long date), spacers around a divider,
 * and the body text. Any other kind builds a compact card: a row with the name and a short date,
 * then the body. Each layout node opened here gets a measure policy, locals, a key hash and a
 * modifier, then its children, and is closed with endNode in the reverse order of opening.
 */
package app.ui3

import androidx.compose.foundation.layout.FillElement
import city.onesti.app.model.Message
import draw.Clipping
import ui.font.FontWeight
import graphics.Shapes
import layout.Arrangement
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import layout.RowModifiers
import layout.Rows
import layout.SpacedArrangement
import layout.Spacers
import material.Dividers
import material.Texts
import node.UiNodes
import runtime.Applier
import runtime.Composer
import runtime.Updater
import shape.RoundedShapes
import theme.ColorTokens
import theme.DimenTokens
import ui.Alignment
import ui.Modifier2
import ui.Modifiers
import util.TextFieldPadding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * kind is fixed at construction: 0 selects the detail layout, and every other Int, including
 * negatives, falls to the compact card branch.
 */
class MessageViewer(val message: Message, val kind : Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The mask 0x11 keeps bits 0 and 4 of changed, and skipping needs bit 4 set and
                // bit 0 clear. For example, changed = 16 can skip if canSkip() agrees, while 17 or
                // 0 always recompose.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The shared base modifier from which each child modifier in this branch is
                    // built.
                    val empty = Modifier2.Empty

                    // outer column
                    val columnModifier = androidx.compose.foundation.layout.a_2.f(empty, DimenTokens.sheetPadding)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = Columns.measurePolicy(top, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    val constructor = UiNodes.Constructor
                    // Checked once and reused for all four nodes in this branch; when the applier
                    // is not an Applier, invalidApplier is called before each node is started.
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    // Opens the outer column. On first composition (inserting) a new node is built
                    // from the constructor; on later passes the node already in place is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodes.SetMeasurePolicy
                    // Every node below is configured in the same order: measure policy, locals,
                    // key hash, then modifier.
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = UiNodes.SetLocals
                    Updater.set(composer, setLocals, columnLocals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    // While inserting, || short-circuits and rememberedValue is not read. On later
                    // passes the call runs only when the remembered value differs from the current
                    // compound key hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.request.a_2.p(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = UiNodes.SetModifier
                    Updater.set(composer, setModifier, columnMaterialized)

                    // header row
                    val centerVertically = Alignment.CenterVertically
                    val rowSpacing = DimenTokens.rowSpacing
                    val rowPolicy = Rows.measurePolicy(SpacedArrangement(rowSpacing), centerVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = Modifiers.materialize(composer, empty)
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    // Started while the outer column is still open, so the header row becomes its
                    // first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        io.ktor.client.request.a_2.p(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, rowMaterialized)

                    // round avatar with the first letter of the name
                    val avatarModifier = androidx.compose.foundation.a_2.a(
                        Clipping.clip(androidx.compose.foundation.layout.c_2.i(empty, 48f), RoundedShapes.Circle),
                        ColorTokens.avatarBackground, Shapes.Rectangle)
                    val boxPolicy = Boxes.measurePolicy(Alignment.Center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = Modifiers.materialize(composer, avatarModifier)
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    // Third level of nesting: the avatar box is opened inside the header row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy)
                    Updater.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        io.ktor.client.request.a_2.p(boxHash, composer, boxHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, boxMaterialized)
                    // Takes the first character and upper-cases it with Locale.ROOT, so the result
                    // does not depend on the device locale; a name starting with "e" yields "E".
                    val initial = message.name.first().toString().uppercase(Locale.ROOT)
                    val bold = FontWeight.Bold
                    Texts.text(initial, null, ColorTokens.avatarText, TextFieldPadding.sp(20), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    // Closes only the avatar box; the header row and the outer column stay open
                    // for the next children.
                    composer.endNode(true)

                    // name and date column
                    val textColumnModifier = RowModifiers.weighted(empty)
                    val textColumnPolicy = Columns.measurePolicy(top, start, composer, 0)
                    val textColumnHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentLocals()
                    val textColumnMaterialized = Modifiers.materialize(composer, textColumnModifier)
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    // Opened after the box is closed, so the text column becomes the row's second
                    // child, next to the avatar.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, textColumnPolicy)
                    Updater.set(composer, setLocals, textColumnLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                        io.ktor.client.request.a_2.p(textColumnHash, composer, textColumnHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, textColumnMaterialized)
                    Texts.text(message.name, null, ColorTokens.nameText, TextFieldPadding.sp(17), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)

                    // Falls back to the raw createdAt text whenever parsing fails, so the header
                    // always shows some date string.
                    val date = try {
                        // The pattern needs a literal T and no zone. parse(String) stops after the
                        // seconds and ignores trailing text, so a suffix such as fractional
                        // seconds still parses but is dropped.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro"))
                        // Gives a day number, the full Romanian month name, the year and a 24-hour
                        // time. Both formatters use the default time zone, so the hour and minute
                        // are not shifted.
                        val outputFormat = SimpleDateFormat("d MMMM yyyy, HH:mm", Locale("ro"))
                        inputFormat.parse(message.createdAt)?.let { outputFormat.format(it) } ?: message.createdAt
                    } catch (e: Exception) {
                        message.createdAt
                    }
                    Texts.text(date, null, ColorTokens.dateText, TextFieldPadding.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // Closes the text column, the last child of the header row.
                    composer.endNode(true)

                    // Closes the header row. The spacers, divider and body that follow are added
                    // straight to the outer column.
                    composer.endNode(true)
                    val spacing = DimenTokens.spacing
                    // The same spacing value is used above and below the divider, so the divider
                    // sits centred between the header and the body.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(empty, spacing))
                    Dividers.horizontalDivider(null, 0.0F, ColorTokens.divider, composer, 384, 3)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(empty, spacing))

                    // The body in the detail view uses size 16 and a second sp value of 26, a
                    // ratio of 1.625.
                    Texts.text(message.message, null, ColorTokens.bodyText, TextFieldPadding.sp(16), null, null, null, 0L, null, null, TextFieldPadding.sp(26), 0, false, 0, 0, null, null, composer, 3456, 6, 130034)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(empty, DimenTokens.bottomSpacing))
                    // Matches the startReusableNode for the outer column. Each start needs exactly
                    // one endNode, or later content would attach to the wrong parent.
                    composer.endNode(true)
                }
            }
            else -> {
                // The same skip rule as the detail layout: bit 4 set, bit 0 clear, and canSkip()
                // true.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val empty = Modifier2.Empty

                    // card column
                    val columnModifier = androidx.compose.foundation.layout.a_2.f(empty, DimenTokens.spacing)
                    val columnPolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    val constructor = UiNodes.Constructor
                    // Only two nodes are opened in this branch, the card column and its row, and
                    // both reuse this check.
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodes.SetMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = UiNodes.SetLocals
                    Updater.set(composer, setLocals, columnLocals)
                    val setKeyHash = UiNodes.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        io.ktor.client.request.a_2.p(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = UiNodes.SetModifier
                    Updater.set(composer, setModifier, columnMaterialized)

                    // name and date row
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // With exactly two children, the SpaceBetween arrangement pushes the name to
                    // one end of the row and the date to the other.
                    val rowPolicy = Rows.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = Modifiers.materialize(composer, fillWidth)
                    if (!hasApplier) {
                        Updater.invalidApplier()
                    }
                    // Opened inside the still-open card column, so the row is its first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        io.ktor.client.request.a_2.p(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, rowMaterialized)

                    I_text@ run {
                        Texts.text(message.name, null, ColorTokens.nameText, TextFieldPadding.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    }
                    // A compact date: if parsing fails, the raw text is trimmed instead of being
                    // shown in full as in the detail view.
                    val date = try {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro"))
                        // An abbreviated month and no year, unlike the detail view's "d MMMM yyyy,
                        // HH:mm".
                        val outputFormat = SimpleDateFormat("d MMM, HH:mm", Locale("ro"))
                        inputFormat.parse(message.createdAt)?.let { outputFormat.format(it) } ?: message.createdAt
                    } catch (e: Exception) {
                        // Keeps at most the first 16 characters. A 19-character
                        // yyyy-MM-ddTHH:mm:ss string loses ":ss"; shorter strings are kept whole.
                        message.createdAt.take(16)
                    }
                    val dateColor = ColorTokens.dateText

                    Texts.text(date, null, dateColor, TextFieldPadding.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // Closes the row, so the spacer and body below go into the card column.
                    composer.endNode(true)

                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(empty, 6f))
                    // Size 14 with a second sp value of 21 (ratio 1.5), and different values in
                    // the slots that are 0 in the detail body.
                    Texts.text(message.message, null, ColorTokens.bodyText, TextFieldPadding.sp(14), null, null, null, 0L, null, null, TextFieldPadding.sp(21), 2, false, 4, 0, null, null, composer, 3456, 3126, 119794)
                    // Closes the card column, matching the first startReusableNode in this branch.
                    composer.endNode(true)
                }
            }
        }
    }
}
