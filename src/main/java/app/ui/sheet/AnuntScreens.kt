/*
 * Lists announcements from the view model as cards, filtered by a category row, with
 * pull-to-refresh and a bottom sheet for the tapped item. The view model's anunturi,
 * selectedCategory and isLoadingAnunturi flows drive the screen, and the category row and refresh
 * gesture call back into it. Tapping a card stores that announcement in local state, which opens
 * the detail sheet until it is dismissed. The date and price helpers turn raw values into Romanian
 * display text.
 */
package app.ui.sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import city.onesti.app.model.Anunt
import app.dashboard.DosarListViewModel
import app.ui.common.EmptyContent
import app.ui.components.CategoryFilterRow
import app.ui.theme.ColorTokens
import app.ui.theme.DimenTokens
import app.ui.theme.RadiusTokens
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Handed unchanged to CategoryFilterRow; the chip shown as selected comes from the view model's
 * selectedCategory, so any value it holds should appear in this list.
 */
val categories = listOf("Toate", "Vanzari", "Cumparari", "Servicii", "Inchirieri", "Joburi")

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnuntsScreen(vm: DosarListViewModel = viewModel()) {
    val anunturi by vm.anunturi.collectAsState()
    val selectedCategory by vm.selectedCategory.collectAsState()
    val isLoading by vm.isLoadingAnunturi.collectAsState()

    // Announcement whose details are shown in the bottom sheet
    var selectedAnuntDetail by remember { mutableStateOf<Anunt?>(null) }

    // The indicator's refreshing state is the view model's loading flag, so the spinner stays up
    // until refreshAnunturi makes isLoadingAnunturi false again.
    val pullRefreshState = rememberPullRefreshState(isLoading, onRefresh = { vm.refreshAnunturi() })

    Column(modifier = Modifier.fillMaxSize().background(ColorTokens.background)) {
        CategoryFilterRow(categories, selectedCategory, { vm.selectCategory(it) })
        HorizontalDivider(color = ColorTokens.divider)

        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            // The empty message appears only once loading has finished, so a first load shows the
            // empty list under the spinner rather than an empty-state message.
            if (anunturi.isEmpty() && !isLoading) {
                EmptyContent(Icons.Outlined.Campaign, "Nu sunt anunturi in aceasta categorie")
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(DimenTokens.spacingMedium),
                    verticalArrangement = Arrangement.spacedBy(DimenTokens.spacingMedium)
                ) {
                    // Tapping a card only records it here; the sheet below appears on the next
                    // recomposition because this state is no longer null.
                    items(anunturi) { anunt ->
                        anuntItem(anunt = anunt, onClick = { selectedAnuntDetail = anunt })
                    }
                }
            }

            PullRefreshIndicator(
                isLoading,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = ColorTokens.primary
            )
        }
    }

    // Copying the delegated state into a local val lets the null check smart-cast it to Anunt.
    val detail = selectedAnuntDetail
    if (detail != null) {
        anuntDetailSheet(
            anunt = detail,
            onDismiss = { selectedAnuntDetail = null }
        )
    }
}

@Composable
fun anuntItem(anunt: Anunt, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(RadiusTokens.medium),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(DimenTokens.spacingMedium)) {
            Text(text = anunt.title, style = MaterialTheme.typography.titleMedium)
            // A null description leaves the card with the title alone; a long one is cut to two
            // lines.
            anunt.description?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun anuntDetailSheet(anunt: Anunt, onDismiss: () -> Unit) {
    val context: Context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = ColorTokens.surface
    ) {
        // The full detail (kind 0): the close button dismisses the sheet and the Context starts the
        // dial and mail intents.
        with(ModalSheetContent(anunt, onDismiss, context, 0)) { renderContent() }
    }
}

/**
 * Turns an ISO-like timestamp with no zone into day, full Romanian month name and year.
 * parse(String) reads from the start and may ignore trailing text such as milliseconds or an
 * offset.
 */
fun formatDate(dateStr: String): String {
    return try {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro"))
        val output = SimpleDateFormat("d MMMM yyyy", Locale("ro"))
        // Trying to parse standard ISO format
        val date = input.parse(dateStr)
        // Any parse error throws and lands in the catch, which returns the first ten characters,
        // or the whole string if it is shorter.
        if (date != null) output.format(date) else dateStr
    } catch (e: Exception) {
        // Fall back to the first 10 characters (the date part)
        dateStr.take(10)
    }
}

/**
 * Null and exactly zero both show as negotiable. Other values are rounded to whole lei with
 * Romanian grouping, so 1234567.6 gives "1.234.568 RON".
 */
fun formatPrice(price: Double?): String {
    if (price == null || price == 0.0) return "Negociabil"
    return "${String.format(Locale("ro"), "%,.0f", price)} RON"
}
