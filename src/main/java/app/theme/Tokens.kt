/*
 * Maps the app.theme names onto values from the theme package, so both naming schemes resolve to
 * the same colours, spacings and radii.
 */
package app.theme

// Tokens of the app.theme package, on the palette in theme/Theme.kt.
object AppColors {
    val OnPrimary = theme.OnPrimary
    val Primary = theme.Primary
    val Success = theme.Success
    val Warning = theme.Warning
    val TextPrimary = theme.TextPrimary
    val TextSecondary = theme.TextSecondary
    /**
     * Tertiary text here is the theme's muted text colour, and Surface is its muted surface.
     */
    val TextTertiary = theme.TextMuted
    val Divider = theme.DividerColor
    val Surface = theme.SurfaceMuted
}

object AppSpacing {
    val Small = theme.SpacingSm
    val Medium = theme.SpacingMd
    val Large = theme.SpacingLg
}

object AppRadius {
    val Small = theme.RadiusSm
    val Medium = theme.RadiusMd
    val Large = theme.RadiusLg
}

val AccentColor = theme.Accent
val BackgroundColor = theme.Background
val SurfaceColor = theme.CardBackground
val BorderColor = theme.DividerColor
val ContentPadding = theme.SpacingMd
val FieldSpacing = theme.SpacingSm
val FieldCornerRadius = theme.RadiusLg

/**
 * RadioBar's button uses these values; RadioScreen's icon uses theme.ColorTokens instead.
 */
object ColorTokens {
    val containerColor = theme.Primary
    val contentColor = theme.OnPrimary
}
