/*
 * Recomputes the filtered news list whenever the articles or the category change, and stores it in
 * the repository through StateCollector.
 */
package app.dashboard

import kotlinx.coroutines.flow.combine

internal class DataCombiner(
    private val repository: NewsRepository
) {
    suspend fun run() {
        combine(repository.articles, repository.category) { all, category ->
            NewsFilter().filter(all, category)
        }.collect(StateCollector(0, repository))
    }
}
