package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppRadius
import app.theme.AppSpacing
import app.dashboard.DashboardViewModel
import app.ui2.CardLambda
import city.onesti.app.model.AirQuality
import city.onesti.app.model.ForecastDay
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import theme.CardBackground
import theme.Primary
import theme.RadiusMd
import theme.SpacingMd

// The weather screen (lowered as SwitchLambda's default branch): the current weather card (CardLambda
// kind 0, as on the home screen), the air quality card and the 5-day forecast card.
@Composable
fun WeatherScreen(viewModel: DashboardViewModel) {
    // Only weather is unwrapped. airQuality and forecast stay State objects because CardLambda and
    // ForecastContent read their values themselves.
    val weather by viewModel.weather.collectAsState()
    val airQuality = viewModel.airQuality.collectAsState()
    val forecast = viewModel.forecast.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Unlike the home card, this one has no click action.
        weather?.let { current ->
            Card(
                Modifier.fillMaxWidth().padding(SpacingMd),
                shape = RoundedCornerShape(RadiusMd),
                colors = CardDefaults.cardColors(containerColor = Primary),
            ) { CardLambda(current, airQuality, 0)(this) }
        }
        // The air quality card is left out while there is no reading.
        airQuality.value?.let { quality ->
            Card(
                Modifier.fillMaxWidth().padding(SpacingMd),
                shape = RoundedCornerShape(RadiusMd),
                colors = CardDefaults.cardColors(containerColor = CardBackground),
            ) { AirQualityContent(quality) }
        }
        // The forecast card is always drawn, and with an empty list it shows only its title and an
        // empty row.
        Card(
            Modifier.fillMaxWidth().padding(SpacingMd),
            shape = RoundedCornerShape(RadiusMd),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
        ) { ForecastContent(forecast) }
    }
}

// Source-level forms of the weather screen's card contents, lowered in HomeSectionLambda.kt:
// kind 5 (air quality) and the else kind (5-day forecast).

/**
 * Air quality card: a colored circle showing the index, a level label, and a strip of four
 * pollutant values.
 */
@Composable
fun AirQualityContent(quality: AirQuality) {
    Column(Modifier.padding(AppSpacing.Large)) {
        Text("Calitatea Aerului", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(AppSpacing.Medium))
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.Medium), verticalAlignment = Alignment.CenterVertically) {
            // One color per air quality level, 1 to 5
            val levelColors = listOf(Color(0xFF10B981), Color(0xFF84CC16), Color(0xFFF59E0B), Color(0xFFEF4444), Color(0xFF7C3AED))
            // The index is one-based: 1 picks the first color and 5 the last; anything else falls
            // back to the muted color and "N/A", so a missing or out-of-range index still draws.
            val i = quality.aqi - 1
            // For example, aqi 3 gives i = 2, which draws the amber circle labelled "Moderata". An
            // aqi of 0 gives -1, so it falls back to the muted colour and "N/A".
            Box(
                Modifier.size(56.dp).clip(CircleShape).background(levelColors.getOrElse(i) { AppColors.TextTertiary }),
                contentAlignment = Alignment.Center,
            ) {
                // The raw index is shown as given, even when it is out of range.
                Text(quality.aqi.toString(), color = AppColors.OnPrimary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            }
            Column {
                val levelLabels = listOf("Buna", "Acceptabila", "Moderata", "Slaba", "Foarte slaba")
                Text(levelLabels.getOrElse(i) { "N/A" }, color = AppColors.TextSecondary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text("Indice calitate aer", color = AppColors.TextTertiary, fontSize = 12.sp)
            }
        }
        Spacer(Modifier.height(AppSpacing.Medium))
        // The pollutant strip fills the full width with a medium-radius surface background.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(AppRadius.Medium)).background(AppColors.Surface).padding(AppSpacing.Medium),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Any pollutant value may be null, and a null value shows as "N/A".
            PollutantItem("PM2.5", quality.pm25)
            PollutantItem("PM10", quality.pm10)
            PollutantItem("NO\u2082", quality.no2)
            PollutantItem("O\u2083", quality.o3)
        }
    }
}

/**
 * A single pollutant column: the value above its label.
 */
@Composable
fun PollutantItem(label: String, value: Double?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The value is printed with Double.toString, unrounded, so 12.0 shows as "12.0".
        Text(value?.toString() ?: "N/A", color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(label, color = AppColors.TextTertiary, fontSize = 11.sp)
    }
}

/**
 * The 5-day forecast card; the day row scrolls across, each day box 80 wide.
 */
@Composable
fun ForecastContent(forecast: State<List<ForecastDay>>) {
    Column(Modifier.padding(AppSpacing.Large)) {
        Text("Prognoza 5 Zile", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(AppSpacing.Medium))
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppSpacing.Small)) {
            // There is one box per entry, in list order, and the row shows as many boxes as the
            // list holds.
            for (day in forecast.value) {
                Column(
                    Modifier.width(80.dp).clip(RoundedCornerShape(AppRadius.Large)).background(AppColors.Surface).padding(AppSpacing.Medium),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The day name comes from the "yyyy-MM-dd" date; an unreadable date shows as given.
                    val dayName = runCatching {
                        // "EEE" with the Romanian locale gives the abbreviated day name. A parse
                        // failure or a null result throws inside runCatching, and either case
                        // falls back to the raw date.
                        SimpleDateFormat("EEE", Locale("ro")).format(SimpleDateFormat("yyyy-MM-dd", Locale("ro")).parse(day.date)!!)
                    }.getOrDefault(day.date)
                    Text(dayName, color = AppColors.TextTertiary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    Icon(Icons.Outlined.WbSunny, null, Modifier.size(28.dp), tint = AppColors.Primary)
                    // roundToInt rounds halves up: 21.5 shows as 22°, and -0.5 shows as 0°.
                    Text("${day.max.roundToInt()}\u00b0", color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    // The minimum sits under the maximum in smaller, muted text.
                    Text("${day.min.roundToInt()}\u00b0", color = AppColors.TextTertiary, fontSize = 13.sp)
                }
            }
        }
    }
}
