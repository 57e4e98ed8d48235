/*
 * Runs one action on the ViewFactoryHolder's view, chosen by variant: 0 saves the view hierarchy
 * state into a new SparseArray and returns it, 1 releases, 2 resets, and any other value updates.
 */
package app.compose.interop

import android.os.Parcelable
import android.util.SparseArray
import function.Callback0
import kotlin.jvm.internal.Lambda

class ViewStateHandler(
    val state: ViewFactoryHolder,
    val variant: Int,
) : Lambda<Any?>(0), Callback0 {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val container = SparseArray<Parcelable>()
                state.view.saveHierarchyState(container)
                return container
            }
            1 -> {
                val view = state.view
                // The release block runs on the view before ViewFactoryHolder.afterRelease is
                // called for the holder.
                state.releaseBlock.invoke(view)
                ViewFactoryHolder.afterRelease(state)
                return Unit
            }
            2 -> {
                val view = state.view
                state.resetBlock.invoke(view)
                return Unit
            }
            else -> {
                val view = state.view
                state.updateBlock.invoke(view)
                return Unit
            }
        }
    }
}
