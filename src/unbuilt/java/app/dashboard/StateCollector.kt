@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard

import android.view.View
import city.onesti.app.model.NewsItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import x0.B0_2

// Each kind handles the values of a different flow.
internal class StateCollector(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            // Kind 0 publishes the filtered news list to the repository.
            0 -> (target as NewsRepository).filtered.value = value as List<NewsItem>
            1 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Kind 1 keeps the first value, then aborts the flow so no more are collected.
                throw AbortFlowException(this)
            }
            2 -> (target as B0_2).i.h((value as Number).toFloat())
            else -> {
                target as z.t_2
                // This branch only acts on API level 34 and above.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    z.i_2.a.a(target.x(), target.j as View)
                }
            }
        }
    }
}
