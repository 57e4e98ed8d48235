/*
 * Each call sets one property of the result of a_2.c(node), and kind picks the property. The
 * companion holds one shared instance for each kind from 0 to 6, each with arity 2, and callers
 * pass the node first and the new value second. Kinds 0 to 5 store the value in a field. Kind 6,
 * and any kind outside 0 to 5, converts a LayoutDirection to an integer and passes it to
 * setLayoutDirection.
 */
package app.compose.interop

import androidx.compose.ui.viewinterop.a_2
import androidx.lifecycle.LifecycleOwner
import app.units.Density
import app.units.LayoutDirection
import errors.UnexpectedBranchException
import function.ComposableFunction2
import function.LambdaCallback
import kotlin.jvm.internal.Lambda
import modifier.ComposeModifier
import node.LayoutNode
import savedstate.SavedStateRegistryOwner

/**
 * arity goes to Lambda, and only kind selects the branch in invoke.
 */
class ViewPropertySetter(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), ComposableFunction2 {

    override fun invoke(
        node: Any?,
        value: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                // node must be a LayoutNode and value must have the type the branch casts to, or
                // the cast throws ClassCastException.
                val viewFactoryHolder = node as LayoutNode
                val updateBlock = value as LambdaCallback
                a_2.c(viewFactoryHolder).updateBlock = updateBlock
            }
            1 -> {
                val viewFactoryHolder = node as LayoutNode
                val releaseBlock = value as LambdaCallback
                a_2.c(viewFactoryHolder).releaseBlock = releaseBlock
            }
            2 -> {
                val viewFactoryHolder = node as LayoutNode
                val modifier = value as ComposeModifier
                a_2.c(viewFactoryHolder).modifier = modifier
            }
            3 -> {
                val viewFactoryHolder = node as LayoutNode
                val density = value as Density
                a_2.c(viewFactoryHolder).density = density
            }
            4 -> {
                val viewFactoryHolder = node as LayoutNode
                val lifecycleOwner = value as LifecycleOwner
                a_2.c(viewFactoryHolder).lifecycleOwner = lifecycleOwner
            }
            5 -> {
                val viewFactoryHolder = node as LayoutNode
                val savedStateRegistryOwner = value as SavedStateRegistryOwner
                a_2.c(viewFactoryHolder).savedStateRegistryOwner = savedStateRegistryOwner
            }
            else -> {
                val viewFactoryHolder = node as LayoutNode
                val layoutDirection = value as LayoutDirection
                val viewCompositionStrategy = a_2.c(viewFactoryHolder)
                // View uses 0 for left-to-right and 1 for right-to-left
                val direction =
                    when (layoutDirection.ordinal) {
                        // Example: a LayoutDirection with ordinal 1 passes 1, while an ordinal
                        // above 1 throws UnexpectedBranchException before anything is set.
                        0 -> 0
                        1 -> 1
                        else -> throw UnexpectedBranchException()
                    }
                viewCompositionStrategy.setLayoutDirection(direction)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val updateBlockSetter: ViewPropertySetter = ViewPropertySetter(2, 0)

        @JvmField
        val releaseBlockSetter: ViewPropertySetter = ViewPropertySetter(2, 1)

        @JvmField
        val modifierSetter: ViewPropertySetter = ViewPropertySetter(2, 2)

        @JvmField
        val densitySetter: ViewPropertySetter = ViewPropertySetter(2, 3)

        @JvmField
        val lifecycleOwnerSetter: ViewPropertySetter = ViewPropertySetter(2, 4)

        @JvmField
        val savedStateOwnerSetter: ViewPropertySetter = ViewPropertySetter(2, 5)

        @JvmField
        val layoutDirectionSetter: ViewPropertySetter = ViewPropertySetter(2, 6)
    }
}
