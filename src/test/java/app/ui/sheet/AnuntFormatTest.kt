/*
 * Checks formatPrice and formatDate. Prices round to whole lei with a dot between thousands, and a
 * null or zero price reads as negotiable. A date that does not parse keeps only its first ten
 * characters.
 */
package app.ui.sheet

import org.junit.Assert.assertEquals
import org.junit.Test

class AnuntFormatTest {
    @Test
    fun priceIsRoundedWithRomanianGroupingAndNoneOrZeroIsNegotiable() {
        // 12500.4 rounds to 12500, which is grouped as 12.500.
        assertEquals("12.500 RON", formatPrice(12500.4))
        assertEquals("Negociabil", formatPrice(null))
        assertEquals("Negociabil", formatPrice(0.0))
    }

    @Test
    fun dateIsSpelledOutAndAnUnparsableOneKeepsItsFirstTenCharacters() {
        assertEquals("5 decembrie 2026", formatDate("2026-12-05T12:00:00"))
        // A space in place of the T makes the parse fail, so only the date part is kept.
        assertEquals("2026-12-05", formatDate("2026-12-05 12:00"))
    }
}
