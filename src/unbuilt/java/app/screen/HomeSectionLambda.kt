/*
 * Draws the home screen's content blocks as a three-argument function object: kind picks which
 * block runs, and model holds the value that block casts to its own type (the C_2 named
 * navController, an Anunt, a Bulletin, an InfoItem, the b0_2 named uriHandler, an AirQuality, or
 * an a1_2 whose value is a list of ForecastDay). Every call takes the composer from the second
 * argument and an integer of flags from the third, and only kind 0 reads the first argument, as
 * padding. Each layout container in every branch is built with the same fixed sequence: a policy,
 * the key from composer.P, the locals from composer.n(), a materialized modifier, an applier
 * check, e0(), O-dependent node creation, then four L.d_2.V/key updates in a fixed order. In each
 * branch the count of r(true) calls equals the number of blocks begun with e0(), and each a0(...)
 * has one matching r(false). Kind 5 is handed off to renderAirQuality, and any kind outside 0 to 5
 * draws the forecast card.
 */
package app.screen

import I.O2
import I.n0_2
import L.Z0_2
import L.a1_2
import L.m_2
import L.q_2
import X.l_2
import a2.x_2
import androidx.compose.foundation.layout.FillElement
import app.about.AboutLambda
import app.components.CardLambda
import app.format.Formatters
import app.info.InfoItem
import app.theme.AppColors
import app.theme.AppRadius
import app.theme.AppSpacing
import city.onesti.app.model.AirQuality
import city.onesti.app.model.Anunt
import city.onesti.app.model.Bulletin
import city.onesti.app.model.ForecastDay
import e0.J_2
import e0.P_2
import k0.F
import s.M_2
import s.S_2
import s.U_2
import s.p_2
import s.s_2
import x0.b0_2
import x1.C_2

/**
 * Content lambdas of the home screen and its cards; [kind] selects the content, [model] is the captured value.
 */
