/*
 * Draws the news detail screen for one NewsItem by calling the composer API step by step, with
 * invoke branching on caseIndex. The two detail branches build the same tree: a full-size column
 * holding a header row (a clickable back row with an icon and the "Inapoi" label, plus an action
 * element driven by a ClickHandler), a divider, a column with the item's title and source, a
 * second divider, and an Android View built from the item by a NewsLinkHandler. Branch 2 also adds
 * a row holding a source chip and a reformatted publication date. The wrapper branches build a new
 * NewsDetailScreen from the same three values and a detail caseIndex, then pass it to I2_2.a
 * inside a full-size block with ColorTokens.background. The back, action and view-factory objects
 * are rebuilt only when their inputs are flagged or composer.P() yields L.m_2.a.
 */
package app.ui2

import I.I2_2
import I.O2
import I.n0_2
import I.t0
import L.Y_2
import L.q0_2
import L.q_2
import P2.E
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.FillElement
import city.onesti.app.model.NewsItem
import common.CallbackAdapter
import e0.J_2
import s.S_2
import s.T_2
import s.s_2
import s.u_2
import shared.SharedContents
import theme.ColorTokens
import theme.DimenTokens
import theme.SpacingTokens
import x0.b0_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Composable content of the news detail screen. [caseIndex] selects the block:
 * 0 and 2 draw the two detail layouts, 1 and 3 wrap them in a full-size surface.
 */
