/*
 * Runs the whole app in one activity: on creation it hands Compose the MainScreen wrapped in
 * Themes.AppTheme, so every screen below draws with that color scheme.
 */
package city.onesti.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.ui4.MainScreen
import theme.Themes.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { MainScreen(Modifier) } }
    }
}
