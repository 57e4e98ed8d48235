/*
 * Each call builds a new ViewFactoryHolder from the stored context, factory, parent context, state
 * registry and key hash, and returns only its layout node.
 */
package app.compose.interop

import android.content.Context
import android.view.View
import function.Callback0
import function.LambdaCallback
import kotlin.jvm.internal.Lambda
import node.Owner
import runtime.CompositionContext
import runtime.CompositionContextBase
import saveable.SaveableStateRegistry

class LayoutNodeFactory(
    val context: Context,
    val factory: LambdaCallback,
    parentContext: CompositionContext,
    val stateRegistry: SaveableStateRegistry?,
    val compositeKeyHash: Int,
    val ownerView: View,
) : Lambda<Any?>(0), Callback0 {

    /**
     * Stored as CompositionContextBase and cast back to CompositionContext when it is used.
     */
    val parentContext: CompositionContextBase = parentContext

    override fun invoke(): Any? {
        // ownerView must also implement Owner, or this cast throws ClassCastException.
        val owner = ownerView as Owner
        return ViewFactoryHolder(
            context,
            factory,
            parentContext as CompositionContext,
            stateRegistry,
            compositeKeyHash,
            owner,
        ).layoutNode
    }
}
