package app.about

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One contact row: what it is, the number to dial, and its icon and colour.
 */
data class ContactItem(val title: String, val phone: String, val icon: ImageVector, val color: Color)
