/*
 * Hosts the app's navigation: one Scaffold whose top bar title and back arrow follow the current
 * route, a radio bar at the bottom, and a NavHost mapping each route string to its screen. The
 * current route is read from the back stack as state, so every navigation recomposes the bars. The
 * radio playing flag is created here, above the NavHost, so the bar and the radio screen share it
 * and it survives moves between destinations.
 */
package app.ui4

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.about.ContactsContent
import app.report.ui.ReportScreen
import app.citymap.CityMapScreen
import app.screen.HomeScreen
import app.screens.DosarScreen
import app.ui.sheet.AnuntsScreen
import app.screen.RadioBar
import app.screen.RadioScreen
import app.screen.WeatherScreen
import app.ui2.NewsScreen
import app.ui3.ChatScreen
import city.onesti.app.service.AudioService
import theme.ColorTokens

// The root scaffold: the route's title bar and the navigation graph, starting at "home".
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(modifier: Modifier) {
    val navController = rememberNavController()
    // A null entry or destination gives a null route, which routeTitle maps to an empty title and
    // which shows no back arrow.
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    // This is read from the configuration, so a rotation recomposes the screen and can toggle
    // fullscreen.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // the webcam screen hides the bars in landscape
    val fullscreen = route == "webcam" && isLandscape
    // Whether the radio plays, shared by the radio screen and the bar.
    val playing = remember { mutableStateOf(AudioService.instance?.isPlaying() == true) }
    // Zero content insets mean the padding passed to the NavHost covers only the top and bottom
    // bars, not the system bars. The transparent container lets whatever is drawn behind the
    // Scaffold show through.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!fullscreen) {
                TopAppBar(
                    title = { Text(routeTitle(route)) },
                    navigationIcon = {
                        if (route != null && route != "home") {
                            // Popping the back stack returns to the previous destination; the
                            // arrow is hidden on home, the start destination.
                            IconButton(onClick = { navController.popBackStack() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Inapoi", tint = ColorTokens.iconColor)
                            }
                        }
                    },
                )
            }
        },
        bottomBar = {
            // The radio screen has its own player controls.
            if (!fullscreen && route != "radio") {
                // launchSingleTop avoids adding a second radio entry when radio is already on top
                // of the back stack.
                RadioBar(playing) { navController.navigate("radio") { launchSingleTop = true } }
            }
        },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            // Each viewModel() call here is scoped to that destination's back stack entry, so a
            // screen gets its own instance, which lives as long as its entry stays on the stack.
            composable("home") { HomeScreen(navController, viewModel(), viewModel()) }
            composable("info") { ContactsContent() }
            composable("reports") { ReportScreen(viewModel()) }
            composable("ads") { AnuntsScreen() }
            composable("dosare") { DosarScreen() }
            composable("webcam") { LiveStreamScreen() }
            composable("map") { CityMapScreen() }
            composable("weather") { WeatherScreen(viewModel()) }
            composable("radio") { RadioScreen(playing) }
            composable("messages") { ChatScreen(viewModel()) }
            composable("news") { NewsScreen(viewModel()) }
        }
    }
}

// A null or unknown route shows an empty title instead of failing.
fun routeTitle(route: String?): String = when (route) {
    "map" -> "Harta Onesti"
    "info" -> "Informatii Utile"
    "reports" -> "Sesizari"
    "news" -> "Stiri Locale"
    "ads" -> "Anunturi"
    "webcam" -> "Webcam Live"
    "messages" -> "Mesaje Comunitate"
    "weather" -> "Meteo Onesti"
    "dosare" -> "Dosare Active"
    "radio" -> "Radio Onesti"
    else -> ""
}
