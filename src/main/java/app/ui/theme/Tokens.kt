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