class NewsDetailScreen(
    @JvmField val newsItem: NewsItem,
    @JvmField val onBackClick: c3.a_2<E>,
    @JvmField val favoriteState: b0_2,
    @JvmField val caseIndex: Int
) : c3.e_2<Any?, Any?, Any?> {

    /**
     * p1 must be the composer and p2 a Number, because both are cast without checks and a wrong
     * type throws ClassCastException. Every branch returns E.a, whether it drew or skipped. Any
     * caseIndex other than 0, 1 or 2, including negative values, falls to the else branch, so it
     * behaves like 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as q_2
                // The branch skips only when the low two bits of p2 equal 2 and composer.F()
                // returns true. For p2 = 6, 6 and 3 = 2, so F() decides; for p2 = 7 the result is
                // 3, so the block always draws. A skip calls composer.U() and builds nothing.
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.U()
                } else {
                    val modifier = X.l_2.b
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val verticalArrangement = s.l_2.c
                    val horizontalAlignment = X.b_2.u
                    // The outer column's policy is captured before composer.e0() opens the node,
                    // along with the hash read from composer.P and the locals from composer.n(),
                    // because the steps that follow write these values into that node.
                    val columnPolicy: u_2 = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: q0_2 = composer.n()
                    val columnModifier = X.a_2.d(composer, fillMaxSize)
                    val nodeConstructor = w0.i_2.b
                    // hasApplier is computed once and reused for every node in this branch. When
                    // composer.a is not an L.e_2, L.d_2.J() runs before each node is opened.
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    // If composer.O is true, a new node is made from nodeConstructor through
                    // composer.m; otherwise composer.n0() runs instead. In this branch, four
                    // composer.e0() opens are matched by four composer.r(true) closes, for the
                    // back row, header row, body column and outer column, in that nesting order. A
                    // new child must therefore sit between its parent's open and close.
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, columnLocals)
                    val setHash = w0.i_2.f
                    // The hash step runs only when composer.O is true or when composer.P() differs
                    // from the hash captured before the node was opened. An unchanged node skips
                    // this step.
                    if (composer.O || composer.P() != columnHash) {
                        io.ktor.client.request.a_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, columnModifier)

                    // Back row + actions
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val horizontalPadding = DimenTokens.medium
                    val headerModifier = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, horizontalPadding, DimenTokens.small)
                    val centerVertically = X.b_2.s
                    val headerPolicy: T_2 = S_2.a(s.l_2.g, centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals: q0_2 = composer.n()
                    val headerMaterialized = X.a_2.d(composer, headerModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, headerPolicy)
                    L.d_2.V(composer, setLocals, headerLocals)
                    if (composer.O || composer.P() != headerHash) {
                        io.ktor.client.request.a_2.p(headerHash, composer, headerHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, headerMaterialized)
                    // Each composer.a0 key opened around a handler is closed by composer.r(false)
                    // right after the handler is chosen, so the handler choice sits in its own
                    // group apart from the node opens and closes.
                    composer.a0(96820353)
                    val backClick = onBackClick
                    val backChanged = composer.g(backClick)
                    var backHandler: Any? = composer.P()
                    val empty: Y_2 = L.m_2.a
                    // The CallbackAdapter wrapping onBackClick is rebuilt only when
                    // composer.g(backClick) returns true or when composer.P() returns the same
                    // object as L.m_2.a. Otherwise the object returned by composer.P() is reused
                    // as is.
                    if (backChanged || backHandler === empty) {
                        backHandler = CallbackAdapter(backClick, 4)
                        composer.k0(backHandler)
                    }
                    val onBack = backHandler as c3.a_2<E>
                    composer.r(false)
                    // The click modifier wraps the whole back row, icon, 6f spacer and label
                    // together, so a press anywhere on that row goes to onBack.
                    val backModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onBack, 7)
                    val backPolicy: T_2 = S_2.a(s.l_2.a, centerVertically, composer, 48)
                    val backHash = composer.P
                    val backLocals: q0_2 = composer.n()
                    val backMaterialized = X.a_2.d(composer, backModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, backPolicy)
                    L.d_2.V(composer, setLocals, backLocals)
                    if (composer.O || composer.P() != backHash) {
                        io.ktor.client.request.a_2.p(backHash, composer, backHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, backMaterialized)
                    val backIcon = e3.a_2.r()
                    val headerColor = ColorTokens.headerText
                    // In this branch the icon receives "Inapoi" as its second argument and the
                    // label shows the same text. Branch 2 passes null for the icon instead.
                    n0_2.a(backIcon, "Inapoi", null, headerColor, composer, 3120, 4)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(6f))
                    val backLabelWeight = K0.k_2.l
                    O2.b("Inapoi", null, headerColor, z2.a_2.s(16), null, backLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026)
                    composer.r(true)
                    composer.a0(96835667)
                    val state = favoriteState
                    val stateChanged = composer.i(state)
                    val item = newsItem
                    // Kotlin's infix or does not short-circuit, so composer.i(state) and
                    // composer.g(item) both run on every pass. A change reported for either
                    // favoriteState or newsItem rebuilds the ClickHandler, which captures both
                    // values.
                    val itemChanged = stateChanged or composer.g(item)
                    var actionHandler: Any? = composer.P()
                    if (itemChanged || actionHandler === empty) {
                        actionHandler = ClickHandler(state, item, 0)
                        composer.k0(actionHandler)
                    }
                    val onAction = actionHandler as c3.a_2<E>
                    composer.r(false)
                    val actionModifier = o0.c_2.n(androidx.compose.foundation.layout.c_2.i(modifier, 40f), w.e_2.a)
                    val primary = ColorTokens.primary
                    // The action element uses onAction and a modifier chain starting from the bare
                    // modifier with 40f. Its content here is NewsDetailContents.iconContent, where
                    // branch 2 uses SharedContents.iconContent.
                    t0.e(onAction, androidx.compose.foundation.a_2.a(actionModifier, e0.u_2.b(0.1f, primary), J_2.a_3), false, null,
                        null, NewsDetailContents.iconContent, composer, 196608, 28)
                    composer.r(true)
                    // The divider under the header uses ColorTokens.divider, while the one after
                    // the body column uses ColorTokens.border.
                    t0.d(null, 0.0f, ColorTokens.divider, composer, 384, 3)

                    // Title and source
                    val bodyModifier = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, DimenTokens.large, horizontalPadding)
                    // The body column reuses the outer column's arrangement and alignment but
                    // builds its own policy, hash and locals, because each opened node takes its
                    // own set.
                    val bodyPolicy: u_2 = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bodyHash = composer.P
                    val bodyLocals: q0_2 = composer.n()
                    val bodyMaterialized = X.a_2.d(composer, bodyModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, bodyPolicy)
                    L.d_2.V(composer, setLocals, bodyLocals)
                    if (composer.O || composer.P() != bodyHash) {
                        io.ktor.client.request.a_2.p(bodyHash, composer, bodyHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, bodyMaterialized)
                    // The title shows item.title in headerColor at size 18. After a 4f spacer,
                    // item.source follows in primary at size 12. This branch shows no date.
                    O2.b(item.title, null, headerColor, z2.a_2.s(18), null, K0.k_2.n, null, 0L, null, null, 0L, 2, false, 3, 0,
                        null, null, composer, 200064, 3120, 120786)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                    val sourceSize = z2.a_2.s(12)
                    val sourceWeight = K0.k_2.m
                    O2.b(item.source, null, primary, sourceSize, null, sourceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                    // This close ends the body column only; the outer column stays open until
                    // after the hosted view.
                    composer.r(true)
                    t0.d(null, 0.0f, ColorTokens.border, composer, 384, 3)

                    // Article view
                    composer.a0(849710791)
                    val viewItemChanged = composer.g(item)
                    var viewFactory: Any? = composer.P()
                    // NewsLinkHandler serves as the Context-to-View factory. It is rebuilt only
                    // when composer.g(item) returns true or composer.P() returns L.m_2.a, so a
                    // different NewsItem yields a new factory.
                    if (viewItemChanged || viewFactory === empty) {
                        viewFactory = NewsLinkHandler(item, 0)
                        composer.k0(viewFactory)
                    }
                    val factory = viewFactory as c3.c_2<Context, View>
                    composer.r(false)
                    // The factory goes to the call from androidx.compose.ui.viewinterop along with
                    // the same fillMaxSize element the outer column uses.
                    androidx.compose.ui.viewinterop.a_2.a(factory, fillMaxSize, null, composer, 48)
                    // This last close ends the outer column, balancing the first composer.e0() of
                    // the branch.
                    composer.r(true)
                }
                E.a
            }
            1 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.U()
                } else {
                    // A fresh NewsDetailScreen with caseIndex 0 is built from this instance's
                    // three values, so this wrapper always shows the branch 0 layout. T.f_2.b
                    // takes it, and I2_2.a places the result with the full-size fill and
                    // ColorTokens.background.
                    I2_2.a(androidx.compose.foundation.layout.c_2.c, null, ColorTokens.background, 0L, 0.0f, 0.0f, null,
                        T.f_2.b(1269886431, NewsDetailScreen(newsItem, onBackClick, favoriteState, 0), composer), composer, 12583302, 122)
                }
                E.a
            }
            2 -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.U()
                } else {
                    // This branch follows the same node sequence as branch 0, but with six
                    // composer.e0() opens matched by six composer.r(true) closes. They close in
                    // this order: back row, header row, chip, meta row, body column, outer column.
                    val modifier = X.l_2.b
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val verticalArrangement = s.l_2.c
                    val horizontalAlignment = X.b_2.u
                    val columnPolicy: u_2 = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: q0_2 = composer.n()
                    val columnModifier = X.a_2.d(composer, fillMaxSize)
                    val nodeConstructor = w0.i_2.b
                    val hasApplier = composer.a is L.e_2
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = w0.i_2.e
                    L.d_2.V(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = w0.i_2.d
                    L.d_2.V(composer, setLocals, columnLocals)
                    val setHash = w0.i_2.f
                    if (composer.O || composer.P() != columnHash) {
                        io.ktor.client.request.a_2.p(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = w0.i_2.c
                    L.d_2.V(composer, setModifier, columnModifier)

                    // Back row + actions
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val horizontalPadding = DimenTokens.medium
                    val smallSpacing = DimenTokens.small
                    // The header's second dimension here is smallSpacing plus 2, where branch 0
                    // passes DimenTokens.small alone.
                    val headerModifier = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, horizontalPadding, 2 + smallSpacing)
                    val centerVertically = X.b_2.s
                    val headerPolicy: T_2 = S_2.a(s.l_2.g, centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals: q0_2 = composer.n()
                    val headerMaterialized = X.a_2.d(composer, headerModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, headerPolicy)
                    L.d_2.V(composer, setLocals, headerLocals)
                    if (composer.O || composer.P() != headerHash) {
                        io.ktor.client.request.a_2.p(headerHash, composer, headerHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, headerMaterialized)
                    composer.a0(-1302841568)
                    val backClick = onBackClick
                    val backChanged = composer.g(backClick)
                    var backHandler: Any? = composer.P()
                    val empty: Y_2 = L.m_2.a
                    if (backChanged || backHandler === empty) {
                        // The rebuild rule matches branch 0, but this branch passes 8 as the
                        // CallbackAdapter's second argument where branch 0 passes 4.
                        backHandler = CallbackAdapter(backClick, 8)
                        composer.k0(backHandler)
                    }
                    val onBack = backHandler as c3.a_2<E>
                    composer.r(false)
                    val backModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onBack, 7)
                    val backPolicy: T_2 = S_2.a(s.l_2.a, centerVertically, composer, 48)
                    val backHash = composer.P
                    val backLocals: q0_2 = composer.n()
                    val backMaterialized = X.a_2.d(composer, backModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, backPolicy)
                    L.d_2.V(composer, setLocals, backLocals)
                    if (composer.O || composer.P() != backHash) {
                        io.ktor.client.request.a_2.p(backHash, composer, backHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, backMaterialized)
                    val backIcon = e3.a_2.r()
                    val textDark = ColorTokens.textDark
                    // The icon and label both use ColorTokens.textDark rather than
                    // ColorTokens.headerText.
                    n0_2.a(backIcon, null, null, textDark, composer, 3120, 4)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(6f))
                    val backLabelWeight = K0.k_2.l
                    O2.b("Inapoi", null, textDark, z2.a_2.s(16), null, backLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200070, 0, 131026)
                    composer.r(true)
                    composer.a0(-1302826510)
                    val state = favoriteState
                    val stateChanged = composer.i(state)
                    val item = newsItem
                    val itemChanged = stateChanged or composer.g(item)
                    var actionHandler: Any? = composer.P()
                    if (itemChanged || actionHandler === empty) {
                        // ClickHandler gets 1 here. Both checks on favoriteState and newsItem are
                        // always evaluated, and either one being true rebuilds it.
                        actionHandler = ClickHandler(state, item, 1)
                        composer.k0(actionHandler)
                    }
                    val onAction = actionHandler as c3.a_2<E>
                    composer.r(false)
                    val actionModifier = o0.c_2.n(androidx.compose.foundation.layout.c_2.i(modifier, 40f), w.e_2.a)
                    val primary = ColorTokens.primary
                    val actionBackground = e0.u_2.b(0.1f, primary)
                    val rectangleShape: r2.g_2 = J_2.a_3
                    // rectangleShape is held in a local because the source chip below reuses it
                    // with a different tint of primary.
                    t0.e(onAction, androidx.compose.foundation.a_2.a(actionModifier, actionBackground, rectangleShape), false, null, null, SharedContents.iconContent, composer,
                        196608, 28)
                    composer.r(true)
                    t0.d(null, 0.0f, ColorTokens.divider, composer, 384, 3)

                    // Title, source chip and date
                    val bodyModifier = androidx.compose.foundation.layout.a_2.g(modifier, DimenTokens.large, horizontalPadding)
                    // Unlike branch 0, the body column's modifier starts from the bare modifier
                    // rather than fillMaxWidth.
                    val bodyPolicy: u_2 = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bodyHash = composer.P
                    val bodyLocals: q0_2 = composer.n()
                    val bodyMaterialized = X.a_2.d(composer, bodyModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, bodyPolicy)
                    L.d_2.V(composer, setLocals, bodyLocals)
                    if (composer.O || composer.P() != bodyHash) {
                        io.ktor.client.request.a_2.p(bodyHash, composer, bodyHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, bodyMaterialized)
                    // The title is drawn at size 19 and fills the slot holding z2.a_2.s(26), which
                    // branch 0 leaves at 0L. The source moves out of this column into the chip in
                    // the meta row below.
                    O2.b(item.title, null, textDark, z2.a_2.s(19), null, K0.k_2.n, null, 0L, null, null, z2.a_2.s(26), 0, false,
                        3, 0, null, null, composer, 200064, 3078, 121810)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing))
                    // The meta row spaces its children with s.i_2(smallSpacing) and holds two
                    // children in order: the source chip, then the date text.
                    val metaPolicy: T_2 = S_2.a(s.i_2(smallSpacing), centerVertically, composer, 54)
                    val metaHash = composer.P
                    val metaLocals: q0_2 = composer.n()
                    val metaMaterialized = X.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, metaPolicy)
                    L.d_2.V(composer, setLocals, metaLocals)
                    if (composer.O || composer.P() != metaHash) {
                        io.ktor.client.request.a_2.p(metaHash, composer, metaHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, metaMaterialized)
                    val chipModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(o0.c_2.n(modifier,
                        w.e_2.b(SpacingTokens.small)), e0.u_2.b(0.07f, primary), rectangleShape), 8f, 3f)
                    // The chip is a single box whose policy comes from s.p_2.e with X.b_2.i. It
                    // holds only item.source, at size 11 in primary.
                    val chipPolicy: u0.J_2 = s.p_2.e(X.b_2.i, false)
                    val chipHash = composer.P
                    val chipLocals: q0_2 = composer.n()
                    val chipMaterialized = X.a_2.d(composer, chipModifier)
                    if (!hasApplier) {
                        L.d_2.J()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    L.d_2.V(composer, setMeasurePolicy, chipPolicy)
                    L.d_2.V(composer, setLocals, chipLocals)
                    if (composer.O || composer.P() != chipHash) {
                        io.ktor.client.request.a_2.p(chipHash, composer, chipHash, setHash)
                    }
                    L.d_2.V(composer, setModifier, chipMaterialized)
                    val sourceSize = z2.a_2.s(11)
                    val sourceWeight = K0.k_2.m
                    O2.b(item.source, null, primary, sourceSize, null, sourceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 131026)
                    composer.r(true)
                    // formattedDate starts as item.pubDate and is replaced only when one input
                    // format parses it. If no format succeeds, or if building the formats throws,
                    // the raw pubDate is shown unchanged.
                    var formattedDate = item.pubDate
                    try {
                        // The input formats are tried in list order. The first is a numeric
                        // year-month-day form with a literal T before the time, using the Romanian
                        // locale. The second is an English form made of a short weekday, a comma,
                        // the day, a short month name, the year and the time. The first format
                        // that succeeds wins through break.
                        val inputFormats = Q2.n_2.S(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                            Locale("ro")),
                            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH))
                        // The output shows the day without a leading zero, the full Romanian month
                        // name, the year, a comma and a 24-hour hour and minute; seconds are
                        // dropped.
                        val outputFormat: DateFormat = SimpleDateFormat("d MMMM yyyy, HH:mm", Locale("ro"))
                        val iterator = inputFormats.iterator()
                        while (iterator.hasNext()) {
                            val inputFormat: DateFormat = iterator.next()
                            try {
                                // DateFormat.parse(String) reads from the start and throws
                                // ParseException when it cannot, which the inner catch absorbs.
                                // Trailing text, such as a zone suffix, is not read, so the time
                                // is taken in the formatter's default time zone. A null result
                                // moves on to the next format.
                                val date: Date = inputFormat.parse(formattedDate) ?: continue
                                formattedDate = outputFormat.format(date)
                                break
                            } catch (e: Exception) {
                                // try the next input format
                            }
                        }
                    } catch (e: Exception) {
                        // keep the date as received
                    }
                    val dateSize = z2.a_2.s(12)
                    // The date text uses ColorTokens.textLight at size 12 and passes no weight,
                    // unlike the title and source.
                    O2.b(formattedDate, null, ColorTokens.textLight, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    // These two closes end the meta row and then the body column, in that order;
                    // swapping them would break the nesting.
                    composer.r(true)
                    composer.r(true)
                    t0.d(null, 0.0f, ColorTokens.border, composer, 384, 3)

                    // Article view
                    composer.a0(-645000026)
                    val viewItemChanged = composer.g(item)
                    var viewFactory: Any? = composer.P()
                    if (viewItemChanged || viewFactory === empty) {
                        // The factory rule matches branch 0, with 1 as NewsLinkHandler's second
                        // argument.
                        viewFactory = NewsLinkHandler(item, 1)
                        composer.k0(viewFactory)
                    }
                    val factory = viewFactory as c3.c_2<Context, View>
                    composer.r(false)
                    // This call passes c_2.c directly, the same element that branch 0 holds in
                    // fillMaxSize.
                    androidx.compose.ui.viewinterop.a_2.a(factory, androidx.compose.foundation.layout.c_2.c, null, composer,
                        48)
                    composer.r(true)
                }
                E.a
            }
            else -> {
                val composer = p1 as q_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.U()
                } else {
                    // A NewsDetailScreen with caseIndex 2 is wrapped here, so caseIndex 3 and
                    // every other unmatched value show the branch 2 layout inside the
                    // ColorTokens.background block.
                    I2_2.a(androidx.compose.foundation.layout.c_2.c, null, ColorTokens.background, 0L, 0.0f, 0.0f, null,
                        T.f_2.b(729762818, NewsDetailScreen(newsItem, onBackClick, favoriteState, 2), composer), composer, 12583302, 122)
                }
                E.a
            }
        }
    }
}
