/*
 * Re-exports values of the theme palette under the names some screens use, either as top-level
 * values or grouped in small objects; each entry only points at an existing palette value and
 * defines nothing new.
 */
package app.ui.theme

// Tokens of the app.ui.theme package, on the palette in theme/Theme.kt.

// ContactsScreen (app.about)
val AppBackground = theme.Background
val BrandAccent = theme.Accent
val BrandDark = theme.HeadingText
val BrandHighlight = theme.Highlight
val BrandPrimary = theme.Primary
val CardSurface = theme.CardBackground
val CardCornerRadius = theme.RadiusMd
val ScreenPadding = theme.ScreenPadding
val SpacingSmall = theme.SpacingSm
val SpacingMedium = theme.SpacingMd
val SpacingLarge = theme.SpacingLg
val TextSecondary = theme.TextSecondary
val TextMuted = theme.TextMuted

// AnuntScreens, SunaButtonContent, CategoryFilterRow (app.ui.sheet, app.ui.components)
object ColorTokens {
    val background = theme.Background
    val divider = theme.DividerColor
    val primary = theme.Primary
    val cardBackground = theme.CardBackground
    /**
     * surface and cardBackground read the same palette value, so the selected label colour of the
     * CategoryFilterRow chips equals the card background.
     */
    val surface = theme.CardBackground
}

object DimenTokens {
    val spacingSmall = theme.SpacingSm
    val spacingMedium = theme.SpacingMd
}

object RadiusTokens {
    val medium = theme.RadiusMd
}
