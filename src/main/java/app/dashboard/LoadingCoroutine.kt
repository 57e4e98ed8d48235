/*
 * Replaces the repository's articles with a fresh news fetch, and keeps the old list if the fetch
 * throws.
 */
package app.dashboard

import api.ApiClient

internal class LoadingCoroutine(
    private val repository: NewsRepository
) {
    suspend fun load() {
        repository.loading.value = true
        try {
            repository.articles.value = ApiClient.getNews()
        } catch (_: Exception) {
        }
        repository.loading.value = false
    }
}
