/*
 * Renders a news card body from a NewsItem in one of two layouts chosen by kind. Both layouts turn
 * the raw pubDate string into a short Romanian date label. Kind 0 is a fixed-height tile with
 * source, title and day-month date. Any other kind is a row with an accent bar, title, optional
 * description, source chip, day-month-time label and trailing arrow. Both try an ISO-style
 * pattern, then an RFC-style pattern, and fall back to a prefix of the raw string.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import city.onesti.app.model.NewsItem
import java.text.SimpleDateFormat
import java.util.Locale
import theme.AppColors
import theme.AppDimens
import theme.AppShapes

/**
 * kind selects the layout in invoke: 0 gives the compact tile, and every other value gives the
 * list row.
 */
class NewsCardContent(val item: NewsItem, val kind: Int) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                val rawDate = item.pubDate
                // The fixed 120dp height with SpaceBetween keeps the source at the top and the
                // date at the bottom, whatever the title length.
                Column(
                    modifier = Modifier.padding(AppDimens.cardPadding).height(120.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = item.source.uppercase(), fontSize = 11.sp, color = AppColors.accent, fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp)
                    // weight(1f) gives the title the height left between source and date, and text
                    // beyond three lines is cut with an ellipsis.
                    Text(text = item.title, modifier = Modifier.weight(1f).padding(top = 4.dp), color = AppColors.textPrimary, fontWeight = FontWeight.Medium, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    // Tries the ISO format first, then the RFC format; on failure shows the raw prefix
                    var finalFormatted: String = rawDate
                    // SimpleDateFormat.parse reads from the start of the string and ignores text
                    // after the pattern. A trailing fraction or zone suffix therefore still
                    // matches, but the suffix is not applied.
                    try {
                        try {
                            val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro"))
                            val outFormat = SimpleDateFormat("d MMM", Locale("ro"))
                            val date = inFormat.parse(rawDate)
                            if (date != null) {
                                finalFormatted = outFormat.format(date)
                            }
                        } catch (e: Exception) {
                            // This branch runs only when the ISO parse throws. If the RFC-style
                            // parse also throws, the exception goes to the outer catch.
                            val inFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
                            val outFormat = SimpleDateFormat("d MMM", Locale("ro"))
                            val date = inFormat.parse(rawDate)
                            if (date != null) {
                                finalFormatted = outFormat.format(date)
                            }
                        }
                    } catch (e: Exception) {
                        // Keeps the first ten characters, which is the yyyy-MM-dd part of an ISO
                        // timestamp. A shorter string is shown whole, and an empty one as empty
                        // text.
                        finalFormatted = rawDate.take(10)
                    }
                    Text(text = finalFormatted, modifier = Modifier.padding(top = 8.dp), color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
            else -> {
                // The weighted column takes the width left after the accent bar and the trailing
                // arrow icon.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The accent bar is 4dp wide and stretches to the row height, up to 80dp.
                    Box(modifier = Modifier.width(4.dp).fillMaxHeight().heightIn(max = 80.dp).background(AppColors.accent))
                    Column(modifier = Modifier.weight(1f).padding(AppDimens.cardPadding)) {
                        Text(text = item.title, color = AppColors.textHeading, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        // The spacer and description appear only when description is non-null, so
                        // an empty string still gets both.
                        item.description?.let {
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(text = it, color = AppColors.textSecondary, fontSize = 13.sp, lineHeight = 18.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                        Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The source appears as a rounded chip whose background is the accent
                            // color at 7 percent opacity.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(AppShapes.cornerRadius))
                                    .background(AppColors.accent.copy(alpha = 0.07f))
                                    .padding(horizontal = 8.dp, vertical = 3.dp)
                            ) {
                                Text(text = item.source, fontSize = 11.sp, color = AppColors.accent, fontWeight = FontWeight.SemiBold)
                            }
                            val rawDate = item.pubDate
                            // Uses the first format that parses; otherwise shows the raw prefix
                            val finalDate = try {
                                val inFormats = listOf(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ro")), SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH))
                                // Unlike the tile, this label also shows hours and minutes after
                                // the day and month.
                                val outFormat = SimpleDateFormat("d MMM, HH:mm", Locale("ro"))
                                var result: String? = null
                                // Formats are tried in order, and the first that parses sets
                                // result and breaks. A format that throws is swallowed so the next
                                // one is tried.
                                for (f in inFormats) { try { result = outFormat.format(f.parse(rawDate) ?: continue); break } catch (_: Exception) {} }
                                // With no match, sixteen characters are kept. For an ISO timestamp
                                // that is the date, the T separator, and hours and minutes.
                                result ?: rawDate.take(16)
                            } catch (e: Exception) { rawDate.take(16) }
                            Text(text = finalDate, color = AppColors.textSecondary, fontSize = 11.sp)
                        }
                    }
                    // The auto-mirrored arrow flips to point left in right-to-left layouts.
                    Icon(imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null, modifier = Modifier.padding(end = AppDimens.cardPadding).size(18.dp), tint = AppColors.iconMuted)
                }
            }
        }
    }
}