class HomeSectionLambda(
    @JvmField val kind: Int,
    @JvmField val model: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casts p2 to q_2 and p3 to Number without checking, so a caller passing other types gets a
     * ClassCastException before any branch runs. The three values read next are shared by all
     * branches that use them. Every path ends by returning Unit: kind 5 through renderAirQuality,
     * all others through the final return.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as q_2
        val changed = (p3 as Number).toInt()
        // This sentinel is compared by identity with the value read from composer.P(), to tell an
        // empty remembered slot from a stored object.
        val empty = m_2.a
        val rectangleShape = J_2.a_3
        val emptyModifier = l_2.b
        // Kinds 0 through 5 have their own branch, and every other value, negative ones included,
        // falls to the forecast branch at the end.
        when (kind) {
            0 -> {
                val padding = p1 as M_2
                var dirty = changed
                // The padding is compared through composer.g only when bits 2 and 4 of changed are
                // both clear. For example, with changed = 0 the result becomes dirty = 4 if g
                // returns true and dirty = 2 if it returns false. With changed = 2, g is never
                // called and dirty stays 2.
                if ((changed and 6) == 0) dirty = dirty or (if (composer.g(padding)) 4 else 2)
                // The skip path needs bits 16 and 2 set and bit 1 clear, and composer.F() must
                // also return true. For example, dirty = 18 gives 18 and 0x13 = 18, which can
                // skip. dirty = 20 gives 16 and always builds the content.
                if ((dirty and 0x13) == 18 && composer.F()) {
                    composer.U()
                } else {
                    // The container passed to v2.c_2.a gets the padding that came in through p1,
                    // applied on top of the base modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.e(emptyModifier, padding)
                    composer.a0(2031206221)
                    val navController = model as C_2
                    // NavGraphLambda is made again only when composer.i reports the controller as
                    // changed or the slot holds the sentinel. Otherwise the stored instance is
                    // reused, so v2.c_2.a keeps getting the same builder object across calls.
                    val controllerChanged = composer.i(navController)
                    var remembered = composer.P()
                    if (controllerChanged || remembered === empty) {
                        remembered = NavGraphLambda(0, navController)
                        composer.k0(remembered)
                    }
                    // This is an unchecked cast: anything stored in this slot is assumed to be the
                    // builder created just above.
                    val graphBuilder = remembered as (Any?) -> Unit
                    composer.r(false)
                    // The controller, the padded modifier and the builder are the only values
                    // passed. The seven nulls and the integers 48 and 0 are passed exactly as
                    // written.
                    v2.c_2.a(navController, modifier, null, null, null, null, null, null, null, graphBuilder, composer, 48, 0)
                }
            }
            1 -> {
                // Kinds 1 to 4, 5 (in renderAirQuality) and the forecast branch skip only when bit
                // 16 is set, bit 1 is clear and composer.F() returns true. For example, changed =
                // 16 can skip, while changed = 17 gives 17 and always builds.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    val topArrangement = s.l_2.c
                    val startAlignment = X.b_2.u
                    // The outer column of the notice card. The same arrangement and alignment are
                    // reused later for the inner content column.
                    val cardPolicy = s_2.a(topArrangement, startAlignment, composer, 0)
                    // The key is read before the block starts and compared with composer.P()
                    // afterwards, to decide whether the key update has to run.
                    val cardKey = composer.P
                    val cardLocals = composer.n()
                    val cardModifier = X.a_2.d(composer, emptyModifier)
                    val nodeFactory = w0.i_2.b
                    // Checked once and reused by every nested block in this branch. When the
                    // applier is not an L.e_2, L.d_2.J() is called and a NullPointerException ends
                    // the call.
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    // When composer.O is true, a new node is made from w0.i_2.b through m().
                    // Otherwise n0() is called instead. Every block below repeats this choice.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    // The order is always measure policy, locals, conditional key update, then
                    // modifier. Each block in this file follows the same order with the matching
                    // w0.i_2 setter.
                    L.d_2.V(composer, setMeasurePolicy, cardPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, cardLocals)
                    val setKeyHash = w0.i_2.f
                    // The key update runs when composer.O is true or when composer.P() no longer
                    // equals the key read before the block started.
                    if (composer.O || composer.P() != cardKey) {
                        io.ktor.client.request.a_2.p(cardKey, composer, cardKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, cardModifier)
                    val anunt = model as Anunt
                    // An Anunt with any non-null imagePath takes the image branch. A null
                    // imagePath draws a fixed placeholder box instead. Each branch wraps its
                    // content in its own a0 key and matching r(false).
                    if (anunt.imagePath != null) {
                        composer.a0(-426526275)
                        // The fixed prefix and imagePath are joined with no separator added. The
                        // result is drawn at a height of 180 on c_2.a, with flag value 1573296.
                        x_2.b(
                            "https://portal-site.example" + anunt.imagePath,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 180f),
                            composer,
                            1573296,
                        )
                        composer.r(false)
                    } else {
                        // The placeholder is a 120-high box on c_2.a, filled with
                        // AppColors.surface. Its content is placed by X.b_2.m.
                        composer.a0(-426182454)
                        val placeholderModifier = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 120f),
                            AppColors.surface,
                            rectangleShape,
                        )
                        val placeholderPolicy = p_2.e(X.b_2.m, false)
                        val placeholderKey = composer.P
                        val placeholderLocals = composer.n()
                        val placeholderMaterialized = X.a_2.d(composer, placeholderModifier)
                        if (!hasApplier) {
                            L.d_2.J()
                            throw NullPointerException()
                        }
                        composer.e0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        L.d_2.V(composer, setMeasurePolicy, placeholderPolicy)
                        L.d_2.V(composer, setLocals, placeholderLocals)
                        if (composer.O || composer.P() != placeholderKey) {
                            io.ktor.client.request.a_2.p(placeholderKey, composer, placeholderKey, setKeyHash)
                        }
                        L.d_2.V(composer, setModifier, placeholderMaterialized)
                        // Builds the outlined image icon once and caches it
                        var imageIcon = j3.u_2.f
                        // The vector is built only while j3.u_2.f is null. Every later
                        // placeholder, in this card or in any other code reading the same field,
                        // uses the first object stored there.
                        if (imageIcon == null) {
                            val iconBuilder = k0.d_2("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = F.a
                            val fill = P_2(e0.u_2.b)
                            val path = Z0_2(1)
                            path.l(19.0f, 5.0f)
                            path.r(14.0f)
                            path.j(5.0f, 19.0f)
                            path.j(5.0f, 5.0f)
                            path.i(14.0f)
                            path.m(0.0f, -2.0f)
                            path.j(5.0f, 3.0f)
                            path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.r(14.0f)
                            path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.i(14.0f)
                            path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.j(21.0f, 5.0f)
                            path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.e()
                            path.l(14.14f, 11.86f)
                            path.k(-3.0f, 3.87f)
                            path.j(9.0f, 13.14f)
                            path.j(6.0f, 17.0f)
                            path.i(12.0f)
                            path.k(-3.86f, -5.14f)
                            path.e()
                            k0.d_2.a(iconBuilder, path.i, fill)
                            imageIcon = iconBuilder.b()
                            j3.u_2.f = imageIcon
                        }
                        val placeholderTint = AppColors.iconMuted
                        // The placeholder icon is drawn at size 32 with AppColors.iconMuted and no
                        // description text.
                        n0_2.a(imageIcon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 32f), placeholderTint, composer, 3504, 0)
                        // r(true) balances the placeholder box's e0(), and r(false) balances the
                        // a0 for the no-image branch. Removing either one would leave the two
                        // branches unequal.
                        composer.r(true)
                        composer.r(false)
                    }
                    // The text part of the card sits in its own column with medium padding on
                    // every side, below the image or placeholder.
                    val medium = AppSpacing.medium
                    val contentModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, medium)
                    val contentPolicy = s_2.a(topArrangement, startAlignment, composer, 0)
                    val contentKey = composer.P
                    val contentLocals = composer.n()
                    val contentMaterialized = X.a_2.d(composer, contentModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, contentPolicy)
                    L.d_2.V(composer, setLocals, contentLocals)
                    if (composer.O || composer.P() != contentKey) {
                        io.ktor.client.request.a_2.p(contentKey, composer, contentKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, contentMaterialized)
                    val smallRadius = AppRadius.small
                    // The category badge clips to a shape from AppRadius.small. It then gets a
                    // background from e0.u_2.b(0.07f, primary) and the padding values 8 and 3.
                    val badgeClip = o0.c_2.n(emptyModifier, w.e_2.b(smallRadius))
                    val primary = AppColors.primary
                    val badgeModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.a(badgeClip, e0.u_2.b(0.07f, primary), rectangleShape),
                        8f,
                        3f,
                    )
                    val centerAlignment = X.b_2.i
                    val badgePolicy = p_2.e(centerAlignment, false)
                    val badgeKey = composer.P
                    val badgeLocals = composer.n()
                    val badgeMaterialized = X.a_2.d(composer, badgeModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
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
                    L.d_2.V(composer, setModifier, badgeMaterialized)
                    val badgeSize = z2.a_2.s(11)
                    val semiBold = K0.k_2.m
                    // The category is drawn in the primary color at size 11 with weight K0.k_2.m.
                    // It is the only child of the badge box, which r(true) closes right after.
                    O2.b(anunt.category, null, primary, badgeSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                    composer.r(true)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, AppSpacing.small))
                    val titleSize = z2.a_2.s(17)
                    val textPrimary = AppColors.textPrimary
                    // Unlike the one-line texts in this file, the title and description pass 2 in
                    // two argument positions and use the flag values 3120 and 3126. The text sizes
                    // are 17 and 13, and the description adds a line height of 19.
                    O2.b(anunt.title, null, textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                        200064, 3120, 120786)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, AppSpacing.extraSmall))
                    val descriptionSize = z2.a_2.s(13)
                    val textMuted = AppColors.textMuted
                    val descriptionLineHeight = z2.a_2.s(19)
                    O2.b(anunt.description, null, textMuted, descriptionSize, null, null, null, 0L, null, null, descriptionLineHeight, 2, false, 2, 0, null, null,
                        composer, 3456, 3126, 119794)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, medium))
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The footer row uses c_2.a directly as its modifier, with arrangement
                    // s.l_2.g, alignment X.b_2.s and flag 54. It holds the date pill first and
                    // then the location text.
                    val footerPolicy = S_2.a(s.l_2.g, X.b_2.s, composer, 54)
                    val footerKey = composer.P
                    val footerLocals = composer.n()
                    val footerMaterialized = X.a_2.d(composer, fillMaxWidth)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, footerPolicy)
                    L.d_2.V(composer, setLocals, footerLocals)
                    if (composer.O || composer.P() != footerKey) {
                        io.ktor.client.request.a_2.p(footerKey, composer, footerKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, footerMaterialized)
                    val pillClip = o0.c_2.n(emptyModifier, w.e_2.b(smallRadius))
                    val accent = AppColors.accent
                    // The pill repeats the badge's construction with the accent color, the factor
                    // 0.1 and the padding values 10 and 5.
                    val pillModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.a(pillClip, e0.u_2.b(0.1f, accent), rectangleShape),
                        10f,
                        5f,
                    )
                    val pillPolicy = p_2.e(centerAlignment, false)
                    val pillKey = composer.P
                    val pillLocals = composer.n()
                    val pillMaterialized = X.a_2.d(composer, pillModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, pillPolicy)
                    L.d_2.V(composer, setLocals, pillLocals)
                    if (composer.O || composer.P() != pillKey) {
                        io.ktor.client.request.a_2.p(pillKey, composer, pillKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, pillMaterialized)
                    // The date string from Anunt goes through Formatters.formatDate before
                    // display. Any exception thrown there ends the whole invoke call partway
                    // through the card.
                    O2.b(Formatters.formatDate(anunt.date), null, accent, z2.a_2.s(15), null, K0.k_2.n, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026)
                    composer.r(true)
                    val locationSize = z2.a_2.s(13)
                    O2.b(anunt.location, null, textMuted, locationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    // These three r(true) calls match the footer row, the content column and the
                    // outer card column, which are still open at this point.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    // The outer box starts from c_2.a. A draw lambda is applied to it first, then
                    // medium padding.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
                    // CardLambda(7) is created only when the slot holds the sentinel. Unlike kinds
                    // 0 and 4, there is no dependency check, so the first instance stays for as
                    // long as the slot does.
                    composer.a0(1472181990)
                    var remembered = composer.P()
                    if (remembered === empty) {
                        remembered = CardLambda(7)
                        composer.k0(remembered)
                    }
                    val onDraw = remembered as (Any?) -> Unit
                    composer.r(false)
                    val boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.ui.draw.a_2.a(fillMaxSize, onDraw),
                        AppSpacing.medium)
                    // The outer box aligns its single column child with X.b_2.i.
                    val boxPolicy = p_2.e(X.b_2.i, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = X.a_2.d(composer, boxModifier)
                    val nodeFactory = w0.i_2.b
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, boxLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != boxKey) {
                        io.ktor.client.request.a_2.p(boxKey, composer, boxKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, boxMaterialized)
                    val columnPolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = X.a_2.d(composer, emptyModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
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
                    L.d_2.V(composer, setModifier, columnMaterialized)
                    val centerVertically = X.b_2.s
                    // The header row has a fixed spacing of 6 and places, in order, the icon, the
                    // section label and the bulletin date.
                    val headerPolicy = S_2.a(s.i_2(6f), centerVertically, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = X.a_2.d(composer, emptyModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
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
                    L.d_2.V(composer, setModifier, headerMaterialized)
                    val bulletinIcon = e3.a_2.s()
                    val primary = AppColors.primary
                    // The icon comes from e3.a_2.s() and is drawn at size 16, tinted
                    // AppColors.primary.
                    n0_2.a(bulletinIcon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 16f), primary, composer, 3504, 0)
                    val headerSize = z2.a_2.s(13)
                    val semiBold = K0.k_2.m
                    val textSecondary = AppColors.textSecondary
                    // The label is the only text in this file given a modifier, built with U_2.a.
                    // The flag value 200070 differs from the 200064 used with non-literal texts.
                    O2.b("Buletinul Orasului", U_2.a(emptyModifier), textSecondary, headerSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131024)
                    // The model is cast only after the box, the column and the header row are
                    // open. A model of another type therefore throws partway through building this
                    // card.
                    val bulletin = model as Bulletin
                    val date = bulletin.date
                    val dateSize = z2.a_2.s(11)
                    O2.b(date, null, AppColors.textMuted, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    composer.r(true)
                    // A fixed spacer of 4 separates the header row from the summary.
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 4f))
                    val summarySize = z2.a_2.s(13)
                    val summaryLineHeight = z2.a_2.s(18)
                    // The summary uses textSecondary at size 13 with line height 18, and the same
                    // two-argument 2 settings as the notice title.
                    O2.b(bulletin.summary, null, textSecondary, summarySize, null, null, null, 0L, null, null, summaryLineHeight, 2, false, 2, 0, null, null,
                        composer, 3456, 3126, 119794)
                    composer.r(true)
                    composer.r(true)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    // The info tile is a single column with medium padding. Its first child is a
                    // round icon box.
                    val cardModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, AppSpacing.medium)
                    val columnPolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = X.a_2.d(composer, cardModifier)
                    val nodeFactory = w0.i_2.b
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, columnLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != columnKey) {
                        io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, columnMaterialized)
                    // Size 48 comes first, then clipping with w.e_2.a, so the background added
                    // next is painted inside the clipped shape.
                    val iconCircle = o0.c_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 48f), w.e_2.a)
                    val item = model as InfoItem
                    // The tile background is derived from each InfoItem's own color through
                    // e0.u_2.b(0.08f, item.color), so every item tints its own circle.
                    val iconBackground = androidx.compose.foundation.a_2.a(iconCircle, e0.u_2.b(0.08f, item.color), rectangleShape)
                    val iconBoxPolicy = p_2.e(X.b_2.m, false)
                    val iconBoxKey = composer.P
                    val iconBoxLocals = composer.n()
                    val iconBoxMaterialized = X.a_2.d(composer, iconBackground)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, iconBoxPolicy)
                    L.d_2.V(composer, setLocals, iconBoxLocals)
                    if (composer.O || composer.P() != iconBoxKey) {
                        io.ktor.client.request.a_2.p(iconBoxKey, composer, iconBoxKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, iconBoxMaterialized)
                    val iconSize = androidx.compose.foundation.layout.c_2.i(emptyModifier, 26f)
                    // This is the only icon in the file drawn with a description (item.title)
                    // instead of null, and so it passes flag 384 instead of 3504. Its tint is
                    // item.color at size 26.
                    n0_2.a(item.icon, item.title, iconSize, item.color, composer, 384, 0)
                    composer.r(true)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, AppSpacing.small))
                    val titleSize = z2.a_2.s(15)
                    val semiBold = K0.k_2.m
                    val textSecondary = AppColors.textSecondary
                    // The title (size 15, K0.k_2.m) and subtitle (size 12, textMuted) sit directly
                    // under the icon box after a small spacer.
                    O2.b(item.title, null, textSecondary, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                    val subtitleSize = z2.a_2.s(12)
                    val textMuted = AppColors.textMuted
                    O2.b(item.subtitle, null, textMuted, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3456, 0, 131058)
                    composer.r(true)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    // The disclaimer card is a padded column: a header row, three text blocks and
                    // a link label.
                    val cardModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, AppSpacing.medium)
                    val columnPolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = X.a_2.d(composer, cardModifier)
                    val nodeFactory = w0.i_2.b
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, columnLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != columnKey) {
                        io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, columnMaterialized)
                    val centerVertically = X.b_2.s
                    val small = AppSpacing.small
                    // The header row uses AppSpacing.small as spacing, and the same value is
                    // reused for the spacers in the column below.
                    val headerPolicy = S_2.a(s.i_2(small), centerVertically, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = X.a_2.d(composer, emptyModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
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
                    L.d_2.V(composer, setModifier, headerMaterialized)
                    val infoIcon = o0.c_2.u()
                    val notice = AppColors.notice
                    // The icon comes from o0.c_2.u() and is drawn at size 20, tinted
                    // AppColors.notice.
                    n0_2.a(infoIcon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 20f), notice, composer, 3504, 0)
                    val headerSize = z2.a_2.s(15)
                    val bold = K0.k_2.n
                    val textPrimary = AppColors.textPrimary
                    O2.b("Portal comunitar independent", null, textPrimary, headerSize, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026)
                    composer.r(true)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, small))
                    val disclaimerSize = z2.a_2.s(13)
                    // Literal texts pass 3462 and 6 as flags with a line height, while the bold
                    // literal headers pass 200070 and 0.
                    O2.b("Portal-site.example este un portal comunitar independent. NU suntem afiliati Primariei Onesti, Consiliului Judetean Bacau sau altor institutii publice.",
                        null, AppColors.textSecondary, disclaimerSize, null, null, null, 0L, null, null, z2.a_2.s(19), 0, false, 0, 0,
                        null, null, composer, 3462, 6, 130034)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, small))
                    val sourcesSize = z2.a_2.s(13)
                    val semiBold = K0.k_2.m
                    O2.b("Surse de informare:", null, textPrimary, sourcesSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 2f))
                    val listSize = z2.a_2.s(12)
                    val textMuted = AppColors.textMuted
                    // The three source lines are one string split by newline characters, so they
                    // render as a single text element.
                    O2.b("- Stiri si anunturi: agregate din surse publice\n- Sesizari si harta: trimise de utilizatori, neprocesate oficial de primarie\n- Meteo si calitatea aerului: date din surse publice (OpenWeatherMap)",
                        null, textMuted, listSize, null, null, null, 0L, null, null, z2.a_2.s(18), 0, false, 0, 0, null,
                        null, composer, 3462, 6, 130034)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, small))
                    O2.b("Verificati intotdeauna informatiile oficiale pe site-ul primariei:", null, textMuted,
                        z2.a_2.s(12), null, null, null, 0L, null, null, z2.a_2.s(18), 0, false, 0, 0, null,
                        null, composer, 3462, 6, 130034)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 4f))
                    val linkSize = z2.a_2.s(13)
                    val primary = AppColors.primary
                    composer.a0(-1068611647)
                    // The model is cast to b0_2 inside this a0 group. AboutLambda(uriHandler, 4)
                    // is rebuilt only when composer.i reports the handler as changed or the slot
                    // holds the sentinel.
                    val uriHandler = model as b0_2
                    val handlerChanged = composer.i(uriHandler)
                    var remembered = composer.P()
                    if (handlerChanged || remembered === empty) {
                        remembered = AboutLambda(uriHandler, 4)
                        composer.k0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.r(false)
                    // The link label is the only element in this card built with onClick, through
                    // a modifier from androidx.compose.foundation.a_2.e. Without that modifier,
                    // the text would still render but do nothing on tap.
                    O2.b("onesti.ro", androidx.compose.foundation.a_2.e(emptyModifier, false, null, onClick, 7), primary, linkSize, null, semiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024)
                    composer.r(true)
                }
            }
            // Returns early with renderAirQuality's Unit and never reaches the shared return at
            // the end.
            5 -> return renderAirQuality(composer, changed)
            else -> {
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.U()
                } else {
                    // The forecast card uses large padding. Its title is followed by a horizontal
                    // row of day columns.
                    val cardModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, AppSpacing.large)
                    val columnPolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = X.a_2.d(composer, cardModifier)
                    val nodeFactory = w0.i_2.b
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, columnLocals)
                    val setKeyHash = w0.i_2.f
                    if (composer.O || composer.P() != columnKey) {
                        io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, columnMaterialized)
                    val titleSize = z2.a_2.s(17)
                    val semiBold = K0.k_2.m
                    O2.b("Prognoza 5 Zile", null, AppColors.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, AppSpacing.medium))
                    // The row's modifier is built from emptyModifier and a value that H3.d_2.I
                    // gets from the composer on each call.
                    val scrollModifier = H3.d_2.E(emptyModifier, H3.d_2.I(composer))
                    val small = AppSpacing.small
                    // The day row spaces its children by AppSpacing.small, aligns them with
                    // X.b_2.r and passes flag 6.
                    val rowPolicy = S_2.a(s.i_2(small), X.b_2.r, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = X.a_2.d(composer, scrollModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, rowPolicy)
                    L.d_2.V(composer, setLocals, rowLocals)
                    if (composer.O || composer.P() != rowKey) {
                        io.ktor.client.request.a_2.p(rowKey, composer, rowKey, setKeyHash)
                    }
                    L.d_2.V(composer, setModifier, rowMaterialized)
                    // The a0 group encloses the loop so that a changing number of day columns
                    // stays inside one bracket. The matching r(false) comes after the loop.
                    composer.a0(-1217827746)
                    // Both casts are unchecked: the a1_2 value is assumed to be a List of
                    // ForecastDay, and each element is cast only when the loop reaches it. An
                    // empty list leaves the title and an empty row.
                    for (day in (model as a1_2).value as List<ForecastDay>) {
                        // Each day column starts from c_2.l(80f), is clipped to AppRadius.large,
                        // filled with AppColors.surface and then padded by medium.
                        val dayModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.a_2.a(
                                o0.c_2.n(androidx.compose.foundation.layout.c_2.l(80f), w.e_2.b(AppRadius.large)),
                                AppColors.surface,
                                rectangleShape,
                            ),
                            AppSpacing.medium,
                        )
                        val centerHorizontally = X.b_2.v
                        val defaultArrangement = s.l_2.a
                        // Inside a day, children are spaced by 4, centered with X.b_2.v and given
                        // flag 54. The defaultArrangement read just above is not passed anywhere.
                        val dayPolicy = s_2.a(s.i_2(4f), centerHorizontally, composer, 54)
                        val dayKey = composer.P
                        val dayLocals = composer.n()
                        val dayMaterialized = X.a_2.d(composer, dayModifier)
                        val dayNodeFactory = w0.i_2.b
                        if (!hasApplier) {
                            L.d_2.J()
                            throw NullPointerException()
                        }
                        composer.e0()
                        if (composer.O) {
                            composer.m(dayNodeFactory)
                        } else {
                            composer.n0()
                        }
                        L.d_2.V(composer, w0.i_2.e, dayPolicy)
                        L.d_2.V(composer, w0.i_2.d, dayLocals)
                        val daySetKeyHash = w0.i_2.f
                        if (composer.O || composer.P() != dayKey) {
                            io.ktor.client.request.a_2.p(dayKey, composer, dayKey, daySetKeyHash)
                        }
                        L.d_2.V(composer, w0.i_2.c, dayMaterialized)
                        val dayName = day.dayName
                        val dayNameSize = z2.a_2.s(12)
                        val fontMedium = K0.k_2.l
                        val textMuted = AppColors.textMuted
                        O2.b(dayName, null, textMuted, dayNameSize, null, fontMedium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                        // The icon comes from H3.d_2.y() with no ForecastDay data, so every day
                        // column shows the same icon, tinted primary at size 28.
                        val weatherIcon = H3.d_2.y()
                        val primary = AppColors.primary
                        n0_2.a(weatherIcon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 28f), primary, composer, 3504, 0)
                        // The maximum is formatted by e3.a_2.F and the degree sign is appended.
                        // The minimum below follows the same steps at a smaller size in textMuted.
                        val maxText = "${e3.a_2.F(day.maxTemp)}\u00b0"
                        val maxSize = z2.a_2.s(16)
                        val daySemiBold = K0.k_2.m
                        O2.b(maxText, null, AppColors.textPrimary, maxSize, null, daySemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131026)
                        O2.b("${e3.a_2.F(day.minTemp)}\u00b0", null, textMuted, z2.a_2.s(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                        // Balances this day column's e0() on every iteration, so each loop pass
                        // opens and closes exactly one block.
                        composer.r(true)
                    }
                    composer.r(false)
                    // These two r(true) calls match the day row and the card column, both of which
                    // stay open through the loop.
                    composer.r(true)
                    composer.r(true)
                }
            }
        }
        return Unit
    }

    /**
     * Builds the air-quality card: a title, then a row with a colored circle showing the index
     * number and a column with the level name, then a row of four pollutant readings. It uses the
     * same skip test as kinds 1 to 4 and returns Unit either way. The model is cast to AirQuality
     * only after the outer column and the row are open.
     */
    private fun renderAirQuality(composer: q_2, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.U()
        } else {
            val emptyModifier = l_2.b
            val cardModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, AppSpacing.large)
            val topArrangement = s.l_2.c
            val startAlignment = X.b_2.u
            val columnPolicy = s_2.a(topArrangement, startAlignment, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = X.a_2.d(composer, cardModifier)
            val nodeFactory = w0.i_2.b
            val hasApplier = composer.a is L.e_2
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = w0.i_2.e
            L.d_2.V(composer, setMeasurePolicy, columnPolicy)
            val setLocals = w0.i_2.d
            L.d_2.V(composer, setLocals, columnLocals)
            val setKeyHash = w0.i_2.f
            if (composer.O || composer.P() != columnKey) {
                io.ktor.client.request.a_2.p(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = w0.i_2.c
            L.d_2.V(composer, setModifier, columnMaterialized)
            val titleSize = z2.a_2.s(17)
            val semiBold = K0.k_2.m
            O2.b("Calitatea Aerului", null, AppColors.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200070, 0, 131026)
            val medium = AppSpacing.medium
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, medium))
            val centerVertically = X.b_2.s
            // The same medium value sets the spacer above this row and the spacing between the
            // circle and the label column.
            val rowPolicy = S_2.a(s.i_2(medium), centerVertically, composer, 54)
            val rowKey = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = X.a_2.d(composer, emptyModifier)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, rowPolicy)
            L.d_2.V(composer, setLocals, rowLocals)
            if (composer.O || composer.P() != rowKey) {
                io.ktor.client.request.a_2.p(rowKey, composer, rowKey, setKeyHash)
            }
            L.d_2.V(composer, setModifier, rowMaterialized)
            // Size 56 comes first, then clipping with w.e_2.a, before the level color is painted
            // as the background.
            val circleClip = o0.c_2.n(androidx.compose.foundation.layout.c_2.i(emptyModifier, 56f), w.e_2.a)
            val quality = model as AirQuality
            val index = quality.index
            // One color per air quality level, 1 to 5
            val levelColors = listOf(
                e0.u_2(J_2.d(4279286145L)),
                e0.u_2(J_2.d(4286893078L)),
                e0.u_2(J_2.d(4294286859L)),
                e0.u_2(J_2.d(4293870660L)),
                e0.u_2(J_2.d(4286331629L)),
            )
            // The index shifts to a zero-based position. Index 1 picks the first color and index 5
            // the fifth. Index 0, negative values or 6 and above all fail the bounds test and fall
            // back to AppColors.textMuted wrapped in e0.u_2.
            val colorIndex = index - 1
            val levelColor = if (colorIndex >= 0 && colorIndex < levelColors.size) {
                levelColors[colorIndex]
            } else {
                e0.u_2(AppColors.textMuted)
            }
            // The chosen color, either from the list or from the fallback, is unwrapped to a raw
            // value here before being used as the circle background.
            val circleColor = levelColor.a
            val rectangleShape = J_2.a_3
            val circleModifier = androidx.compose.foundation.a_2.a(circleClip, circleColor, rectangleShape)
            val circlePolicy = p_2.e(X.b_2.m, false)
            val circleKey = composer.P
            val circleLocals = composer.n()
            val circleMaterialized = X.a_2.d(composer, circleModifier)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, circlePolicy)
            L.d_2.V(composer, setLocals, circleLocals)
            if (composer.O || composer.P() != circleKey) {
                io.ktor.client.request.a_2.p(circleKey, composer, circleKey, setKeyHash)
            }
            L.d_2.V(composer, setModifier, circleMaterialized)
            val value = quality.index
            // The raw index is shown as entered, even when it is out of range. For example, index
            // 7 shows "7" in the fallback color next to the "N/A" label.
            val valueText = value.toString()
            val valueSize = z2.a_2.s(22)
            // The number uses AppColors.onAccent at size 22, with the weight reused from the
            // title.
            O2.b(valueText, null, AppColors.onAccent, valueSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                131026)
            composer.r(true)
            val labelPolicy = s_2.a(topArrangement, startAlignment, composer, 0)
            val labelKey = composer.P
            val labelLocals = composer.n()
            val labelMaterialized = X.a_2.d(composer, emptyModifier)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, labelPolicy)
            L.d_2.V(composer, setLocals, labelLocals)
            if (composer.O || composer.P() != labelKey) {
                io.ktor.client.request.a_2.p(labelKey, composer, labelKey, setKeyHash)
            }
            L.d_2.V(composer, setModifier, labelMaterialized)
            // The labels run parallel to the five colors and use the same index minus one with
            // their own bounds test. For example, index 3 gives "Moderata" and the third color.
            // Both lists need the same length and order, or an index could get a color but "N/A".
            val levelLabels = listOf("Buna", "Acceptabila", "Moderata", "Slaba", "Foarte slaba")
            val labelIndex = value - 1
            val levelLabel = if (labelIndex >= 0 && labelIndex < levelLabels.size) levelLabels[labelIndex] else "N/A"
            val levelSize = z2.a_2.s(16)
            O2.b(levelLabel, null, AppColors.textSecondary, levelSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                131026)
            val captionSize = z2.a_2.s(12)
            O2.b("Indice calitate aer", null, AppColors.textMuted, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3462, 0, 131058)
            // The first r(true) matches the label column and the second matches the
            // circle-and-label row.
            composer.r(true)
            composer.r(true)
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, medium))
            // The pollutant strip starts from c_2.a, is clipped to AppRadius.medium, filled with
            // AppColors.surface and padded by medium.
            val pollutantsModifier = androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.a_2.a(
                    o0.c_2.n(androidx.compose.foundation.layout.c_2.a, w.e_2.b(AppRadius.medium)),
                    AppColors.surface,
                    rectangleShape,
                ),
                medium,
            )
            // The strip is a row with arrangement s.l_2.g, alignment X.b_2.r and flag 6.
            val pollutantsPolicy = S_2.a(s.l_2.g, X.b_2.r, composer, 6)
            val pollutantsKey = composer.P
            val pollutantsLocals = composer.n()
            val pollutantsMaterialized = X.a_2.d(composer, pollutantsModifier)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, pollutantsPolicy)
            L.d_2.V(composer, setLocals, pollutantsLocals)
            if (composer.O || composer.P() != pollutantsKey) {
                io.ktor.client.request.a_2.p(pollutantsKey, composer, pollutantsKey, setKeyHash)
            }
            L.d_2.V(composer, setModifier, pollutantsMaterialized)
            // Each reading passes a fixed label, the matching AirQuality value and flag 6 to the
            // same function. The call order sets the order in which PM2.5, PM10, NO₂ and O₃
            // appear.
            android.support.v4.media.session.b_2.e("PM2.5", quality.pm25, composer, 6)
            android.support.v4.media.session.b_2.e("PM10", quality.pm10, composer, 6)
            android.support.v4.media.session.b_2.e("NO\u2082", quality.no2, composer, 6)
            android.support.v4.media.session.b_2.e("O\u2083", quality.o3, composer, 6)
            // These two r(true) calls match the pollutant row and the outer card column.
            composer.r(true)
            composer.r(true)
        }
        return Unit
    }
}
