/*
 * Calls each ApiClient fetch against TestPortal and checks the decoded values, including the
 * fallbacks used when a key is absent from the data. Every test runs its suspend calls inside
 * runBlocking. The confirmation test changes the portal's state, so it reads the count first and
 * asserts relative to that count rather than against a fixed number.
 */
package api

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import testing.TestPortal

class ApiClientTest {
    companion object {
        @BeforeClass @JvmStatic
        fun portal() {
            // Read only for its effect: touching TestPortal.baseUrl once before any test gets the
            // portal ready before ApiClient's first request.
            TestPortal.baseUrl
        }
    }

    @Test
    fun weatherReadsDataAndFallsBackForMissingKeys() = runBlocking {
        val weather = ApiClient.getWeather()
        // A tolerance of 0.0 demands the exact double decoded from the data, with no rounding.
        assertEquals(4.6, weather.temperature, 0.0)
        assertEquals(81, weather.humidity)
        assertEquals("Onesti", weather.city)
        // the data file gives no feelsLike
        assertEquals(0.0, weather.feelsLike, 0.0)
    }

    @Test
    fun forecastFallsBackToTempWithoutMaxAndMin() = runBlocking {
        val days = ApiClient.getForecast()
        assertEquals(5, days.size)
        assertEquals(6.2, days[0].max, 0.0)
        assertEquals(-0.8, days[0].min, 0.0)
        assertEquals("2026-12-16", days[2].date)
        // This day has no max or min in the data, so both fall back to its single temperature,
        // 2.5.
        assertEquals(2.5, days[2].max, 0.0)
        assertEquals(2.5, days[2].min, 0.0)
    }

    @Test
    fun airQualityNowPlayingAndBulletinDecode() = runBlocking {
        val air = ApiClient.getAirQuality()
        assertEquals(2, air.aqi)
        // pm25 is nullable; the !! makes the test fail with a NullPointerException if the key goes
        // missing.
        assertEquals(11.2, air.pm25!!, 0.0)
        val playing = ApiClient.getNowPlaying()
        assertEquals("Seara pe Trotus", playing.title)
        assertEquals("Trupa Demo Onesti", playing.artist)
        val bulletin = ApiClient.getBulletin()!!
        assertEquals(3, bulletin.activeDosare)
        assertEquals("2026-12-13T07:00:00", bulletin.generatedAt)
    }

    @Test
    fun newsMessagesAndSesizariListTheDataFile() = runBlocking {
        val news = ApiClient.getNews()
        assertEquals(7, news.size)
        // Four of the seven items are marked local; the last has no isLocal at all and decodes to
        // null, not false.
        assertEquals(4, news.count { it.isLocal == true })
        assertNull(news.last().isLocal)
        assertEquals("Ana", ApiClient.getMessages().first { it.id == 1 }.name)
        val sesizari = ApiClient.getSesizari()
        assertTrue(sesizari.any { it.category == "iluminat" && it.status == "nou" })
    }

    @Test
    fun anunturiWithAndWithoutCategory() = runBlocking {
        val all = ApiClient.getAnunturi()
        assertEquals(6, all.size)
        assertNull(all.first { it.title == "Meditatii la matematica" }.price)
        val sales = ApiClient.getAnunturi("Vanzari")
        assertEquals(listOf("Vand bicicleta \"Pegas\" 26", "Vand lemne de foc"), sales.map { it.title })
    }

    @Test
    fun dosareFilterByStatusAndStats() = runBlocking {
        val resolved = ApiClient.getDosare("resolved", null)
        assertEquals(setOf(4, 5), resolved.map { it.id }.toSet())
        // Several statuses travel as one comma-joined string; the three open ones give ids 1 to 3,
        // the complement of the resolved 4 and 5.
        val open = ApiClient.getDosare("open,acknowledged,in_progress", null)
        assertEquals(setOf(1, 2, 3), open.map { it.id }.toSet())
        val stats = ApiClient.getDosarStats()
        assertEquals(3, stats.totalActive)
        assertEquals(2, stats.totalResolved)
    }

    @Test
    fun dosarDetailHasItsSesizariAndUnknownIdThrows() = runBlocking {
        val dosar = ApiClient.getDosar(1)
        assertEquals("Groapa periculoasa pe Strada Republicii", dosar.title)
        assertEquals(2, dosar.sesizari!!.size)
        // fail throws an AssertionError, which is not an Exception, so the catch below swallows
        // only an error from getDosar(999), and a call that returns normally still fails the test.
        try {
            ApiClient.getDosar(999)
            fail("an unknown dosar must throw")
        } catch (_: Exception) {
        }
    }

    @Test
    fun confirmDosarRaisesTheCount() = runBlocking {
        // Reads the count straight from the portal, bypassing ApiClient, so each run compares
        // against whatever earlier runs left.
        val before = TestPortal.get("/dosare/2")["dosar"]!!.jsonObject["confirmations"]!!.jsonPrimitive.int
        // confirmDosar returns the new count, and the next line checks that the portal kept it.
        assertEquals(before + 1, ApiClient.confirmDosar(2))
        assertEquals(before + 1, ApiClient.getDosar(2).confirmations)
    }
}
