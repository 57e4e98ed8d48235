/*
 * Draws one report card from whichever model its branch casts `model` to, through the single
 * `invoke` entry point. The `variant` field picks the branch. `tint` colours the left stripe, the
 * status chip background and its dot. Each branch first tests the changed bits together with
 * `composer.F()` and either calls `composer.U()` or builds a nested tree of containers. Each
 * container is prepared before `e0()`, opened with `m` or `n0`, given four setters, and matched
 * later by a `composer.r(true)`. Optional sections sit between `composer.a0(key)` and
 * `composer.r(false)`, so every open and close call must stay balanced when sections are added,
 * moved or removed.
 */
package app.screens

import I.O2
import I.n0_2

import L.q_2

import P2.E

import Q2.H_2
import Q2.m_2

import a2.x_2

import city.onesti.app.model.Dosar
import city.onesti.app.model.Sesizare

import e0.J_2

import s.S_2
import s.U_2
import s.p_2
import s.s_2

import theme.BodyText
import theme.CardPadding
import theme.ChipCornerRadius
import theme.DividerColor
import theme.MutedText
import theme.Primary
import theme.SmallSpacing
import theme.TitleText
import theme.White

import util.parsePhotoPaths

// Card body shared by two lists: variant 0 draws a Dosar, any other variant a Sesizare.
class ReportCardContent(
    @JvmField val variant: Int,
    @JvmField val tint: Long,
    @JvmField val model: Any?,
) : c3.f_2<Any?, Any?, Any?, Any?> {

    /**
     * `composerObject` must be a `q_2` and `changedObject` a `Number`, and `model` must be the
     * type its branch casts to. Otherwise Kotlin's `as` throws `ClassCastException`: for the
     * composer and the changed value before anything is built, for the model only after the first
     * containers are already open.
     */
    override fun invoke(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // Only the exact value 0 selects the Dosar layout. Every other `Int`, including negatives
        // and 2, falls through to the Sesizare branch.
        when (variant) {
            0 -> {
                val composer = composerObject as q_2
                val changed = (changedObject as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and only bit 4 set with bit 0 clear equals
                // 16. For example, `changed = 0x10` gives 16, so `composer.U()` replaces the body
                // whenever `composer.F()` also returns true. `changed = 0x11` gives 17 and
                // `changed = 0` gives 0, so in those cases the full tree is built whatever `F()`
                // would return.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    // `modifier` is the base value from which most child modifiers in this branch
                    // are chained, including the icons, spacers and status chip.
                    val modifier = X.l_2.b
                    val startArrangement = s.l_2.a
                    val rowTop = X.b_2.r
                    // The third argument to `S_2.a` differs between rows in this file (0, 6, 48,
                    // 54), so copy it together with the arrangement and alignment when reusing a
                    // row.
                    val rowPolicy = S_2.a(startArrangement, rowTop, composer, 0)
                    val rowKey = composer.P
                    // The locals from `composer.n()` and the modifier from `X.a_2.d` are both
                    // taken before `e0()` and only applied after it. Every container below repeats
                    // this before/after split.
                    val rowLocals = composer.n()
                    val rowModifier = X.a_2.d(composer, modifier)
                    val nodeFactory = w0.i_2.b
                    val applier = composer.a
                    // `hasApplier` is evaluated once against the applier captured here.
                    // `L.d_2.J()` runs whenever that applier is not an `L.e_2`, and later rows in
                    // this branch either reuse the boolean or repeat the same test on the captured
                    // `applier`.
                    val hasApplier = applier is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    // This opening sequence is repeated for every container below: `e0()`, then
                    // `m(nodeFactory)` when `composer.O` is true or `n0()` otherwise, then the
                    // measure policy, locals, key and modifier setters. Keep the steps in this
                    // order and keep exactly one matching `composer.r(true)` per opening.
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The four setter values are read once here and shared by every nested
                    // container in the branch, so each `L.d_2.V` call below pairs one of them with
                    // the value prepared before that container opened.
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, rowLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != rowKey) {
                        io.ktor.client.request.a_2.p(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, rowModifier)
                    // `smallGap` (4) is the stripe width here, and later the spacing between the
                    // status dot and its label.
                    val smallGap = 4f
                    // Accent stripe along the left edge of the card
                    val stripeModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.l(smallGap),
                            Float.NaN, 120f).i(androidx.compose.foundation.layout.c_2.b)
                    // `rectangle` is the shape argument passed to every background call in this
                    // branch. The chips get their rounding from a separate `o0.c_2.n` clip applied
                    // before the background.
                    val rectangle = J_2.a_3
                    // The stripe is the first child of the outer row, so it precedes the content
                    // column. Its height argument is 120 here versus 100 in the Sesizare branch.
                    p_2.a(androidx.compose.foundation.a_2.a(stripeModifier, tint, rectangle), composer, 0)
                    // `contentModifier` is padded by `CardPadding` and then passed through
                    // `U_2.a`, the same call the title uses below.
                    val contentModifier = U_2.a(androidx.compose.foundation.layout.a_2.f(modifier, CardPadding))
                    val columnPolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = X.a_2.d(composer, contentModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    L.d_2.V(composer, setLocals, columnLocals)
                    if (composer.O || composer.P() != columnKey) {
                        io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, columnModifier)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The header row uses arrangement `s.l_2.g` with flag 54, the same pair the
                    // Sesizare branch stores as `spaceBetween`. Its two children are the title and
                    // the priority icon.
                    val headerPolicy = S_2.a(s.l_2.g, rowTop, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerModifier = X.a_2.d(composer, fillWidth)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, headerPolicy)
                    L.d_2.V(composer, setLocals, headerLocals)
                    if (composer.O || composer.P() != headerKey) {
                        io.ktor.client.request.a_2.p(headerKey, composer, headerKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, headerModifier)
                    // The cast happens after three containers are already open. A model that is
                    // not a `Dosar` throws here, inside the tree being built.
                    val dosar = model as Dosar
                    val title = dosar.b
                    val titleSize = z2.a_2.s(15)
                    val boldWeight = K0.k_2.m
                    val textColor = BodyText
                    val titleWeightModifier = U_2.a(modifier)
                    val largeGap = 8f
                    // The title is `dosar.b` at size 15 with `boldWeight`, padded with `largeGap`
                    // (8) through `a_2.i` with mask 11. It goes through `titleWeightModifier`, so
                    // it shares the header with the icon that follows.
                    O2.b(title, androidx.compose.foundation.layout.a_2.i(titleWeightModifier, 0f, 0f, largeGap, 0f, 11), textColor,
                            titleSize, null, boldWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120,
                            120784)
                    val priority = dosar.h
                    // `priorityIcon` receives the raw priority string, and the colour is chosen
                    // separately on the next line. Both must change together if new priority
                    // values are introduced.
                    val icon = priorityIcon(priority)
                    // The colour test compares exact strings. "urgent" picks the first value and
                    // "high" the second. Anything else, such as "Urgent", "HIGH", "" or a value
                    // neither function knows, gets the third.
                    val priorityColor = if (priority == "urgent") J_2.d(4293870660L)
                            else if (priority == "high") J_2.d(4294286859L) else J_2.d(4285231744L)
                    n0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18f), priorityColor, composer, 432, 0)
                    composer.r(true)
                    val mediumGap = 6f
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, mediumGap))
                    val tagSpacing = s.i_2(mediumGap)
                    // Horizontally scrollable row with address and extra details
                    val tagsScrollModifier = H3.d_2.E(modifier, H3.d_2.I(composer))
                    // `tagSpacing` (6) separates the location row from the optional extra row, the
                    // only two children of the tags row.
                    val tagsPolicy = S_2.a(tagSpacing, rowTop, composer, 6)
                    val tagsKey = composer.P
                    val tagsLocals = composer.n()
                    val tagsModifier = X.a_2.d(composer, tagsScrollModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, tagsPolicy)
                    L.d_2.V(composer, setLocals, tagsLocals)
                    if (composer.O || composer.P() != tagsKey) {
                        io.ktor.client.request.a_2.p(tagsKey, composer, tagsKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, tagsModifier)
                    val rowCenter = X.b_2.s
                    // The location and extra rows use `rowCenter` with flag 48 instead of the top
                    // alignment of the outer row, so each icon lines up with its text.
                    val locationPolicy = S_2.a(startArrangement, rowCenter, composer, 48)
                    val locationKey = composer.P
                    val locationLocals = composer.n()
                    val locationModifier = X.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, locationPolicy)
                    L.d_2.V(composer, setLocals, locationLocals)
                    if (composer.O || composer.P() != locationKey) {
                        io.ktor.client.request.a_2.p(locationKey, composer, locationKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, locationModifier)
                    val locationIcon = a.a_2.x()
                    val mutedColor = MutedText
                    val iconSize = 12f
                    // The location icon comes from `a.a_2.x()` at `iconSize` 12 in `mutedColor`. A
                    // 3-unit horizontal spacer follows before the text.
                    n0_2.a(locationIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), mutedColor, composer, 3504, 0)
                    val tinyGap = 3f
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(tinyGap))
                    val address = dosar.e
                    // The address shows `dosar.e` and falls back to `dosar.d` only when `e` is
                    // null. An empty but non-null `e` is drawn as an empty text.
                    O2.b(address ?: dosar.d, null, mutedColor, z2.a_2.s(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3456, 0, 131058)
                    composer.r(true)
                    composer.a0(-1021319472)
                    // The extra row is built only when `dosar.f` has at least one character. An
                    // empty string skips the whole block, including its icon and spacer.
                    if (dosar.f.length > 0) {
                        val extraPolicy = S_2.a(startArrangement, rowCenter, composer, 48)
                        val extraKey = composer.P
                        val extraLocals = composer.n()
                        val extraModifier = X.a_2.d(composer, modifier)
                        if (applier !is L.e_2) {
                            L.d_2.J()
                        }
                        composer.e0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        L.d_2.V(composer, setMeasurePolicy, extraPolicy)
                        L.d_2.V(composer, setLocals, extraLocals)
                        if (composer.O || composer.P() != extraKey) {
                            io.ktor.client.request.a_2.p(extraKey, composer, extraKey, setKeyHash)
                        }
                        L.d_2.V(composer, setModifier, extraModifier)
                        // The extra row's icon comes from `H_2.o()` but shares size 12 and
                        // `mutedColor` with the location icon, so the two lines look alike.
                        n0_2.a(H_2.o(), null, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), mutedColor, composer, 3504, 0)
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(tinyGap))
                        val extraSize = z2.a_2.s(12)
                        O2.b(dosar.f, null, mutedColor, extraSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer, 3456, 3120, 120818)
                        composer.r(true)
                    }
                    composer.r(false)
                    composer.r(true)
                    // An 8-unit spacer separates the tags row from the counter row.
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeGap))
                    // Counters: reports | days | confirmations
                    val statsPolicy = S_2.a(s.i_2(mediumGap), rowCenter, composer, 54)
                    val statsKey = composer.P
                    val statsLocals = composer.n()
                    val statsModifier = X.a_2.d(composer, modifier)
                    if (applier !is L.e_2) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, statsPolicy)
                    L.d_2.V(composer, setLocals, statsLocals)
                    if (composer.O || composer.P() != statsKey) {
                        io.ktor.client.request.a_2.p(statsKey, composer, statsKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, statsModifier)
                    val reportsText = A.k_2.k(StringBuilder(), dosar.i, " raportari")
                    val statsSize = z2.a_2.s(12)
                    val mediumWeight = K0.k_2.l
                    O2.b(reportsText, null, textColor, statsSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                    val separatorSize = z2.a_2.s(12)
                    val separatorColor = DividerColor
                    O2.b("|", null, separatorColor, separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3462, 0, 131058)
                    O2.b("zi " + dosar.k, null, textColor, z2.a_2.s(12), null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026)
                    O2.b("|", null, separatorColor, z2.a_2.s(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3462, 0, 131058)
                    O2.b(A.k_2.k(StringBuilder(), dosar.j, " confirmari"), null, textColor, z2.a_2.s(12), null, mediumWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    composer.r(true)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, largeGap))
                    // Status chip tinted with the card colour
                    val statusChipModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(o0.c_2.n(modifier,
                            w.e_2.b(iconSize)), e0.u_2.b(0.1f, tint), rectangle), largeGap, tinyGap)
                    // The chip row spaces its dot and label by `smallGap` (4). The chip is clipped
                    // with `w.e_2.b(12)`, given `e0.u_2.b(0.1f, tint)` as its background and
                    // padded 8 by 3.
                    val statusPolicy = S_2.a(s.i_2(smallGap), rowCenter, composer, 54)
                    val statusKey = composer.P
                    val statusLocals = composer.n()
                    val statusModifier = X.a_2.d(composer, statusChipModifier)
                    if (applier !is L.e_2) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, statusPolicy)
                    L.d_2.V(composer, setLocals, statusLocals)
                    if (composer.O || composer.P() != statusKey) {
                        io.ktor.client.request.a_2.p(statusKey, composer, statusKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, statusModifier)
                    // The 6-unit dot is clipped with `w.e_2.a` and filled with the full `tint`,
                    // while the chip behind it uses the 0.1 value derived from the same tint.
                    p_2.a(androidx.compose.foundation.a_2.a(o0.c_2.n(androidx.compose.foundation.layout.c_2.i(modifier,
                            mediumGap), w.e_2.a), tint, rectangle), composer, 0)
                    val status = dosar.g
                    // The raw status is looked up in `statusLabels`, and a status with no entry is
                    // shown unchanged. If the map does not hold "closed", for instance, "closed"
                    // itself is drawn.
                    val statusLabel = statusLabels[status]
                    val label = statusLabel ?: status
                    // The label is drawn in `tint` at size 11 with `boldWeight`, so the chip text,
                    // dot and stripe all follow the card colour.
                    O2.b(label, null, tint, z2.a_2.s(11), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 199680, 0, 131026)
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
                // Both the `composer.U()` path and the full tree return the same `E.a` value.
                return E.a
            }
            else -> {
                val composer = composerObject as q_2
                val changed = (changedObject as Number).toInt()
                // Same guard as the Dosar branch: only bit 4 set with bit 0 clear, together with a
                // true `composer.F()`, skips the body.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    val modifier = X.l_2.b
                    val rowPolicy = S_2.a(s.l_2.a, X.b_2.r, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = X.a_2.d(composer, modifier)
                    val nodeFactory = w0.i_2.b
                    // Here `hasApplier` tests `composer.a` directly, and every later container in
                    // this branch reuses this boolean instead of repeating the test.
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, rowLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != rowKey) {
                        io.ktor.client.request.a_2.p(rowKey, composer, rowKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, rowModifier)
                    val smallGap = 4f
                    // Accent stripe along the left edge of the card
                    val stripeModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.l(smallGap),
                            Float.NaN, 100f).i(androidx.compose.foundation.layout.c_2.b)
                    val rectangle = J_2.a_3
                    // The stripe is again the first child of the outer row, with height argument
                    // 100 instead of the Dosar card's 120.
                    p_2.a(androidx.compose.foundation.a_2.a(stripeModifier, tint, rectangle), composer, 0)
                    val weightedModifier = U_2.a(modifier)
                    val topArrangement = s.l_2.c
                    val columnStart = X.b_2.u
                    val columnPolicy = s_2.a(topArrangement, columnStart, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = X.a_2.d(composer, weightedModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    L.d_2.V(composer, setLocals, columnLocals)
                    if (composer.O || composer.P() != columnKey) {
                        io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, columnModifier)
                    // The cast happens after the outer row and the column are open. A model that
                    // is not a `Sesizare` throws here.
                    val sesizare = model as Sesizare
                    // The preview path is `m_2.j0` of the paths parsed from `sesizare.i`, and
                    // `sesizare.h` is tried only when that yields null. If both yield null,
                    // neither the preview nor the badge is built.
                    var photo = m_2.j0(parsePhotoPaths(sesizare.i))
                    val photos = sesizare.h
                    if (photo == null) {
                        photo = m_2.j0(parsePhotoPaths(photos))
                    }
                    composer.a0(-1467500765)
                    val topStart = X.b_2.i
                    if (photo != null) {
                        // `photoCount` is counted from `sesizare.h` only, even when the preview
                        // path came from `sesizare.i`. A preview taken from `i` with an `h` that
                        // parses to one or zero paths therefore shows no badge.
                        val photoCount = parsePhotoPaths(photos).size
                        // The box policy uses `topStart` with false, the same policy later used
                        // for the badge and the category chip.
                        val previewPolicy = p_2.e(topStart, false)
                        val previewKey = composer.P
                        val previewLocals = composer.n()
                        val previewModifier = X.a_2.d(composer, modifier)
                        if (!hasApplier) {
                            L.d_2.J()
                        }
                        composer.e0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        L.d_2.V(composer, setMeasurePolicy, previewPolicy)
                        L.d_2.V(composer, setLocals, previewLocals)
                        if (composer.O || composer.P() != previewKey) {
                            io.ktor.client.request.a_2.p(previewKey, composer, previewKey, setKeyHash)
                        }
                        L.d_2.V(composer, setModifier, previewModifier)
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        // The image address is a fixed prefix concatenated directly with the
                        // stored path. Any separator between the two has to come from the path
                        // itself. The image gets full width and height 150.
                        x_2.b("https://reports.example" + photo,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                150f), composer, 1573296)
                        composer.a0(-1234799262)
                        // Badge with the number of further photos
                        if (photoCount > 1) {
                            // The badge is placed through the box scope `b_2.a` with alignment
                            // `X.b_2.q`. It is inset 8, clipped with radius 6, backed by
                            // `e0.u_2.b(0.6f, e0.u_2.b)` and padded 8 by 3.
                            val badgeAlignment = boxScope.a(modifier, X.b_2.q)
                            val badgePadding = 8f
                            val badgeBoxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(o0.c_2.n(androidx.compose.foundation.layout.a_2.f(badgeAlignment,
                                    badgePadding), w.e_2.b(6f)), e0.u_2.b(0.6f, e0.u_2.b), rectangle), badgePadding, 3f)
                            val badgePolicy = p_2.e(topStart, false)
                            val badgeKey = composer.P
                            val badgeLocals = composer.n()
                            val badgeModifier = X.a_2.d(composer, badgeBoxModifier)
                            if (!hasApplier) {
                                L.d_2.J()
                            }
                            composer.e0()
                            if (composer.O) {
                                composer.m(nodeFactory)
                            } else {
                                composer.n0()
                            }
                            L.d_2.V(composer, setMeasurePolicy, badgePolicy)
                            L.d_2.V(composer, setLocals, badgeLocals)
                            if (composer.O || composer.P() != badgeKey) {
                                io.ktor.client.request.a_2.p(badgeKey, composer, badgeKey, setKeyHash)
                            }
                            L.d_2.V(composer, setModifier, badgeModifier)
                            // The badge text is built from `photoCount - 1` and "+". With 4 parsed
                            // paths the number is 3, with 2 paths it is 1, and with a single path
                            // the whole block is skipped.
                            O2.b(io.ktor.client.request.a_2.h(photoCount - 1, "+"), null, White, z2.a_2.s(12), null,
                                    K0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                    131026)
                            composer.r(true)
                        }
                        composer.r(false)
                        composer.r(true)
                    }
                    composer.r(false)
                    // Only the details column is padded by `CardPadding`, so the chips, title and
                    // description share one inset.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.f(modifier, CardPadding)
                    val detailsPolicy = s_2.a(topArrangement, columnStart, composer, 0)
                    val detailsKey = composer.P
                    val detailsLocals = composer.n()
                    val detailsModifier = X.a_2.d(composer, paddedModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, detailsPolicy)
                    L.d_2.V(composer, setLocals, detailsLocals)
                    if (composer.O || composer.P() != detailsKey) {
                        io.ktor.client.request.a_2.p(detailsKey, composer, detailsKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, detailsModifier)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val spaceBetween = s.l_2.g
                    val rowCenter = X.b_2.s
                    // The header row uses `spaceBetween`, `rowCenter` and flag 54. Its two
                    // children are the category chip and the status chip.
                    val headerPolicy = S_2.a(spaceBetween, rowCenter, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerModifier = X.a_2.d(composer, fillWidth)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, headerPolicy)
                    L.d_2.V(composer, setLocals, headerLocals)
                    if (composer.O || composer.P() != headerKey) {
                        io.ktor.client.request.a_2.p(headerKey, composer, headerKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, headerModifier)
                    // Category chip
                    val cornerRadius = ChipCornerRadius
                    // Both chips in this branch clip with `ChipCornerRadius`, whereas the Dosar
                    // status chip clips with `iconSize`.
                    val categoryClip = o0.c_2.n(modifier, w.e_2.b(cornerRadius))
                    val primary = Primary
                    // The category chip background is `e0.u_2.b(0.07f, primary)`, and its text
                    // `sesizare.e` is drawn in `primary` at size 12 in bold.
                    val categoryBackground = androidx.compose.foundation.a_2.a(categoryClip, e0.u_2.b(0.07f, primary), rectangle)
                    val largeGap = 8f
                    val categoryChipModifier = androidx.compose.foundation.layout.a_2.g(categoryBackground, largeGap, 3f)
                    val categoryPolicy = p_2.e(topStart, false)
                    val categoryKey = composer.P
                    val categoryLocals = composer.n()
                    val categoryModifier = X.a_2.d(composer, categoryChipModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, categoryPolicy)
                    L.d_2.V(composer, setLocals, categoryLocals)
                    if (composer.O || composer.P() != categoryKey) {
                        io.ktor.client.request.a_2.p(categoryKey, composer, categoryKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, categoryModifier)
                    val categorySize = z2.a_2.s(12)
                    val boldWeight = K0.k_2.m
                    O2.b(sesizare.e, null, primary, categorySize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                    composer.r(true)
                    // Status chip tinted with the card colour
                    val statusChipModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(o0.c_2.n(modifier,
                            w.e_2.b(cornerRadius)), e0.u_2.b(0.1f, tint), rectangle), largeGap, smallGap)
                    // The status chip spaces its dot and label by 4 and is padded 8 by `smallGap`,
                    // compared with 8 by 3 in the Dosar chip.
                    val statusPolicy = S_2.a(s.i_2(smallGap), rowCenter, composer, 54)
                    val statusKey = composer.P
                    val statusLocals = composer.n()
                    val statusModifier = X.a_2.d(composer, statusChipModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, statusPolicy)
                    L.d_2.V(composer, setLocals, statusLocals)
                    if (composer.O || composer.P() != statusKey) {
                        io.ktor.client.request.a_2.p(statusKey, composer, statusKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, statusModifier)
                    p_2.a(androidx.compose.foundation.a_2.a(o0.c_2.n(androidx.compose.foundation.layout.c_2.i(modifier, 6f),
                            w.e_2.a), tint, rectangle), composer, 0)
                    val statusSize = z2.a_2.s(11)
                    // The status text is `sesizare.j` as stored, with no `statusLabels` lookup,
                    // unlike the Dosar branch.
                    O2.b(sesizare.j, null, tint, statusSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026)
                    composer.r(true)
                    composer.r(true)
                    // A `SmallSpacing` spacer separates the header from the title.
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, SmallSpacing))
                    val title = sesizare.f
                    // When `sesizare.f` is null a fixed heading string is shown instead. An empty
                    // non-null title is drawn as empty.
                    val heading = title ?: "One\u0219ti"
                    val titleSize = z2.a_2.s(15)
                    O2.b(heading, null, TitleText, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallGap))
                    val descriptionSize = z2.a_2.s(13)
                    val mutedColor = MutedText
                    val lineHeight = z2.a_2.s(19)
                    // The description `sesizare.g` is drawn at size 13 with line height 19 in
                    // `mutedColor`, passing 2 in the two positions the Dosar title also sets to 2.
                    O2.b(sesizare.g, null, mutedColor, descriptionSize, null, null, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, null, composer,
                            3456, 3126, 119794)
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
                // The Sesizare branch returns the same `E.a` value on both its skip and build
                // paths.
                return E.a
            }
        }
    }
}
