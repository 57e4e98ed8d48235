/*
 * Combines three one-argument callbacks in one class, chosen by kind, with first and second
 * holding captured values whose types depend on kind. Kind 0 fills the list receiver. Kind 1
 * merges a received list into a state list and then calls c0.g_2.a on first. Any other kind calls
 * c0.g_2.a on first and then o0_2.a on second if it is non-null.
 */
package app.screens

import L.a1_2
import L.e0_2
import P2.E
import Q2.m_2
import items.IndexedItemContent
import items.IndexedKey
import keys.CaseKeySelector
import lists.IndexedContentType
import viewmodel.CasesViewModel
import x0.Q0_2
import x0.o0_2

class ListActionLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : c3.c_2 {
    override fun invoke(p1: Any?): Any {
        val coroutine = E.a
        when (kind) {
            0 -> {
                val receiver = p1 as t.g_2
                // The list is read when the callback runs, so it reflects the state at that
                // moment, and key, content type and item content all capture this same list.
                val caseList = (first as a1_2).value as List<*>
                val keySelector = CaseKeySelector(6)
                val size = caseList.size
                val key = IndexedKey(keySelector, caseList, 1)
                val contentType = IndexedContentType(2, caseList)
                val model = second as CasesViewModel
                val itemContent = IndexedItemContent(caseList, 5, model)
                receiver.a(size, key, contentType, T.a_2(-632812321, itemContent, true))

                // Trailing item holding the bottom spacer
                val bottomSpacer = CasesScreenSingletons.bottomSpacerItem
                val spacerContentType = m.c_2(1, null)
                val spacerContent = N0.c_2(1, bottomSpacer)
                val spacerLambda = T.a_2(-1010194746, spacerContent, true)
                val spacerInterval = t.f_2(null, spacerContentType, spacerLambda)
                // One extra entry follows the cases: 3 cases give 4 entries, and an empty list
                // gives just the spacer.
                receiver.a.a(1, spacerInterval)
                return coroutine
            }

            1 -> {
                val uris = p1 as List<*>
                // An empty list leaves the state unchanged and skips c0.g_2.a.
                if (!uris.isEmpty()) {
                    val selectedUris = second as e0_2
                    selectedUris.value = m_2.A0(
                        m_2.u0(
                            selectedUris.value as List<*>,
                            uris
                        ),
                        4
                    )
                    val queryUris = first as c0.g_2
                    c0.g_2.a(queryUris)
                }

                return coroutine
            }

            else -> {
                val sheetState = first as c0.g_2

                c0.g_2.a(sheetState)

                val keyboard = second as Q0_2?
                if (keyboard != null) {
                    (keyboard as o0_2).a()
                }

                return coroutine
            }
        }
    }
}
