package testing

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import stubs.PortalStub

/**
 * One stand-in portal per test JVM, on a free port of 127.0.0.1, set as the app's onesti.api.url.
 * Tests check what it holds over HTTP, as Robolectric's sandbox loads its own copy of these classes.
 * ApiClient reads the setting at each call, so a test may point it elsewhere for a while.
 */
object TestPortal {
    private const val PROPERTY = "onesti.api.url"

    val baseUrl: String by lazy {
        System.getProperty(PROPERTY) ?: PortalStub().start().baseUrl.also {
            System.setProperty(PROPERTY, it)
            // Photos, webcam and radio hang off the server root, not /api.
            System.setProperty("onesti.photos.url", it.removeSuffix("/api"))
            System.setProperty("onesti.webcam.url", it.removeSuffix("/api") + "/webcam/")
            System.setProperty("onesti.radio.url", it.removeSuffix("/api") + "/radio/stream.wav")
        }
    }

    fun get(path: String): JsonObject {
        // For a non-2xx reply, HttpURLConnection.inputStream throws, so a failing endpoint fails
        // the test.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        return connection.inputStream.use { Json.parseToJsonElement(it.readBytes().decodeToString()).jsonObject }
    }

    /** Runs [block] with the app pointed at [url], then back at the shared stand-in. */
    fun <T> pointedAt(url: String, block: () -> T): T {
        val shared = baseUrl
        System.setProperty(PROPERTY, url)
        try {
            return block()
        } finally {
            System.setProperty(PROPERTY, shared)
        }
    }

    /** Runs [block] against a stand-in whose data lacks [key], so the endpoint serving it fails. */
    fun <T> without(key: String, block: () -> T): T {
        val data = Json.parseToJsonElement(File("stubs/portal-data.json").readText()).jsonObject
        val file = File.createTempFile("portal", ".json").apply { deleteOnExit() }
        // Only the top-level key is dropped; the data path is relative to the working directory.
        file.writeText(JsonObject(data - key).toString())
        val stub = PortalStub(file).start()
        try {
            return pointedAt(stub.baseUrl, block)
        } finally {
            // The stub is stopped after pointedAt has already restored the property.
            stub.stop()
        }
    }
}
