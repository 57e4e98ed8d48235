package testing

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import stubs.PortalStub

/**
 * One stand-in portal per test JVM, on a free port of 127.0.0.1; ApiClient reads its URL from the
 * onesti.api.url property once, so every test class shares it. Tests check what it holds over HTTP,
 * as Robolectric's sandbox loads its own copy of these classes.
 */
object TestPortal {
    val baseUrl: String by lazy {
        System.getProperty("onesti.api.url") ?: PortalStub().start().baseUrl.also {
            System.setProperty("onesti.api.url", it)
        }
    }

    fun get(path: String): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        return connection.inputStream.use { Json.parseToJsonElement(it.readBytes().decodeToString()).jsonObject }
    }
}
