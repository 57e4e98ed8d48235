/*
 * Wraps one of four composable calls in a two-argument function, picked by variant and fed from
 * the shared fields. Variant 0 passes every stored block to a_2.b. Variants 1 and 2 call
 * AnimatedVisibility.visible and visibleState, and variant 3 calls ListContent.render. Each
 * variant reads the same fields with different casts, so what a field holds depends on the
 * constructor that filled it.
 */
package app.compose.interop

import androidx.compose.ui.viewinterop.a_2
import animated.AnimatedVisibility
import animation.TransitionSpec
import animation.VisibilityState
import base.ItemProvider
import composable.ComposableLambda
import function.Callback0
import function.ComposableFunction2
import function.LambdaCallback
import kotlin.jvm.internal.Lambda
import list.ListContent
import list.ListOptions
import list.ListState
import modifier.ComposeModifier
import runtime.ComposeHelper
import runtime.Composer
import view.ViewFactory

/**
 * Private, so the public constructors decide which field receives each argument.
 */
class ViewComposableContent private constructor(
    val variant: Int,
    val modifier: ComposeModifier,
    val changed: Int,
    val block: Any?,
    val typeData: Any?,
    val exitBlock: Any?,
    val update: Any?,
) : Lambda<Any?>(2), ComposableFunction2 {

    /**
     * Takes variant directly; the casts in invoke need LambdaCallback fields for 0, and for 1 a
     * Boolean block, a TransitionSpec typeData and a String exitBlock.
     */
    constructor(
        block: Any?,
        modifier: ComposeModifier,
        typeData: Any?,
        exitBlock: Any?,
        update: Function<*>,
        changed: Int,
        variant: Int,
    ) : this(
        variant = variant,
        modifier = modifier,
        changed = changed,
        block = block,
        typeData = typeData,
        exitBlock = exitBlock,
        update = update,
    )

    /**
     * Always variant 2, with the arguments shuffled: the VisibilityState goes to typeData, the
     * TransitionSpec to exitBlock and the ComposableLambda to update.
     */
    constructor(
        exitBlock: VisibilityState,
        modifier: ComposeModifier,
        update: TransitionSpec,
        block: LambdaCallback,
        reset: ComposableLambda,
        changed: Int,
    ) : this(
        variant = 2,
        modifier = modifier,
        changed = changed,
        block = block,
        typeData = exitBlock,
        exitBlock = update,
        update = reset,
    )

    /**
     * Always variant 3: the ListState goes to typeData, the Callback0 to exitBlock and the
     * ListOptions to update.
     */
    constructor(
        exitBlock: ListState,
        reset: Callback0,
        modifier: ComposeModifier,
        update: ListOptions,
        block: ItemProvider,
        changed: Int,
    ) : this(
        variant = 3,
        modifier = modifier,
        changed = changed,
        block = block,
        typeData = exitBlock,
        exitBlock = reset,
        update = update,
    )

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Any variant other than 0, 1 or 2 takes the list branch.
        when (variant) {
            0 -> {
                composerArg as Composer
                (changedArg as Number).toInt()
                // changedArg is only cast and never used. The flags come from the stored changed
                // value with bit 1 forced on, so changed 6 becomes 7 before updateChangedFlags.
                val changed = ComposeHelper.updateChangedFlags(this.changed or 1)
                a_2.b(
                    block as LambdaCallback,
                    modifier,
                    typeData as LambdaCallback,
                    exitBlock as LambdaCallback,
                    update as LambdaCallback,
                    composerArg,
                    changed,
                )
            }
            1 -> {
                composerArg as Composer
                (changedArg as Number).toInt()
                val changed = ComposeHelper.updateChangedFlags(this.changed or 1)
                // Here block holds the visibility flag, so it must be a Boolean.
                val flag = block as Boolean
                val update = update as ComposableLambda
                AnimatedVisibility.visible(
                    flag,
                    modifier,
                    typeData as TransitionSpec,
                    exitBlock as String,
                    update,
                    composerArg,
                    changed,
                )
            }
            2 -> {
                composerArg as Composer
                (changedArg as Number).toInt()
                val changed = ComposeHelper.updateChangedFlags(this.changed or 1)
                val onClick = exitBlock as TransitionSpec
                val update = update as ComposableLambda
                AnimatedVisibility.visibleState(
                    typeData as VisibilityState,
                    modifier,
                    onClick,
                    block as LambdaCallback,
                    update,
                    composerArg,
                    changed,
                )
            }
            else -> {
                composerArg as Composer
                (changedArg as Number).toInt()
                val changed = ComposeHelper.updateChangedFlags(this.changed or 1)
                // typeData must be both a ViewFactory and a ListState for both casts to pass.
                val content = (typeData as ViewFactory) as ListState
                val reset = exitBlock as Callback0
                val update = update as ListOptions
                ListContent.render(
                    content,
                    reset,
                    modifier,
                    update,
                    block as ItemProvider,
                    composerArg,
                    changed,
                )
            }
        }
        return Unit
    }
}
