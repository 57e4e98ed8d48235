/*
 * Builds the map marker script for one Place whose texts hold quotes, a backslash and HTML, and
 * checks that each text is escaped where it lands. The title, the category and the last text
 * become HTML entities. The address gets backslash escapes for the JavaScript string it sits in.
 */
package api

import app.citymap.Place
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkerScriptTest {
    @Test
    fun everyTextOfThePlaceIsEscaped() {
        val place = Place(46.25, 26.76, "Casa \"Nord\"", "Str. O'Neil \\ 2", "<b>Cultura</b>", "#123456", "<")
        // The builder is LambdaDispatcher(8) called with the place; its result is cast to String.
        val script = LambdaDispatcher(8)(place) as String
        assertTrue(script.contains("L.marker([46.25, 26.76]"))
        assertTrue(script.contains("<div class=\"popup-title\">Casa &quot;Nord&quot;</div>"))
        assertTrue(script.contains("<div class=\"popup-address\">Str. O\\'Neil \\\\ 2</div>"))
        assertTrue(script.contains("<div class=\"popup-cat\" style=\"color:#123456\">&lt;b&gt;Cultura&lt;/b&gt;</div>"))
        assertTrue(script.contains("<span>&lt;</span>"))
        // Neither the raw single quote nor the raw tag may survive anywhere in the script.
        assertFalse(script.contains("O'Neil") || script.contains("<b>"))
    }
}
