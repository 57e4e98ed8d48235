/*
 * Checks the three modes of NewsFilter on one item of each kind. "local" keeps only items marked
 * local, "national" keeps everything not marked local, and "all" returns the list unchanged.
 */
package app.dashboard

import city.onesti.app.model.NewsItem
import org.junit.Assert.assertEquals
import org.junit.Test

class NewsFilterTest {
    @Test
    fun localNationalAndAnythingElse() {
        val local = NewsItem("Local", "https://a.example/1", "2026-12-13T08:30:00", "A", isLocal = true)
        val national = NewsItem("National", "https://a.example/2", "2026-12-13T08:30:00", "A", isLocal = false)
        // isLocal is left out, so this item is unmarked rather than national.
        val unmarked = NewsItem("Fara isLocal", "https://a.example/3", "2026-12-13T08:30:00", "A")
        val all = listOf(local, national, unmarked)
        assertEquals(listOf(local), NewsFilter().filter(all, "local"))
        // The unmarked item counts as national, and the input order is kept.
        assertEquals(listOf(national, unmarked), NewsFilter().filter(all, "national"))
        assertEquals(all, NewsFilter().filter(all, "all"))
    }
}
