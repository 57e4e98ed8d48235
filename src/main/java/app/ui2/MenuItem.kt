/*
 * Holds a menu entry's title, description, icon, route string and color.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItem(val title: String, val desc: String, val icon: ImageVector, val route: String, val color: Color)
