/*
 * Wraps the civic portal's HTTP endpoints as suspend functions that share one Ktor CIO client,
 * whose JSON content negotiation uses the lenient Json instance declared below. Each call builds
 * its URL from BASE_URL at call time, so a changed system property takes effect on the next
 * request. Most calls read the response as a JsonObject, take one named top-level key, and decode
 * it either with a generated serializer or field by field with fallback defaults. List getters
 * return an empty list when their key is absent, while single-object getters use !! and throw
 * instead. No state is kept besides the client and the Json settings, so calls need no particular
 * order.
 */
package api

import city.onesti.app.model.AirQuality
import city.onesti.app.model.Anunt
import city.onesti.app.model.Bulletin
import city.onesti.app.model.Dosar
import city.onesti.app.model.DosarStats
import city.onesti.app.model.ForecastDay
import city.onesti.app.model.Message
import city.onesti.app.model.NewsItem
import city.onesti.app.model.NowPlaying
import city.onesti.app.model.Sesizare
import city.onesti.app.model.Weather

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

// A setting, read at each call: the system property onesti.api.url points the app at another server.
private val BASE_URL: String get() = System.getProperty("onesti.api.url") ?: "https://civic-portal.example/api"

object ApiClient {

    /**
     * Shared by the content negotiation and by the explicit decodeFromJsonElement calls, so both
     * decoding paths follow the same rules: unknown server fields are skipped, and lenient parsing
     * accepts loosely formatted JSON.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val httpClient = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(json)
        }
    }

    suspend fun getBulletin(): Bulletin? {
        val response = httpClient.get("$BASE_URL/bulletin/current")
        val body = response.body<JsonObject>()
        // An absent key and an explicit JSON null both mean there is no current bulletin, and
        // either one yields null without invoking the serializer.
        val bulletinElement = body["bulletin"] ?: return null
        if (bulletinElement is JsonNull) return null
        return json.decodeFromJsonElement(Bulletin.serializer().nullable, bulletinElement)
    }

    suspend fun getWeather(): Weather {
        val response = httpClient.get("$BASE_URL/data/weather")
        val body = response.body<JsonObject>()
        // The !! throws NullPointerException when "data" is missing, and jsonObject throws when it
        // is not an object. Individual fields fall back to defaults instead: a humidity of 61.5
        // fails intOrNull and becomes 0.
        val data = body["data"]!!.jsonObject
        return Weather(
            temperature = data["temperature"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            feelsLike = data["feelsLike"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            humidity = data["humidity"]?.jsonPrimitive?.intOrNull ?: 0,
            description = data["description"]?.jsonPrimitive?.contentOrNull ?: "",
            icon = data["icon"]?.jsonPrimitive?.contentOrNull ?: "01d",
            windSpeed = data["windSpeed"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            city = data["city"]?.jsonPrimitive?.contentOrNull ?: "Onești",
        )
    }

    suspend fun getAirQuality(): AirQuality {
        val response = httpClient.get("$BASE_URL/data/air-quality")
        val data = response.body<JsonObject>()["data"]!!.jsonObject
        return json.decodeFromJsonElement(AirQuality.serializer(), data)
    }

    suspend fun getForecast(): List<ForecastDay> {
        val response = httpClient.get("$BASE_URL/data/forecast")
        val body = response.body<JsonObject>()
        // A missing "data" key gives an empty list, but a "data" value that is not an array makes
        // jsonArray throw.
        val items = body["data"]?.jsonArray ?: return emptyList()
        return items.map { element ->
            val obj = element.jsonObject
            ForecastDay(
                date = obj["date"]?.jsonPrimitive?.contentOrNull ?: "",
                max = obj["temp_max"]?.jsonPrimitive?.doubleOrNull ?: obj["temp"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                min = obj["temp_min"]?.jsonPrimitive?.doubleOrNull ?: obj["temp"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                description = obj["description"]?.jsonPrimitive?.contentOrNull ?: "",
                icon = obj["icon"]?.jsonPrimitive?.contentOrNull ?: "01d",
            )
        }
    }

    suspend fun getNowPlaying(): NowPlaying {
        val response = httpClient.get("$BASE_URL/data/now-playing")
        val data = response.body<JsonObject>()["data"]!!.jsonObject
        return json.decodeFromJsonElement(NowPlaying.serializer(), data)
    }

    suspend fun getNews(): List<NewsItem> {
        val response = httpClient.get("$BASE_URL/data/news")
        val body = response.body<JsonObject>()
        // The same pattern appears in the other list getters: an absent key yields emptyList(),
        // and a present array is decoded whole, so one malformed item fails the entire call.
        return body["news"]?.jsonArray?.let {
            json.decodeFromJsonElement(ListSerializer(NewsItem.serializer()), it)
        } ?: emptyList()
    }

    suspend fun getMessages(): List<Message> {
        val response = httpClient.get("$BASE_URL/messages")
        val body = response.body<JsonObject>()
        return body["messages"]?.jsonArray?.let {
            json.decodeFromJsonElement(ListSerializer(Message.serializer()), it)
        } ?: emptyList()
    }

    suspend fun postMessage(name: String, message: String): JsonObject {
        val response = httpClient.post("$BASE_URL/messages") {
            // The body is a JsonObject, which the JSON content negotiation serializes for the
            // request once the content type names JSON.
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("name", name)
                put("message", message)
            })
        }
        // The whole response object is returned as the server sent it, with no key extracted and
        // no status check.
        return response.body()
    }

    suspend fun getSesizari(): List<Sesizare> {
        val response = httpClient.get("$BASE_URL/sesizari")
        val body = response.body<JsonObject>()
        return body["sesizari"]?.jsonArray?.let {
            json.decodeFromJsonElement(ListSerializer(Sesizare.serializer()), it)
        } ?: emptyList()
    }

    suspend fun postSesizare(
        name: String,
        email: String,
        phone: String,
        category: String,
        location: String,
        description: String,
        photoBytes: List<Pair<ByteArray, String>> // bytes, filename
    ): JsonObject {
        // The multipart form holds the six text fields first, then one "photo" part per pair. The
        // name "photo" is repeated, so the server receives the photos as several values of one
        // field, and an empty list sends no photo part.
        val response = httpClient.submitFormWithBinaryData(
            url = "$BASE_URL/sesizari",
            formData = formData {
                append("name", name)
                append("email", email)
                append("phone", phone)
                append("category", category)
                append("location", location)
                append("description", description)
                photoBytes.forEach { (bytes, filename) ->
                    append("photo", bytes, Headers.build {
                        // The filename comes from the caller's pair. The content type is fixed to
                        // image/jpeg whatever the bytes actually contain.
                        append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                        append(HttpHeaders.ContentType, "image/jpeg")
                    })
                }
            }
        )
        // The text is parsed by hand rather than through body<JsonObject>(), and the call throws
        // if the response is not a JSON object.
        return json.parseToJsonElement(response.bodyAsText()).jsonObject
    }

    suspend fun getAnunturi(category: String? = null): List<Anunt> {
        val response = httpClient.get("$BASE_URL/anunturi") {
            // A null category omits the parameter, which requests the unfiltered list;
            // getAnunturi("x") requests /anunturi?category=x.
            if (category != null) parameter("category", category)
        }
        val body = response.body<JsonObject>()
        return body["anunturi"]?.jsonArray?.let {
            json.decodeFromJsonElement(ListSerializer(Anunt.serializer()), it)
        } ?: emptyList()
    }

    suspend fun getDosare(status: String? = null, category: String? = null): List<Dosar> {
        val response = httpClient.get("$BASE_URL/dosare") {
            // The filters are independent, and each is added only when non-null; passing both
            // produces ?status=…&category=….
            if (status != null) parameter("status", status)
            if (category != null) parameter("category", category)
        }
        val body = response.body<JsonObject>()
        return body["dosare"]?.jsonArray?.let {
            json.decodeFromJsonElement(ListSerializer(Dosar.serializer()), it)
        } ?: emptyList()
    }

    suspend fun getDosar(id: Int): Dosar {
        val response = httpClient.get("$BASE_URL/dosare/$id")
        val body = response.body<JsonObject>()
        // The id is placed directly in the path, and a response without a "dosar" object throws.
        return json.decodeFromJsonElement(Dosar.serializer(), body["dosar"]!!.jsonObject)
    }

    suspend fun getDosarStats(): DosarStats {
        val response = httpClient.get("$BASE_URL/dosare/stats")
        val body = response.body<JsonObject>()
        // As in getDosar, a missing "stats" key throws instead of returning a default.
        return json.decodeFromJsonElement(DosarStats.serializer(), body["stats"]!!.jsonObject)
    }

    suspend fun confirmDosar(id: Int): Int {
        val response = httpClient.put("$BASE_URL/dosare/$id/confirm")
        val body = response.body<JsonObject>()
        // Returns the count the server reports after the PUT. A missing or non-integer value
        // yields 0, which callers cannot tell apart from a real zero.
        return body["confirmations"]?.jsonPrimitive?.intOrNull ?: 0
    }
}
