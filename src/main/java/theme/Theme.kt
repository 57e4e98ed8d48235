/*
 * Holds one color palette and one scale of spacings and corner radii as top-level values, then
 * republishes them under several grouping objects whose members are only aliases of those values.
 * Every alias is a val that reads a base value, so changing Primary or SpacingMd changes each
 * token that points at it. Two tokens with the same value but different bases can drift apart.
 * Themes.AppTheme feeds the same palette into Material3, so Material components and the token
 * objects show the same colors.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The app's one palette; the token names below and in app.theme and app.ui.theme all point at it.
val Primary = Color(0xFF1D4ED8)
val Accent = Color(0xFF0EA5E9)
val Highlight = Color(0xFFF59E0B)
val Success = Color(0xFF10B981)
/**
 * Warning carries the same color value as Highlight but is its own constant, so editing one leaves
 * the other as it is.
 */
val Warning = Color(0xFFF59E0B)
val Danger = Color(0xFFEF4444)
val Background = Color(0xFFF1F5F9)
val CardBackground = Color(0xFFFFFFFF)
val SurfaceMuted = Color(0xFFF8FAFC)
val DividerColor = Color(0xFFE2E8F0)
val HeadingText = Color(0xFF0F172A)
val TextPrimary = Color(0xFF1E293B)
val TextSecondary = Color(0xFF64748B)
val TextMuted = Color(0xFF94A3B8)
val OnPrimary = Color(0xFFFFFFFF)

val SpacingXs = 4.dp
val SpacingSm = 8.dp
val SpacingMd = 12.dp
val SpacingLg = 16.dp
/**
 * Long-name aliases of the short scale: SpacingSmall is 8dp and SpacingMedium is 12dp, and they
 * follow SpacingSm and SpacingMd.
 */
val SpacingSmall = SpacingSm
val SpacingMedium = SpacingMd
val ScreenPadding = 16.dp
val RadiusSm = 8.dp
val RadiusMd = 12.dp
val RadiusLg = 16.dp
val RadiusSmall = RadiusSm
val RadiusMedium = RadiusMd

/**
 * Maps report statuses to colors: open is Danger, acknowledged is Warning, in progress is Accent,
 * resolved is Success and closed is the muted text color.
 */
object ColorTokens {
    val primary = Primary
    val iconColor = TextPrimary
    val open = Danger
    val acknowledged = Warning
    val inProgress = Accent
    val resolved = Success
    val closed = TextMuted
    val surface = CardBackground
    val surfaceVariant = SurfaceMuted
    val onSurface = TextPrimary
    val onSurfaceVariant = TextSecondary
    val outline = DividerColor
    val avatarBackground = Primary
    val avatarText = OnPrimary
    val nameText = HeadingText
    val dateText = TextMuted
    val divider = DividerColor
    val bodyText = TextPrimary
    val textDark = HeadingText
    val textLight = TextMuted
    val border = DividerColor
    val background = Background
}

object Themes {
    @Composable
    fun AppTheme(content: @Composable () -> Unit) {
        // Only the listed roles come from the palette; every other role of the light scheme, such
        // as the container colors, keeps the Material3 default.
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Primary,
                onPrimary = OnPrimary,
                secondary = Accent,
                background = Background,
                surface = CardBackground,
                onSurface = TextPrimary,
                onSurfaceVariant = TextSecondary,
                outline = DividerColor,
                error = Danger,
            ),
            content = content,
        )
    }
}

object AppColors {
    val textPrimary = TextPrimary
    val textSecondary = TextSecondary
    val textHeading = HeadingText
    val divider = DividerColor
    val cardBackground = CardBackground
    val accent = Accent
    val iconMuted = TextMuted
    val background = Background
    val primary = Primary
    val indicator = Primary
}

object AppDimens {
    val cardPadding = SpacingMd
    val itemSpacing = SpacingSm
}

object AppShapes {
    val cornerRadius = RadiusSm
}

// DosarUi, DosarContent and the dosar list card ReportCardContent (app.screens)
val BodyText = TextPrimary
val MutedText = TextSecondary
val CardPadding = SpacingMd

object DimenTokens {
    val panelPadding = SpacingMd
    val chipPadding = SpacingLg
    val sheetPadding = ScreenPadding
    val rowSpacing = SpacingMd
    val spacing = SpacingMd
    /**
     * Twice SpacingLg, which is 32dp.
     */
    val bottomSpacing = SpacingLg * 2
    val small = SpacingSm
    val medium = SpacingMd
    val large = SpacingLg
}

object SpacingTokens {
    /**
     * Despite the object's name these are corner radii: 12dp, 12dp and 8dp.
     */
    val panelCorner = RadiusMd
    val cardCorner = RadiusMd
    val small = RadiusSm
}

object Dimens {
    val padding = SpacingLg
    val spacing = SpacingSm
    val statsPadding = SpacingSm
}

object Corners {
    val cardRadius = RadiusLg
}
