package app.ui.theme

// Tokens of the app.ui.theme package, on the palette in theme/Theme.kt.
