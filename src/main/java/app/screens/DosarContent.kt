/*
 * Lays out the dosare screen from values the caller has already collected, plus the view model for
 * the status filter and for actions. The filter flow decides which chip is selected and which
 * empty message shows. Chips write the filter back through setFilter, list cards call selectDosar,
 * and the bulletin card calls refresh. The pull-to-refresh state and the refreshing flag come from
 * the caller, so this function only draws the indicator and does not start refreshes itself.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.DosarDetailViewModel
import app.ui.common.EmptyContent
import app.ui2.BulletinContent
import city.onesti.app.model.Bulletin
import city.onesti.app.model.Dosar
import city.onesti.app.model.DosarStats
import theme.AppColors
import theme.Corners
import theme.Dimens

/**
 * The dosare screen body (source form of the lowered CasesScreenContent): the stats row, the
 * bulletin card, the "Active"/"Rezolvate" tabs, then the list or an empty message under the
 * pull-to-refresh indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DosarContent(
    pullRefreshState: PullRefreshState,
    stats: DosarStats?,
    bulletin: Bulletin?,
    viewModel: DosarDetailViewModel,
    items: List<Dosar>,
    loading: Boolean,
    refreshing: Boolean,
) {
    // The filter is compared with the plain strings "active" and "resolved"; any other value
    // selects neither chip.
    val filter by viewModel.statusFilter.collectAsState()
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // Without stats, the row and its divider are both left out.
        if (stats != null) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.primary)
                    .padding(horizontal = Dimens.statsPadding, vertical = Dimens.padding),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                InfoRow(stats.totalActive.toString(), "Active", Modifier)
                InfoRow(stats.totalResolved.toString(), "Rezolvate", Modifier)
                // The rate is a fraction, shown as a whole percent cut down: 0.756 shows as 75%.
                InfoRow("${(stats.resolutionRate * 100).toInt()}%", "Rata", Modifier)
                // The average is shown with its own toString, with no rounding applied here.
                InfoRow(stats.avgDaysOpen.toString(), "Zile medie", Modifier)
            }
            HorizontalDivider(color = AppColors.divider)
        }
        if (bulletin != null) {
            // Only a non-null bulletin gets a card. BulletinContent's returned function is invoked
            // at once, with refresh as its callback.
            Card(
                Modifier.fillMaxWidth().padding(Dimens.padding),
                shape = RoundedCornerShape(Corners.cardRadius),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFEF3C7)),
            ) { BulletinContent(bulletin, AppColors.primary, viewModel::refresh, 1)() }
        }
        // The chips sit outside the pull-refresh Box, so pulling works only over the list area.
        Row(
            Modifier.padding(horizontal = Dimens.padding, vertical = Dimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        ) {
            SelectableChip("Active", filter == "active") { viewModel.setFilter("active") }
            SelectableChip("Rezolvate", filter == "resolved") { viewModel.setFilter("resolved") }
        }
        Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            // An empty list while loading still shows the list area under the indicator.
            if (items.isEmpty() && !loading) {
                // Only "resolved" gives "Niciun dosar rezolvat"; every other filter value gives
                // "Niciun dosar activ".
                EmptyContent(Icons.Outlined.FolderOpen, "Niciun dosar " + if (filter == "resolved") "rezolvat" else "activ")
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(Dimens.padding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                ) {
                    // Items are keyed by id, so each id must be unique in the list, because
                    // LazyColumn rejects a repeated key.
                    items(items, key = { it.id }) { dosar -> DosarListCard(dosar) { viewModel.selectDosar(dosar) } }
                    // Keeps the last card clear of the screen's lower edge.
                    item { Spacer(Modifier.height(100.dp)) }
                }
            }
            // Placed after the content in the Box, the indicator draws above the list or the empty
            // message.
            PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter), contentColor = AppColors.indicator)
        }
    }
}
