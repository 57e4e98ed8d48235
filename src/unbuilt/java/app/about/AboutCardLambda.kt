/*
 * Builds the body of four kinds of about-screen cards as Compose content, choosing which one by an
 * integer index. AboutCardLambda implements Function3 over ColumnScope, Composer and Int, so an
 * instance can be passed wherever a column-scoped composable taking those three arguments is
 * expected. invoke forwards to one of four private builders, and the companion holds one prebuilt
 * instance for each index from 0 to 3. The builders get their stat cells, chips and location
 * entries from ContactsScreen, and their colours and spacing from the theme tokens.
 */
package app.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens
import theme.DimenTokens

// Card contents of the about screen, selected by index
class AboutCardLambda(
    val index: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The index is fixed at construction, so one instance always renders the same card and the
     * choice is made again on every recomposition.
     */
    @Composable
    override fun invoke(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Any index other than 0, 1 or 2 reaches the else branch, so AboutCardLambda(7) or
        // AboutCardLambda(-1) both render the portfolio card.
        when (index) {
            0 -> statsContent(cardScope, composer, flags)
            1 -> locationsContent(cardScope, composer, flags)
            2 -> servicesContent(cardScope, composer, flags)
            else -> portfolioContent(cardScope, composer, flags)
        }
    }

    @Composable
    private fun statsContent(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Centres a two-line heading above a two-by-two grid of stat cells.
        Column(
            modifier = Modifier.padding(DimenTokens.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Location
            Text(
                text = "Onesti",
                color = ColorTokens.highlight,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Judetul Bacau, Romania",
                color = ColorTokens.highlight.copy(alpha = 0.7f),
                fontSize = 13.sp
            )
            // Separates the heading from the grid by the medium spacing token.
            Spacer(modifier = Modifier.height(DimenTokens.medium))
            // Population and attestation year
            Row(modifier = Modifier.fillMaxWidth()) {
                // Modifier.weight here is the RowScope version, so each of the two cells gets an
                // equal share of the full-width row, half each.
                ContactsScreen.statItem("~40.000", "Locuitori", Modifier.weight(1f))
                ContactsScreen.statItem("1458", "Prima atestare", Modifier.weight(1f))
            }
            // Surface area and altitude
            Row(modifier = Modifier.fillMaxWidth()) {
                // The second row uses the same equal weights, so its two cells line up under the
                // cells of the first row.
                ContactsScreen.statItem("83 km\u00B2", "Suprafata", Modifier.weight(1f))
                ContactsScreen.statItem("270 m", "Altitudine", Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun locationsContent(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Plain Column with no padding of its own; each entry row pads itself, so the dividers can
        // span the gaps between entries.
        Column {
            // forEachIndexed supplies the position that the divider test below needs; an empty
            // items list renders an empty column.
            ContactsScreen.items.forEachIndexed { i, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DimenTokens.medium),
                    verticalAlignment = Alignment.Top
                ) {
                    // The top padding comes after size, so it shrinks the drawn icon inside its
                    // 16dp slot instead of growing the slot. With the row aligned to Top, this
                    // nudges the pin down toward the first text line.
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(top = 2.dp),
                        tint = ColorTokens.primary
                    )
                    Spacer(modifier = Modifier.width(DimenTokens.small))
                    // Weight 1f gives the text column all the width left after the icon and
                    // spacer, so long subtitles wrap inside the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.title,
                            color = ColorTokens.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = item.subtitle,
                            color = ColorTokens.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
                // Divider between entries, not after the last one
                if (i < ContactsScreen.items.size - 1) {
                    // Drawn only when i is below size - 1, so three entries produce dividers after
                    // entries 0 and 1 but none after entry 2.
                    Divider(
                        modifier = Modifier.padding(horizontal = DimenTokens.medium),
                        color = ColorTokens.divider
                    )
                }
            }
        }
    }

    @Composable
    private fun servicesContent(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Header row on top, then a row of chips, then the website line, with token spacers
        // between them.
        Column(Modifier.padding(DimenTokens.medium)) {
            // Centres the logo circle and the two-line name vertically against each other.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Logo box
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF0EA5E9).copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    // Uses the same colour literal as the circle behind it, at full opacity, so
                    // the icon stands out on its faint backdrop.
                    Icon(
                        imageVector = Icons.Filled.Language,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(0xFF0EA5E9)
                    )
                }
                // Dp values add, so this gap is the small token plus 4dp; the same sum is used
                // again further down and in the portfolio card.
                Spacer(modifier = Modifier.width(DimenTokens.small + 4.dp))
                // Company name
                Column {
                    Text(
                        text = "NORTHWIRE",
                        color = ColorTokens.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "connect to the future",
                        color = ColorTokens.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(DimenTokens.medium))
            // Services
            Row(horizontalArrangement = Arrangement.spacedBy(DimenTokens.small)) {
                // spacedBy puts exactly the small token between neighbouring chips and no gap
                // before the first chip or after the last one.
                ContactsScreen.serviceChip("Fibra optica")
                ContactsScreen.serviceChip("Supraveghere video")
                ContactsScreen.serviceChip("Servicii IT")
            }
            // Uses the same small + 4dp sum as the gap beside the logo.
            Spacer(modifier = Modifier.height(DimenTokens.small + 4.dp))
            // Website
            Text(
                text = "northwire.example",
                color = ColorTokens.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    @Composable
    private fun portfolioContent(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // Mirrors the services layout step for step, but draws the logo, name and website in the
        // highlight token instead of the primary and text tokens.
        Column(Modifier.padding(DimenTokens.medium)) {
            // The logo circle's background is the highlight colour at 12% alpha, while the icon is
            // drawn in the same colour at full strength.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Logo box
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(ColorTokens.highlight.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.DesktopWindows,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = ColorTokens.highlight
                    )
                }
                Spacer(modifier = Modifier.width(DimenTokens.small + 4.dp))
                // Company name
                Column {
                    Text(
                        text = "Red Owl Studio",
                        color = ColorTokens.highlight,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The subtitle reuses the highlight colour at 60% alpha, not a separate
                    // secondary token.
                    Text(
                        text = "Agentie Web Design",
                        color = ColorTokens.highlight.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(DimenTokens.medium))
            // Services
            Row(horizontalArrangement = Arrangement.spacedBy(DimenTokens.small)) {
                // Unlike the services card, which leaves accented at its default, each chip here
                // passes accented = true.
                ContactsScreen.serviceChip("Web Design", accented = true)
                ContactsScreen.serviceChip("E-Commerce", accented = true)
                ContactsScreen.serviceChip("Branding & SEO", accented = true)
            }
            Spacer(modifier = Modifier.height(DimenTokens.small + 4.dp))
            // Website
            Text(
                text = "redowl.example",
                color = ColorTokens.highlight,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Holds one shared instance per branch, created when the companion is first initialised; the
     * index values 0 to 3 match the when in invoke.
     */
    companion object {
        @JvmField
        val statsContent = AboutCardLambda(0)
        @JvmField
        val locationsContent = AboutCardLambda(1)
        @JvmField
        val servicesContent = AboutCardLambda(2)
        @JvmField
        val portfolioContent = AboutCardLambda(3)
    }
}
