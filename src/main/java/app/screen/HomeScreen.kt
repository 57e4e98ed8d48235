/*
 * Builds the app's start screen from a dashboard view model's flows and a fixed list of menu
 * entries. HomeScreen collects weather, air quality, news and the bulletin as Compose state, so
 * each new emission recomposes the screen. A tapped news card replaces the whole screen with its
 * detail view until that view's close callback clears the selection. Menu entries are laid out two
 * per row; each tile navigates to its entry's route through the given NavController, and MenuTile
 * draws a tile's face.
 */
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.outlined.Radio
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Newspaper
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.dashboard.ComplaintViewModel
import app.dashboard.DashboardViewModel2
import app.ui2.BulletinContent
import app.ui2.CardLambda
import app.ui2.MenuItem
import app.ui2.NewsCardContent
import app.ui2.NewsDetailScreen
import app.ui4.SectionTitle
import city.onesti.app.model.NewsItem
import theme.Accent
import theme.CardBackground
import theme.Danger
import theme.Highlight
import theme.Primary
import theme.RadiusMd
import theme.SpacingMd
import theme.SpacingSm
import theme.Success
import theme.TextMuted
import theme.TextSecondary

// One entry per route, in the order of the routes' titles; a tap opens its route.
internal val menuItems = listOf<MenuItem>(
    MenuItem("Harta Onesti", "Institutiile orasului pe harta", Icons.Filled.Map, "map", Success),
    MenuItem("Informatii Utile", "Contacte si numere utile", Icons.Filled.Info, "info", Color(0xFF3B82F6)),
    MenuItem("Sesizari", "Raporteaza o problema din oras", Icons.Outlined.ReportProblem, "reports", Danger),
    MenuItem("Stiri Locale", "Stiri locale si nationale", Icons.Outlined.Newspaper, "news", Color(0xFF8B5CF6)),
    MenuItem("Anunturi", "Vanzari, inchirieri, joburi", Icons.Outlined.Campaign, "ads", Highlight),
    MenuItem("Webcam Live", "Centrul orasului in direct", Icons.Filled.Videocam, "webcam", Danger),
    MenuItem("Mesaje Comunitate", "Mesajele comunitatii", Icons.Outlined.Forum, "messages", Primary),
    MenuItem("Meteo", "Vremea si calitatea aerului", Icons.Outlined.WbSunny, "weather", Accent),
    MenuItem("Dosare Active", "Problemele urmarite in oras", Icons.Outlined.FolderOpen, "dosare", Color(0xFFF97316)),
    MenuItem("Radio", "Radio Onesti in direct", Icons.Outlined.Radio, "radio", Color(0xFF7C3AED)),
)

// The start screen: current weather, the town bulletin, the latest news and the menu of sections.
// It is handed the sesizari view model too, which none of its parts uses.
@Composable
fun HomeScreen(navController: NavController, viewModel: DashboardViewModel2, complaints: ComplaintViewModel) {
    // Weather, news and the bulletin are unwrapped by delegation, but air quality stays a State
    // object and is handed to CardLambda as it is, so its value is read there rather than in this
    // function.
    val weather by viewModel.weather.collectAsState()
    val airQuality = viewModel.airQuality.collectAsState()
    val news by viewModel.news.collectAsState()
    val bulletin by viewModel.bulletin.collectAsState()
    // a tapped news tile opens its detail in place of the home screen
    var selectedNews by remember { mutableStateOf<NewsItem?>(null) }
    // While an item is selected, the function returns before the column, so nothing below is
    // composed. The scroll state remembered for the column leaves composition with it, so closing
    // the detail brings the home screen back scrolled to the top.
    selectedNews?.let { NewsDetailScreen(it) { selectedNews = null }; return }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // No card is drawn until the first weather value arrives; tapping the card opens the
        // "weather" route.
        weather?.let { current ->
            Card(
                Modifier.fillMaxWidth().padding(SpacingMd).clickable { navController.navigate("weather") },
                shape = RoundedCornerShape(RadiusMd),
                colors = CardDefaults.cardColors(containerColor = Primary),
            ) { CardLambda(current, airQuality, 0)(this) }
        }
        // BulletinContent returns a composable function that is invoked at once, with the view
        // model's reload passed as its callback.
        bulletin?.let { BulletinContent(it, Primary, viewModel::reload, 1)() }
        // With an empty news list, both the section title and the row are left out.
        if (news.isNotEmpty()) {
            SectionTitle("Stiri locale")
            LazyRow(contentPadding = PaddingValues(SpacingMd), horizontalArrangement = Arrangement.spacedBy(SpacingMd)) {
                items(news) { item ->
                    Card(
                        Modifier.width(200.dp).clickable { selectedNews = item },
                        shape = RoundedCornerShape(RadiusMd),
                        colors = CardDefaults.cardColors(containerColor = CardBackground),
                        elevation = CardDefaults.cardElevation(2.dp),
                    ) { NewsCardContent(item, 0)(this) }
                }
            }
        }
        SectionTitle("Servicii")
        // chunked(2) pairs the entries in list order: the ten entries give five full rows, and an
        // odd count would leave a last row holding one entry.
        menuItems.chunked(2).forEach { row ->
            Row(Modifier.padding(horizontal = SpacingSm), horizontalArrangement = Arrangement.spacedBy(SpacingSm)) {
                row.forEach { item ->
                    Card(
                        Modifier.weight(1f).padding(vertical = SpacingSm / 2).clickable {
                            // Only the radio route is opened single top, so tapping it while it is
                            // already the top destination does not push a second copy. Every other
                            // route gets a new back stack entry on each tap.
                            navController.navigate(item.route) { launchSingleTop = item.route == "radio" }
                        },
                        colors = CardDefaults.cardColors(containerColor = CardBackground),
                    ) { MenuTile(item) }
                }
                // A lone tile in a row keeps half the width, because the spacer takes the other
                // weighted half.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        // Leaves room below the last menu row.
        Spacer(Modifier.height(SpacingMd))
    }
}

// A menu tile: the icon in a circle tinted with its colour, the title and its description.
@Composable
private fun MenuTile(item: MenuItem) {
    // The circle behind the icon uses the entry's colour at 8% opacity, while the icon uses the
    // full colour.
    Column(Modifier.padding(SpacingMd)) {
        Box(
            Modifier.size(48.dp).clip(CircleShape).background(item.color.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) { Icon(item.icon, item.title, Modifier.size(26.dp), tint = item.color) }
        Spacer(Modifier.height(SpacingSm))
        Text(item.title, color = TextSecondary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(item.desc, color = TextMuted, fontSize = 12.sp)
    }
}
