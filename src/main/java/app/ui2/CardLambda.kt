/*
 * Draws the body of one of several cards inside a column, choosing the layout from an integer kind
 * and taking its data from two untyped slots that are cast back to the type that kind expects. The
 * kinds cover a weather summary with an optional air quality line, a pair of legal links, a list
 * of phone contacts, a complaint detail view with images and metadata, and a submission success
 * panel. Interaction is handed back to the caller by writing to the MutableState flags it passed
 * in, by invoking its callback, or by calling the view model it passed. A caller must pair each
 * kind with matching payload and extra types, or the cast at the top of that branch throws.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.WaterDrop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.about.ContactItem
import app.image.RemoteImage
import app.theme.AppColors
import app.theme.AppRadius
import app.theme.AppSpacing
import app.ui.DetailRow
import app.ui.statusIcon
import app.util.parseImagePaths
import app.util.photoUrl
import app.dashboard.ComplaintViewModel
import city.onesti.app.model.AirQuality
import city.onesti.app.model.Sesizare
import city.onesti.app.model.Weather
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the data for one card; kind selects the branch in invoke, and payload and extra carry that
 * branch's first and second input, so their meaning changes with kind.
 */
internal class CardLambda(
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int,
) {

  /**
   * As an operator function, an instance is called like a function with the column scope it is
   * drawn in, for example card(this) inside a Column block.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // Kinds 0 to 3 have their own layout, and every other value, negatives included, draws the
    // success panel.
    when (kind) {
      0 -> {
        val weather = payload as Weather
        // Reading airQualityState.value inside composition subscribes this card to the state, so
        // it recomposes when the air quality result arrives or changes.
        val airQualityState = extra as State<AirQuality?>
        Row(
          modifier = Modifier.fillMaxWidth().padding(20.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Column {
            // Math.rint rounds halves to the even neighbour before toInt, so 21.5 shows as 22 and
            // 22.5 also shows as 22.
            Text(
              "${Math.rint(weather.temperature).toInt()}\u00B0",
              color = AppColors.OnPrimary,
              fontSize = 52.sp,
              fontWeight = FontWeight.SemiBold
            )
            // Only the first character is upper-cased, so "light rain" becomes "Light rain"; the
            // empty check is needed because substring(0, 1) would throw on an empty string, and
            // Locale.ROOT keeps the casing independent of the device language.
            val description = if (weather.description.isNotEmpty()) {
              weather.description.substring(0, 1).uppercase(Locale.ROOT) + weather.description.substring(1)
            } else weather.description
            Text(description, color = AppColors.OnPrimary.copy(alpha = 0.9f), fontSize = 15.sp)
          }
          Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            WeatherDetail(Icons.Outlined.LocationOn, weather.city)
            WeatherDetail(Icons.Outlined.WaterDrop, "${weather.humidity}%")
            WeatherDetail(Icons.Outlined.Speed, "${weather.windSpeed} m/s")
            val airQuality = airQualityState.value
            // While the state still holds null the whole air quality row is left out, so the
            // weather part of the card appears before air quality data arrives.
            if (airQuality != null) {
              Row(verticalAlignment = Alignment.CenterVertically) {
                // Air quality index 1..5 mapped to a colour and a label
                val dotColors = listOf(
                  Color(0xFF10B981),
                  Color(0xFF84CC16),
                  Color(0xFFF59E0B),
                  Color(0xFFEF4444),
                  Color(0xFF7C3AED)
                )
                // The index is zero-based, so aqi 3 picks the third colour and the third label,
                // while aqi 0 or 6 falls outside both lists and shows the secondary text colour
                // with "N/A"; the two lists must keep the same length and order.
                val idx = airQuality.aqi - 1
                val dotColor = if (idx in dotColors.indices) dotColors[idx] else AppColors.TextSecondary
                Box(Modifier.size(8.dp).clip(CircleShape).background(dotColor))
                Spacer(Modifier.width(6.dp))
                val labels = listOf("Buna", "Acceptabila", "Moderata", "Slaba", "Foarte slaba")
                val label = if (idx in labels.indices) labels[idx] else "N/A"
                Text("Aer: $label", color = AppColors.OnPrimary.copy(alpha = 0.85f), fontSize = 13.sp)
              }
            }
          }
        }
      }
      1 -> {
        // payload is the flag behind the terms row and extra the one behind the privacy row, so
        // swapping them at the call site swaps which dialog each row opens.
        val showTerms = payload as MutableState<Boolean>
        val showPrivacy = extra as MutableState<Boolean>
        Column {
          // clickable comes before padding, so the padded area also takes taps; the row only sets
          // its flag to true and leaves resetting it to whoever reads the flag.
          Row(
            modifier = Modifier.fillMaxWidth().clickable { showTerms.value = true }.padding(AppSpacing.Medium),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.Small + 4.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Icon(Icons.Outlined.Description, null, Modifier.size(20.dp), tint = AppColors.TextSecondary)
            Text(
              "Termeni si conditii",
              Modifier.weight(1f),
              color = AppColors.TextPrimary,
              fontSize = 15.sp,
              fontWeight = FontWeight.Medium
            )
            Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, null, Modifier.size(18.dp), tint = AppColors.TextTertiary)
          }
          HorizontalDivider(color = AppColors.Divider)
          Row(
            modifier = Modifier.fillMaxWidth().clickable { showPrivacy.value = true }.padding(AppSpacing.Medium),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.Small + 4.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Icon(Icons.Outlined.Shield, null, Modifier.size(20.dp), tint = AppColors.TextSecondary)
            Text(
              "Politica de confidentialitate",
              Modifier.weight(1f),
              color = AppColors.TextPrimary,
              fontSize = 15.sp,
              fontWeight = FontWeight.Medium
            )
            Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, null, Modifier.size(18.dp), tint = AppColors.TextTertiary)
          }
        }
      }
      2 -> {
        // payload must be the contact list and extra a Context, which callContact receives
        // together with the tapped item.
        val items = payload as List<ContactItem>
        val context = extra as Context
        Column {
          // Each contact adds a row followed by an inset divider, including a divider after the
          // last row.
          items.forEach { item ->
            Row(
              modifier = Modifier.fillMaxWidth().clickable { callContact(context, item) }.padding(AppSpacing.Medium),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The round badge uses the contact's own colour at low alpha, with the icon drawn in
              // the full colour.
              Box(
                modifier = Modifier.size(36.dp).clip(CircleShape).background(item.color.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
              ) {
                Icon(item.icon, null, Modifier.size(18.dp), tint = item.color)
              }
              Spacer(Modifier.width(AppSpacing.Small + 4.dp))
              Column(modifier = Modifier.weight(1f)) {
                Text(item.title, color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text(item.phone, color = AppColors.TextSecondary, fontSize = 13.sp)
              }
              // This phone icon carries a content description, so accessibility services announce
              // it, while the other icons pass null and are treated as decorative.
              Icon(Icons.Outlined.Phone, "Suna", Modifier.size(18.dp), tint = item.color)
            }
            HorizontalDivider(modifier = Modifier.padding(horizontal = AppSpacing.Medium), color = AppColors.Divider)
          }
        }
      }
      3 -> {
        val sesizare = payload as Sesizare
        // extra is the share action supplied by the caller; the card does not build share content
        // itself.
        val onShare = extra as () -> Unit
        // Vertical scroll lets long descriptions and image rows fit inside a container of limited
        // height.
        Column(modifier = Modifier.padding(AppSpacing.Large).verticalScroll(rememberScrollState())) {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
          ) {
            Text("Detalii Sesizare", color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Row {
              // The context is read during composition here because composition locals cannot be
              // read from inside the onClick lambda.
              val context = LocalContext.current
              IconButton(onClick = { openSesizare(context, sesizare) }) {
                Icon(Icons.AutoMirrored.Outlined.OpenInNew, null)
              }
              IconButton(onClick = onShare) {
                Icon(Icons.Outlined.Share, null)
              }
            }
          }
          // An empty path list skips both the images and the spacer above them.
          val images = parseImagePaths(sesizare.imagePath)
          if (images.isNotEmpty()) {
            Spacer(Modifier.height(AppSpacing.Medium))
            // One image gets a full-width 200 dp frame, and two or more get fixed 240 by 180 dp
            // frames in a row that scrolls horizontally.
            if (images.size == 1) {
              RemoteImage(
                photoUrl("https://platform.example", images[0]),
                Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(AppRadius.Large))
              )
            } else {
              Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
              ) {
                images.forEach { path ->
                  RemoteImage(
                    photoUrl("https://platform.example", path),
                    Modifier.width(240.dp).height(180.dp).clip(RoundedCornerShape(AppRadius.Large))
                  )
                }
              }
            }
          }
          Spacer(Modifier.height(AppSpacing.Medium))
          Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.Small)) {
            Box(
              modifier = Modifier
                .clip(RoundedCornerShape(AppRadius.Small))
                .background(AppColors.Primary.copy(alpha = 0.07f))
                .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
              Text(sesizare.category, color = AppColors.Primary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            // The status is matched exactly and case-sensitively, so any other spelling falls back
            // to the secondary text colour while its text is still shown unchanged.
            val statusColor = when (sesizare.status) {
              "rezolvat" -> AppColors.Success
              "in lucru" -> AppColors.Warning
              else -> AppColors.TextSecondary
            }
            Row(
              modifier = Modifier
                .clip(RoundedCornerShape(AppRadius.Small))
                .background(statusColor.copy(alpha = 0.1f))
                .padding(horizontal = 10.dp, vertical = 5.dp),
              horizontalArrangement = Arrangement.spacedBy(5.dp),
              verticalAlignment = Alignment.CenterVertically
            ) {
              Icon(statusIcon(sesizare.status), null, Modifier.size(16.dp), tint = statusColor)
              Text(sesizare.status, color = statusColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
          }
          Spacer(Modifier.height(AppSpacing.Large))
          // A null location is shown as a fixed town name instead of an empty value.
          DetailRow(Icons.Outlined.LocationOn, "Locatie", sesizare.location ?: "Onești")
          DetailRow(Icons.Outlined.Description, "Descriere", sesizare.description)
          DetailRow(Icons.Outlined.Person, "Raportat de", sesizare.name)
          // createdAt is read as a date and time with no zone and written again with the full
          // Romanian month name; if parsing throws, the raw string is shown instead.
          val dateStr = try {
            // SimpleDateFormat.parse(String) ignores text after the seconds, so values that carry
            // fractions or a zone suffix still format, using only their date and time part.
            SimpleDateFormat(
              "d MMMM yyyy, HH:mm",
              Locale("ro")
            ).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro")).parse(sesizare.createdAt)!!)
          } catch (_: Exception) { sesizare.createdAt }
          DetailRow(Icons.Outlined.CalendarToday, "Data", dateStr)
          Spacer(Modifier.height(40.dp))
        }
      }
      else -> {
        // For the success panel, payload must be the complaint view model and extra the flag that
        // keeps this panel visible.
        val viewModel = payload as ComplaintViewModel
        val showSuccess = extra as MutableState<Boolean>
        Column(
          modifier = Modifier.padding(32.dp),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Box(
            modifier = Modifier.size(64.dp).clip(CircleShape).background(AppColors.Success.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
          ) {
            Icon(Icons.Outlined.CheckCircle, null, Modifier.size(36.dp), tint = AppColors.Success)
          }
          Spacer(Modifier.height(16.dp))
          Text("Sesizare trimisă!", color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
          Spacer(Modifier.height(8.dp))
          Text(
            "Va fi verificată și publicată pe platforma comunitară Civic.example. Nu suntem afiliați Primăriei Onești.",
            color = AppColors.TextSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
          )
          Spacer(Modifier.height(20.dp))
          // The button first clears the view model through reset and then sets the flag to false,
          // which is the only place in this panel that hides it.
          Button(
            onClick = {
              viewModel.reset()
              showSuccess.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppRadius.Medium),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
          ) {
            Text("OK")
          }
        }
      }
    }
  }
}
