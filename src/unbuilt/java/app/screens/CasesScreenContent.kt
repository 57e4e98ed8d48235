/*
 * Builds the cases screen body from padding values, a composer and change bits. It emits a column
 * holding an optional stats row with a divider, an optional bulletin card, a row of two filter
 * tabs, and a box with either an empty-state icon or the case list plus a refresh indicator. All
 * data is read from the five state holders through .value during the call. The tab and list
 * lambdas capture the view model and are kept in composer slots. Each layout node is opened with
 * one fixed composer sequence and closed with composer.r(true), while each a0 group closes with
 * composer.r(false).
 */
package app.screens

import G.q_2
import I.t0
import L.Z0_2
import L.a1_2
import L.e0_2
import L.m_2
import P2.E
import bulletin.BulletinCardContent
import city.onesti.app.model.Bulletin
import city.onesti.app.model.DosarStats
import e0.J_2
import e0.P_2
import s.M_2
import s.N_2
import s.S_2
import s.p_2
import s.s_2
import theme.AppColors
import theme.Corners
import theme.Dimens
import viewmodel.CasesViewModel

class CasesScreenContent(
    val scrollState: q_2,
    statsState: e0_2,
    bulletinState: e0_2,
    val viewModel: CasesViewModel,
    filterState: e0_2,
    itemsState: e0_2,
    loadingState: e0_2
) : c3.f_2 {
    /**
     * invoke reads only .value from these and casts it to DosarStats?, Bulletin?, String?, List<*>
     * or Boolean. A value of another type throws ClassCastException, and a null list or loading
     * flag fails its non-null cast.
     */
    val statsState: a1_2 = statsState
    val bulletinState: a1_2 = bulletinState
    val filterState: a1_2 = filterState
    val itemsState: a1_2 = itemsState
    val loadingState: a1_2 = loadingState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as M_2
        val composer = p2 as L.q_2
        val changed = (p3 as Number).toInt()
        // The bits in mask 6 are filled in only when the caller left them clear. For example,
        // changed = 16 gives dirty = 18 when composer.g(paddingValues) is false and 20 when it is
        // true.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        // Continuing the example, 18 and 0x13 is 18, so if composer.F() is true only composer.U()
        // runs. 20 and 0x13 is 16, so the layout is built.
        if ((dirty and 0x13) == 18 && composer.F()) {
            composer.U()
        } else {
            val baseModifier = X.l_2.b
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val rectangleShape = J_2.a_3
            val screenModifier = androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.a_2.a(fillMaxSize, AppColors.background, rectangleShape),
                paddingValues
            )

            // Column holding the whole screen
            val columnMeasurePolicy = s_2.a(s.l_2.c, X.b_2.u, composer, 0)
            // Key hash, local map and resolved modifier are captured before the node is opened.
            // They are applied after it in the order measure policy, local map, key hash,
            // modifier, and the stats row, filter row and box repeat the same sequence.
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnModifier = X.a_2.d(composer, screenModifier)
            val nodeConstructor = w0.i_2.b
            // hasApplier is computed once and reused at every later node. When it is false,
            // L.d_2.J() is called and a NullPointerException ends the call before any node is
            // opened.
            val hasApplier = composer.a is L.e_2
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            // When composer.O is true the node comes from composer.m with nodeConstructor,
            // otherwise composer.n0() is called. The same flag also forces the key-hash write
            // below.
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = w0.i_2.e
            L.d_2.V(composer, setMeasurePolicy, columnMeasurePolicy)
            val setLocalMap = w0.i_2.d
            L.d_2.V(composer, setLocalMap, columnLocalMap)
            val setKeyHash = w0.i_2.f
            if (composer.O || composer.P() != columnKeyHash) {
                io.ktor.client.request.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = w0.i_2.c
            L.d_2.V(composer, setModifier, columnModifier)

            // With stats null, neither the row nor the divider is emitted, but the a0 group opened
            // before the check is still closed after it.
            val stats = statsState.value as DosarStats?
            composer.a0(1783407853)
            val centerVertically = X.b_2.r
            if (stats != null) {
                val statsBackground = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    AppColors.primary,
                    rectangleShape
                )
                val padding = Dimens.padding
                val statsModifier = androidx.compose.foundation.layout.a_2.g(statsBackground, Dimens.statsPadding, padding)
                val rowMeasurePolicy = S_2.a(s.l_2.f, centerVertically, composer, 6)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowModifier = X.a_2.d(composer, statsModifier)
                if (!hasApplier) {
                    L.d_2.J()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.n0()
                }
                L.d_2.V(composer, setMeasurePolicy, rowMeasurePolicy)
                L.d_2.V(composer, setLocalMap, rowLocalMap)
                if (composer.O || composer.P() != rowKeyHash) {
                    io.ktor.client.request.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                L.d_2.V(composer, setModifier, rowModifier)
                StatItem(stats.activeCount.toString(), "Active", composer, 48)
                StatItem(stats.resolvedCount.toString(), "Rezolvate", composer, 48)
                // resolutionRate is scaled and truncated toward zero: 0.756 becomes 75.6, then 75,
                // shown as "75%", and 0.999 shows "99%".
                StatItem("${(stats.resolutionRate * 100).toInt()}%", "Rata", composer, 48)
                StatItem(stats.averageDays.toString(), "Zile medie", composer, 48)
                composer.r(true)
                t0.d(null, 0.0f, AppColors.divider, composer, 384, 3)
            }
            composer.r(false)

            val bulletin = bulletinState.value as Bulletin?
            composer.a0(1783430991)
            if (bulletin != null) {
                t0.b(
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a, Dimens.padding),
                    w.e_2.b(Corners.cardRadius), t0.i(J_2.d(4294898631L), composer), null, null,
                    T.f_2.b(-2137834614, BulletinCardContent(2, bulletin), composer), composer, 196614, 24
                )
            }
            composer.r(false)

            // Row with the filter tabs
            val padding = Dimens.padding
            val spacing = Dimens.spacing
            val filterRowModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, padding, spacing)
            val filterMeasurePolicy = S_2.a(s.i_2(spacing), centerVertically, composer, 6)
            val filterKeyHash = composer.P
            val filterLocalMap = composer.n()
            val filterModifier = X.a_2.d(composer, filterRowModifier)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, filterMeasurePolicy)
            L.d_2.V(composer, setLocalMap, filterLocalMap)
            if (composer.O || composer.P() != filterKeyHash) {
                io.ktor.client.request.a_2.p(filterKeyHash, composer, filterKeyHash, setKeyHash)
            }
            L.d_2.V(composer, setModifier, filterModifier)
            // A null filter matches neither string, so both tabs get false.
            val isActive = (filterState.value as String?) == "active"
            composer.a0(697022484)
            // The click lambda is rebuilt only when composer.i reports the view model changed or
            // the slot still holds the m_2.a marker. Otherwise the stored instance is reused, so
            // FilterTab gets the same object across passes. Kind 2 here and kind 3 below are the
            // only difference between the two tab lambdas.
            val changedForActive = composer.i(viewModel)
            var activeClick = composer.P()
            val empty = m_2.a
            if (changedForActive || activeClick == empty) {
                activeClick = CasesFilterLambda(viewModel, 2)
                composer.k0(activeClick)
            }
            val onActiveClick = activeClick as c3.a_2
            composer.r(false)
            FilterTab("Active", isActive, onActiveClick, composer, 6)
            val isResolved = (filterState.value as String?) == "resolved"
            composer.a0(697025526)
            val changedForResolved = composer.i(viewModel)
            var resolvedClick = composer.P()
            if (changedForResolved || resolvedClick == empty) {
                resolvedClick = CasesFilterLambda(viewModel, 3)
                composer.k0(resolvedClick)
            }
            val onResolvedClick = resolvedClick as c3.a_2
            composer.r(false)
            FilterTab("Rezolvate", isResolved, onResolvedClick, composer, 6)
            composer.r(true)

            // Box with pull to refresh around the list
            val refreshState = scrollState
            // refreshState is scrollState under another name, so the box modifier and the
            // indicator receive the same state object.
            val boxModifierSource = e3.a_2.E(fillMaxSize, refreshState)
            val boxMeasurePolicy = p_2.e(X.b_2.i, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxModifier = X.a_2.d(composer, boxModifierSource)
            if (!hasApplier) {
                L.d_2.J()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            L.d_2.V(composer, setMeasurePolicy, boxMeasurePolicy)
            L.d_2.V(composer, setLocalMap, boxLocalMap)
            if (composer.O || composer.P() != boxKeyHash) {
                io.ktor.client.request.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            L.d_2.V(composer, setModifier, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val isEmpty = (itemsState.value as List<*>).isEmpty()
            // The empty message shows only when the list is empty and loading is false. An empty
            // list while loading takes the list branch, which then holds just the trailing spacer
            // entry.
            if (isEmpty && !(loadingState.value as Boolean)) {
                composer.a0(133219878)
                // The icon is kept in the static field b_2.g. The first pass that finds it null
                // builds the vector and stores it, and later passes reuse it.
                var folderOpen = android.support.v4.media.session.b_2.g
                if (folderOpen == null) {
                    val builder = k0.d_2("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = P_2(e0.u_2.b)
                    val path = Z0_2(1)
                    path.l(20.0f, 6.0f)
                    path.i(-8.0f)
                    path.k(-2.0f, -2.0f)
                    path.j(4.0f, 4.0f)
                    path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.j(2.0f, 18.0f)
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.i(16.0f)
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.j(22.0f, 8.0f)
                    path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.e()
                    path.l(20.0f, 18.0f)
                    path.j(4.0f, 18.0f)
                    path.j(4.0f, 8.0f)
                    path.i(16.0f)
                    path.r(10.0f)
                    path.e()
                    k0.d_2.a(builder, path.i, fill)
                    folderOpen = builder.b()
                    android.support.v4.media.session.b_2.g = folderOpen
                }
                // The description ends in "rezolvat" only for the "resolved" filter, while
                // "active" and null both give "Niciun dosar activ".
                o0.c_2.c(
                    folderOpen,
                    "Niciun dosar " + (if ((filterState.value as String?) == "resolved") "rezolvat" else "activ"),
                    null, composer, 0
                )
                composer.r(false)
            } else {
                composer.a0(133464654)
                val contentPadding = N_2(padding, padding, padding, padding)
                val arrangement = s.i_2(spacing)
                composer.a0(697048247)
                // Kotlin's or evaluates both composer.g and composer.i. The content lambda is
                // recreated when either reports a change or the slot holds the marker.
                val changedForList = composer.g(itemsState) or composer.i(viewModel)
                var listContent = composer.P()
                if (changedForList || listContent == empty) {
                    listContent = ListActionLambda(itemsState, viewModel, 0)
                    composer.k0(listContent)
                }
                val content = listContent as c3.c_2
                composer.r(false)
                j3.u_2.d(null, null, contentPadding, false, arrangement, null, null, false, content, composer, 24960)
                composer.r(false)
            }
            // Placed after the if/else, the indicator is emitted in both branches as the last
            // child of the box, and it reads loadingState again.
            G.i_2.a(
                loadingState.value as Boolean, refreshState, boxScope.a(baseModifier, X.b_2.j), 0L,
                AppColors.indicator, false, composer, 24640
            )
            // The first r(true) closes the box and the second closes the column opened at the top.
            composer.r(true)
            composer.r(true)
        }
        return E.a
    }
}
