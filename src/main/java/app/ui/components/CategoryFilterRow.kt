/*
 * Draws a horizontally scrolling row of filter chips, one per category string. The chip whose text
 * equals the selected string is highlighted in the primary colour, and a tap reports that chip's
 * category to the caller, which owns the selection.
 */
package app.ui.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorTokens
import app.ui.theme.DimenTokens

/** A scrolling row of chips, one per category; a tap hands that category to onSelect. */
@Composable
fun CategoryFilterRow(categories: List<String>, selected: String, onSelect: (String) -> Unit) {
    // The row scrolls sideways, so chips wider than the screen stay reachable instead of being
    // clipped.
    Row(
        Modifier.horizontalScroll(rememberScrollState())
            .padding(horizontal = DimenTokens.spacingMedium, vertical = DimenTokens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(DimenTokens.spacingSmall)
    ) {
        // Selection works by string equality: if selected matches no entry, no chip is lit, and a
        // category listed twice lights both of its chips.
        for (category in categories) {
            FilterChip(
                selected = category == selected,
                onClick = { onSelect(category) },
                label = { Text(category) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = ColorTokens.primary,
                    selectedLabelColor = ColorTokens.surface
                )
            )
        }
    }
}
