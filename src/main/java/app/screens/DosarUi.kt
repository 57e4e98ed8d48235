/*
 * Composables and helpers for screens that show dosar records. DosarScreen collects each state
 * flow of a DosarDetailViewModel and passes the header, bulletin, items and loading flags to
 * DosarContent inside a Scaffold. While selectedDosar is non-null it also shows DosarCard, a
 * bottom sheet whose confirm and dismiss actions call back into the view model. The status maps,
 * formatDate and priorityIcon turn raw strings into display colours, labels, dates and icons, and
 * the remaining composables are small layout pieces.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleDown
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import city.onesti.app.model.Dosar
import java.text.SimpleDateFormat
import java.util.Locale
import theme.ColorTokens
import theme.DimenTokens
import theme.SpacingTokens
import app.dashboard.DosarDetailViewModel
import app.ui.sheet.ModalSheetContent

/**
 * Keys are the raw status strings. Any other status has no entry here, so DosarListCard falls back
 * to the closed colour.
 */
val statusColors = mapOf(
    "open"          to ColorTokens.open,
    "acknowledged"  to ColorTokens.acknowledged,
    "in_progress"   to ColorTokens.inProgress,
    "resolved"      to ColorTokens.resolved,
    "closed"        to ColorTokens.closed,
)

/**
 * Uses the same keys as statusColors. Looking up an unknown status returns null, so a caller has
 * to supply its own fallback text.
 */
val statusLabels = mapOf(
    "open"         to "Deschis",
    "acknowledged" to "Confirmat",
    "in_progress"  to "In lucru",
    "resolved"     to "Rezolvat",
    "closed"       to "Inchis",
)

/**
 * The caller's modifier is applied before clip, background and padding. A width or weight passed
 * in therefore sizes the whole panel, including its padding.
 */
@Composable
 fun InfoRow(value: String, label: String, modifier: Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(SpacingTokens.panelCorner)).background(ColorTokens.surfaceVariant).padding(DimenTokens.panelPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement  = Arrangement.Top,
    ) {
        // The value is the large bold line and its label sits beneath it in small text.
        Text(value, fontSize = 24.sp, color = ColorTokens.primary, fontWeight = FontWeight.ExtraBold)
        Spacer(Modifier.height(2.dp))
        Text(label, fontSize = 11.sp, color = ColorTokens.onSurfaceVariant)
    }
}

@Composable
fun DosarListCard(dosar: Dosar, onClick: () -> Unit) {
    // For example, a status of "rejected" is not a key, so the card is tinted with the closed
    // colour.
    val color = statusColors[dosar.status] ?: ColorTokens.closed
    // clickable sits on the Card's own modifier, so the whole card surface is the tap target.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(SpacingTokens.cardCorner),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        ReportCardContent(dosar, color)
    }
}

/**
 * The sheet body comes from ModalSheetContent, which gets the same confirm and dismiss callbacks.
 * Actions inside the sheet therefore reach the caller just as a swipe-away does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DosarCard(dosar: Dosar, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Swiping or tapping outside calls onDismiss, so the caller must clear whatever state keeps
    // this sheet shown.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = ColorTokens.surface,
    ) {with(ModalSheetContent(dosar, onConfirm, onDismiss, 1)) { renderContent() }}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DosarScreen(viewModel: DosarDetailViewModel = viewModel()) {

    // Each collectAsState subscribes to one view-model flow, and any emission recomposes this
    // screen.
    val loading         by viewModel.loading.collectAsState()
    val header          by viewModel.header.collectAsState()
    val bulletin        by viewModel.bulletin.collectAsState()
    val items           by viewModel.items.collectAsState()
    val refreshing      by viewModel.refreshing.collectAsState()
    val selectedDosar   by viewModel.selectedDosar.collectAsState()
    val message         by viewModel.message.collectAsState()

    // remember keeps one SnackbarHostState across recompositions. A new instance each time would
    // drop a snackbar that is still showing.
    val snackbarHostState                = remember { SnackbarHostState() }
    // The pull gesture calls viewModel.refresh. The indicator stays visible for as long as the
    // refreshing flow holds true.
    val pullRefreshState: PullRefreshState = rememberPullRefreshState(refreshing, viewModel::refresh)
    // Runs again each time the message changes; the snackbar host is passed so the view model can
    // show it there.
    LaunchedEffect(message){viewModel.showMessage(message, snackbarHostState)}


    // The snackbar host sits in the Scaffold's slot, so messages appear over DosarContent.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) {DosarContent(pullRefreshState, header, bulletin, viewModel, items, loading, refreshing)}

    // Copying the delegated value into a local lets Kotlin smart-cast it to non-null, which a
    // delegated property does not allow.
    val dosar = selectedDosar
    // The sheet is composed only while a dosar is selected. Dismissal relies on deselectDosar
    // clearing selectedDosar, or the sheet stays. The confirm lambda captures this particular
    // dosar.
    if(dosar != null){DosarCard(dosar, { viewModel.confirmDosar(dosar)}, viewModel::deselectDosar)}
}

@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Selected chips fill with primary and use surface-coloured text. Unselected chips invert this
    // and add an outline-coloured border.
    val bg = if (selected) ColorTokens.primary else ColorTokens.surface
    val textColor = if (selected) ColorTokens.surface else ColorTokens.onSurfaceVariant
    val borderColor = if (selected) ColorTokens.primary else ColorTokens.outline

    // The border uses the same 20dp shape as the clip, so the outline follows the rounded corners.
    // clickable comes before padding, so the padded area also responds to taps.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(bg)
            .border(1.dp, borderColor, RoundedCornerShape(20.dp))
            .clickable { onClick() }
            .padding(horizontal = DimenTokens.chipPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    // Same layout as InfoRow's text, but without a panel background and with the title above the
    // subtitle.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            color = ColorTokens.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = subtitle,
            color = ColorTokens.onSurfaceVariant,
            fontSize = 11.sp
        )
    }
}

fun formatDate(value: String): String {
    // Any exception, such as a string that does not match the pattern, falls back to the first 10
    // characters. For a well-formed timestamp that is the year-month-day part.
    return try {
        // parse(String) reads only a matching prefix, so trailing fractional seconds or a zone
        // suffix are ignored. The output has no leading zero on the day but always two month
        // digits.
        val input  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro"))
        val output = SimpleDateFormat("d.MM.yyyy", Locale("ro"))
        // If parse yields null, the raw value is returned unchanged.
        output.format(input.parse(value) ?: return value)
    } catch (_: Exception) { value.take(10) }
}

/**
 * Matching is exact and case-sensitive, so "Urgent" falls through to the else branch.
 */
fun priorityIcon(priority: String): ImageVector = when (priority) {
    // same icon as for unknown priorities
    "normal"  -> Icons.Filled.RemoveCircle
    "urgent"  -> Icons.Filled.Error
    "low"     -> Icons.Filled.ArrowCircleDown
    "high"    -> Icons.Filled.ArrowCircleUp
    else      -> Icons.Filled.RemoveCircle
}
