/*
 * Fills a lazy list scope for one of five screens. invoke reads the list held in items and wraps a
 * LambdaDispatcher in an IndexedItemLambda that serves as the per-index key callback. It also
 * builds a ListSpec and a ListItemContent row factory, then hands all of them to the scope's a
 * method. The single kind value picks the dispatcher number, the ListSpec number and the
 * ListItemContent kind, so each screen's key and row content follow from that integer.
 */
package app.ui.sheet

import B.ListSpec
import K1.LambdaDispatcher
import L.a1_2
import L.e0_2
import P2.E
import U1.ReportScreenKt

/**
 * Builds the lazy list items for one of several screens; [kind] selects the item key,
 * content type and row content.
 */
class ClickLambda(
    items: e0_2,
    itemContent: e0_2,
    kind: Int,
) : c3.c_2 {
    @JvmField val kind: Int = kind
    @JvmField val items: a1_2 = items
    @JvmField val itemContent: e0_2 = itemContent

    /**
     * The argument must be a t.g_2 and items.value must be a List, or the casts throw
     * ClassCastException. The list and its size are read on each call, so each call uses the list
     * as it is at that moment.
     */
    override fun invoke(obj: Any?): Any? {
        val lazyListScope = obj as t.g_2
        // The branches map kind as follows: 0 uses dispatcher 4, spec 1 and row kind 0; 2 uses 9,
        // 4 and 2; 3 uses 10, 5 and 3. Any other value, for example 7, takes the last branch with
        // 11, 6 and 4.
        when (kind) {
            0 -> {
                val list = items.value as List<*>
                val keyLambda = LambdaDispatcher(4)
                val listValue = list.size
                val keyCallback = IndexedItemLambda(keyLambda, list, 0)
                val spec = ListSpec(1, list)
                val factory = ListItemContent(list, 0, itemContent)
                lazyListScope.a(listValue, keyCallback, spec, T.a_2(-632812321, factory, true))
                return E.a
            }
            1 -> {
                // This is the only branch that builds no LambdaDispatcher and passes null instead
                // of a key callback; it uses spec 3 and row kind 1.
                val list2 = items.value as List<*>
                val listValue2 = list2.size
                val spec2 = ListSpec(3, list2)
                val factory2 = ListItemContent(list2, 1, itemContent)
                lazyListScope.a(listValue2, null, spec2, T.a_2(-632812321, factory2, true))
                return E.a
            }
            2 -> {
                val list3 = items.value as List<*>
                val keyLambda3 = LambdaDispatcher(9)
                val listValue3 = list3.size
                val keyCallback3 = IndexedItemLambda(keyLambda3, list3, 2)
                val spec3 = ListSpec(4, list3)
                val factory3 = ListItemContent(list3, 2, itemContent)
                lazyListScope.a(listValue3, keyCallback3, spec3, T.a_2(-632812321, factory3, true))
                return E.a
            }
            3 -> {
                val list4 = items.value as List<*>
                val keyLambda4 = LambdaDispatcher(10)
                val listValue4 = list4.size
                val keyCallback4 = IndexedItemLambda(keyLambda4, list4, 3)
                val spec4 = ListSpec(5, list4)
                val factory4 = ListItemContent(list4, 3, itemContent)
                lazyListScope.a(listValue4, keyCallback4, spec4, T.a_2(-632812321, factory4, true))
                return E.a
            }
            else -> {
                val categories = ReportScreenKt.categories
                val list5 = items.value as List<*>
                val keyLambda5 = LambdaDispatcher(11)
                val listValue5 = list5.size
                val keyCallback5 = IndexedItemLambda(keyLambda5, list5, 4)
                val spec5 = ListSpec(6, list5)
                val factory5 = ListItemContent(list5, 4, itemContent)
                lazyListScope.a(listValue5, keyCallback5, spec5, T.a_2(-632812321, factory5, true))
                return E.a
            }
        }
    }
}
