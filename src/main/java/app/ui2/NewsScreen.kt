/*
 * Lists the news held by the repository, with category chips on top and pull-to-refresh over the
 * list; tapping a card swaps the whole screen for that article's detail view. Category, list and
 * loading flag all come from repository flows, and the chips and the pull gesture only call back
 * into the repository.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.NewsRepository
import city.onesti.app.model.NewsItem
import theme.AppColors
import theme.AppShapes
import theme.DimenTokens

// The local news: the category filter over the wide news rows; a tap opens the article's detail
// and back returns to the list.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsScreen(repository: NewsRepository) {
    val news by repository.filtered.collectAsState()
    val category by repository.category.collectAsState()
    val loading by repository.loading.collectAsState()
    // The opened article lives only in this composable's remembered state; null means the list is
    // shown.
    var selected by remember { mutableStateOf<NewsItem?>(null) }
    val pullRefreshState = rememberPullRefreshState(loading, onRefresh = { repository.load() })
    // With an item selected, the detail view replaces the list and the early return skips the
    // rest. Its back action clears the selection, which recomposes into the list again. The state
    // reads above stay before this return so that they run in every composition.
    selected?.let { item ->
        NewsDetailScreen(item) { selected = null }
        return
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = DimenTokens.large), horizontalArrangement = Arrangement.spacedBy(DimenTokens.small)) {
            // Each pair holds the key sent to selectCategory and the chip label; a chip is lit
            // when the repository's current category equals its key.
            listOf("all" to "Toate", "local" to "Locale", "national" to "Nationale").forEach { (key, label) ->
                FilterChip(selected = category == key, onClick = { repository.selectCategory(key) }, label = { Text(label) })
            }
        }
        Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            LazyColumn(contentPadding = PaddingValues(DimenTokens.large), verticalArrangement = Arrangement.spacedBy(DimenTokens.medium)) {
                // Each key joins link and pubDate; two items sharing both would give a duplicate
                // key, which LazyColumn rejects at runtime.
                items(news, key = { "${it.link}-${it.pubDate}" }) { item ->
                    Card(
                        Modifier.fillMaxWidth().clickable { selected = item },
                        shape = RoundedCornerShape(AppShapes.cornerRadius),
                        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                        elevation = CardDefaults.cardElevation(2.dp),
                    ) { NewsCardContent(item, 1)(this) }
                }
            }
            // The indicator is drawn after the list in the same Box, so it shows above the cards
            // at the top centre.
            PullRefreshIndicator(loading, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
