/*
 * Composes one list row for the index the lazy list supplies. Each branch computes a dirty mask
 * from the scope and index, and ends with composer.U() when the mask allows skipping. Otherwise it
 * casts items[index] to the branch's model, builds or reuses a cached click action, and passes
 * both to the row composable. kind picks the model and row: 0 Anunt, 1 and 3 NewsItem (a card or
 * an a_2.c row), 2 Message, 4 Sesizare, and any other value Dosar. Every branch returns E.a.
 */
package app.ui.sheet

import G3.OpenItemAction
import I.t0
import L.e0_2
import L.m_2
import L.q_2
import N1.DosarItemKt
import O1.NewsCardContent
import O1.NewsClickAction
import P2.E
import U1.ReportScreenKt
import V1.AppColors
import V1.Dimens
import Y1.DosarViewModel
import a.a_2
import city.onesti.app.model.Anunt
import city.onesti.app.model.Dosar
import city.onesti.app.model.Message
import city.onesti.app.model.NewsItem
import city.onesti.app.model.Sesizare
import kotlin.jvm.internal.Lambda

/**
 * Row content for the lazy list: composes the item at the given index; [kind] selects the
 * row type and [state] is the captured click target.
 */
class ListItemContent(
    items: List<*>,
    kind: Int,
    state: Any?,
) : Lambda<Any?>(4), c3.g_2 {
    /**
     * Any value outside 0 to 4 selects the Dosar branch; ClickLambda passes only 0 to 4.
     */
    @JvmField val kind: Int = kind
    @JvmField val items: List<*> = items
    /**
     * Kinds 0 to 4 cast this to e0_2 only when a new click action is built. The Dosar branch casts
     * it to DosarViewModel on every composition that is not skipped.
     */
    @JvmField val state: Any? = state

    /**
     * Arguments arrive untyped: the scope, the row index as a Number, the composer, and the
     * changed flags as a Number. An index past the list end throws IndexOutOfBoundsException.
     */
    override fun a(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                // Bits under mask 6 describe the scope and bits under 0x30 describe the index. If
                // changed leaves them zero, they become 4 or 2 from composer.g and 32 or 16 from
                // composer.e. Skipping needs dirty and 0x93 to equal 146, with bit 128 coming only
                // from changed. For example, changed 0x80 with both checks false gives 146, but a
                // true composer.g gives 144 and forces composition.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val anunt = items[index] as Anunt
                    // The two a0 calls are matched in count by this branch's two r(false) calls:
                    // one follows the click action and one follows the row.
                    composer.a0(1667403760)
                    composer.a0(1162166216)
                    val itemChanged = composer.g(anunt)
                    // composer.P() returns the cached value. A new OpenItemAction is stored
                    // through composer.k0 only when composer.g(anunt) is true or the cache holds
                    // m_2.a; otherwise the cached action is reused.
                    var onClick = composer.P()
                    if (itemChanged || onClick === m_2.a) {
                        // Anunt rows use OpenItemAction kind 1, Message rows kind 3 and Sesizare
                        // rows kind 4, each capturing the item and state.
                        onClick = OpenItemAction(anunt, state as e0_2, 1)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    AnuntItemKt.AnuntItem(anunt, action, composer, 0)
                    composer.r(false)
                }
                return E.a
            }
            1 -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val item = items[index] as NewsItem
                    composer.a0(239060208)
                    // Unlike kind 3, which passes the action to a_2.c, this branch builds the card
                    // itself. The modifier and action go to androidx.compose.foundation.a_2.e, and
                    // the content is a NewsCardContent for the item.
                    val modifier = androidx.compose.foundation.layout.c_2.l(200)
                    composer.a0(-546475098)
                    val itemChanged = composer.g(item)
                    var onClick = composer.P()
                    if (itemChanged || onClick === m_2.a) {
                        onClick = NewsClickAction(item, state as e0_2, 0)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    t0.b(
                        androidx.compose.foundation.a_2.e(modifier, false, null, action, 7),
                        w.e_2.b(Dimens.cardCornerRadius),
                        t0.i(AppColors.cardBackground, composer),
                        t0.j(2, 62),
                        null,
                        T.f_2.b(1423616673, NewsCardContent(item, 0), composer),
                        composer,
                        196608,
                        16,
                    )
                    composer.r(false)
                }
                return E.a
            }
            2 -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val message = items[index] as Message
                    composer.a0(-1339140630)
                    composer.a0(2035012517)
                    val itemChanged = composer.g(message)
                    var onClick = composer.P()
                    if (itemChanged || onClick === m_2.a) {
                        onClick = OpenItemAction(message, state as e0_2, 3)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    H3.d_2.d(message, action, composer, 0)
                    composer.r(false)
                }
                return E.a
            }
            3 -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val item = items[index] as NewsItem
                    composer.a0(-1818094710)
                    composer.a0(1603920358)
                    val itemChanged = composer.g(item)
                    var onClick = composer.P()
                    if (itemChanged || onClick === m_2.a) {
                        onClick = NewsClickAction(item, state as e0_2, 1)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    a_2.c(item, action, composer, 0)
                    composer.r(false)
                }
                return E.a
            }
            4 -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val sesizare = items[index] as Sesizare
                    composer.a0(-1463276473)
                    composer.a0(-1155580535)
                    val itemChanged = composer.g(sesizare)
                    var onClick = composer.P()
                    if (itemChanged || onClick === m_2.a) {
                        onClick = OpenItemAction(sesizare, state as e0_2, 4)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    ReportScreenKt.SesizareItem(sesizare, action, composer, 0)
                    composer.r(false)
                }
                return E.a
            }
            else -> {
                val scope = scopeArg as t.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as q_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.U()
                } else {
                    val dosar = items[index] as Dosar
                    composer.a0(-1023193216)
                    composer.a0(-171553038)
                    val viewModel = state as DosarViewModel
                    // Both composer.i calls always run, because or on Booleans does not
                    // short-circuit. The action is rebuilt if either call returns true.
                    val inputsChanged = composer.i(viewModel) or composer.i(dosar)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === m_2.a) {
                        // Unlike the other branches, the first argument is the view model and the
                        // second is the Dosar.
                        onClick = OpenItemAction(viewModel, dosar, 2)
                        composer.k0(onClick)
                    }
                    val action = onClick as c3.a_2
                    composer.r(false)
                    DosarItemKt.DosarItem(dosar, action, composer, 0)
                    composer.r(false)
                }
                return E.a
            }
        }
    }
}
