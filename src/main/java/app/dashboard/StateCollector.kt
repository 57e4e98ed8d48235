package app.dashboard

import city.onesti.app.model.NewsItem
import kotlinx.coroutines.flow.FlowCollector

// Each kind handles the values of a different flow.
internal class StateCollector(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            // Kind 0 publishes the filtered news list to the repository.
            0 -> (target as NewsRepository).filtered.value = value as List<NewsItem>
        }
    }
}
