package app.ui.sheet

import kotlin.jvm.internal.Lambda

/**
 * Item key callback for the lazy list: applies [block] to the item at the given index.
 */
class IndexedItemLambda(
    block: c3.c_2,
    items: List<*>,
    kind: Int,
) : Lambda<Any?>(1), c3.c_2 {
    @JvmField val kind: Int = kind
    @JvmField val block: c3.c_2 = block
    @JvmField val items: List<*> = items

    /**
     * The index arrives as a Number, and one outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(obj: Any?): Any? = block.invoke(items[(obj as Number).toInt()])
}
