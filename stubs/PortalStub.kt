// Stand-in for the town civic portal's REST API that api/ApiClient.kt calls, used by the tests
// and by the start command. It serves canned records from portal-data.json and keeps whatever is
// posted in memory. It is not the real server: no persistence, no auth, no moderation.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.sin

class PortalStub(private val dataFile: File = File("stubs/portal-data.json"), port: Int = 0) {
    private val requestedPort = port
    private val lock = Any()
    @Volatile private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var data = JsonObject(emptyMap())
    private val messages = mutableListOf<JsonObject>()
    private val sesizari = mutableListOf<JsonObject>()
    private val anunturi = mutableListOf<JsonObject>()
    private val dosare = mutableListOf<JsonObject>()
    private val photos = linkedMapOf<String, ByteArray>()

    /** The bound port once started (the requested one before). */
    val port: Int get() = server?.address?.port ?: requestedPort
    val rootUrl: String get() = "http://127.0.0.1:$port"
    val baseUrl: String get() = "$rootUrl/api"

    fun start(): PortalStub {
        if (server != null) return this
        load()
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "portal-stub").apply { isDaemon = true } }
        val srv = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        srv.createContext("/") { ex -> handle(ex) }
        srv.executor = pool
        srv.start()
        executor = pool
        server = srv
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // Views for tests: snapshots of the in-memory records, including what was posted.
    fun messages(): List<JsonObject> = synchronized(lock) { messages.toList() }
    fun sesizari(): List<JsonObject> = synchronized(lock) { sesizari.toList() }
    fun dosar(id: Int): JsonObject? = synchronized(lock) { dosare.firstOrNull { it.int("id") == id } }
    fun photo(path: String): ByteArray? = synchronized(lock) { photos["/" + path.removePrefix("/")]?.copyOf() }

    private fun load() {
        val root = Json.parseToJsonElement(dataFile.readText(Charsets.UTF_8)).jsonObject
        fun list(key: String) = (root[key] as? JsonArray).orEmpty().map { it.jsonObject }
        synchronized(lock) {
            data = root
            messages.apply { clear(); addAll(list("messages")) }
            sesizari.apply { clear(); addAll(list("sesizari")) }
            anunturi.apply { clear(); addAll(list("anunturi")) }
            dosare.apply {
                clear()
                addAll(list("dosare").map { d ->
                    val s = d["sesizari"] as? JsonArray
                    if (s == null) d else JsonObject(d + ("sesizari_count" to JsonPrimitive(s.size)))
                })
            }
            photos.clear()
        }
    }

    private fun handle(ex: HttpExchange) {
        try {
            route(ex, ex.requestMethod.uppercase(), ex.requestURI.path.trimEnd('/').ifEmpty { "/" })
        } catch (e: Exception) {
            runCatching { sendJson(ex, 500, err(e.toString())) }
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange, method: String, path: String) {
        val seg = path.removePrefix("/").split("/")
        val q = query(ex)
        fun on(vararg handlers: Pair<String, () -> Unit>) {
            val h = handlers.firstOrNull { it.first == method }?.second
            if (h != null) h() else {
                ex.responseHeaders.set("Allow", handlers.joinToString(", ") { it.first })
                sendJson(ex, 405, err("method not allowed"))
            }
        }
        fun ok(key: String, value: JsonElement) = sendJson(ex, 200, obj(key to value))
        when {
            path == "/api/bulletin/current" -> on("GET" to { ok("bulletin", bulletin()) })
            path == "/api/data/weather" -> on("GET" to { ok("data", data["weather"] ?: JsonNull) })
            path == "/api/data/air-quality" -> on("GET" to { ok("data", data["air_quality"] ?: JsonNull) })
            path == "/api/data/forecast" -> on("GET" to { ok("data", data["forecast"] ?: JsonNull) })
            path == "/api/data/now-playing" -> on("GET" to { ok("data", data["now_playing"] ?: JsonNull) })
            path == "/api/data/news" -> on("GET" to { ok("news", data["news"] ?: JsonArray(emptyList())) })
            path == "/api/messages" -> on(
                "GET" to { ok("messages", JsonArray(messages().filter { it.int("approved") == 1 })) },
                "POST" to { postMessage(ex) },
            )
            path == "/api/sesizari" -> on(
                "GET" to {
                    val sorted = sesizari().sortedWith(
                        compareByDescending<JsonObject> { it.str("created_at").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
                    ok("sesizari", JsonArray(sorted))
                },
                "POST" to { postSesizare(ex) },
            )
            path == "/api/anunturi" -> on("GET" to {
                val cat = q["category"]?.takeIf { it.isNotBlank() }
                ok("anunturi", JsonArray(synchronized(lock) { anunturi.filter { cat == null || it.str("category") == cat } }))
            })
            path == "/api/dosare" -> on("GET" to {
                val statuses = q["status"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
                val cat = q["category"]?.takeIf { it.isNotBlank() }
                val list = synchronized(lock) { dosare.toList() }
                    .filter { statuses.isNullOrEmpty() || it.str("status") in statuses }
                    .filter { cat == null || it.str("category") == cat }
                    .map { JsonObject(it - "sesizari") }
                ok("dosare", JsonArray(list))
            })
            path == "/api/dosare/stats" -> on("GET" to { ok("stats", stats()) })
            seg.size == 3 && seg[0] == "api" && seg[1] == "dosare" -> on("GET" to {
                val d = seg[2].toIntOrNull()?.let { dosar(it) }
                if (d == null) sendJson(ex, 404, err("Dosar inexistent")) else ok("dosar", d)
            })
            seg.size == 4 && seg[0] == "api" && seg[1] == "dosare" && seg[3] == "confirm" -> on("PUT" to {
                val n = seg[2].toIntOrNull()?.let { confirm(it) }
                if (n == null) sendJson(ex, 404, err("Dosar inexistent")) else ok("confirmations", JsonPrimitive(n))
            })
            path.startsWith("/uploads/") -> on("GET" to {
                val bytes = synchronized(lock) { photos[path] }
                if (bytes == null) sendJson(ex, 404, err("not found")) else send(ex, 200, "image/jpeg", bytes)
            })
            path == "/radio/stream.wav" -> on("GET" to { send(ex, 200, "audio/wav", wav()) })
            path == "/webcam" || path == "/webcam/index.html" -> on("GET" to {
                send(ex, 200, "text/html; charset=utf-8", WEBCAM_HTML.toByteArray(Charsets.UTF_8))
            })
            else -> sendJson(ex, 404, err("not found"))
        }
    }

    private fun activeCount(list: List<JsonObject>) = list.count { it.str("status") !in DONE }

    private fun bulletin(): JsonElement {
        val b = data["bulletin"] as? JsonObject ?: return JsonNull
        val active = synchronized(lock) { activeCount(dosare) }
        return JsonObject(b + ("active_dosare" to JsonPrimitive(active)))
    }

    private fun stats(): JsonObject {
        val all = synchronized(lock) { dosare.toList() }
        val active = all.filter { it.str("status") !in DONE }
        val days = active.map { it.int("days_open") ?: 0 }
        val resolved = all.size - active.size
        return buildJsonObject {
            put("totalActive", active.size)
            put("totalResolved", resolved)
            put("avgDaysOpen", if (days.isEmpty()) 0 else days.sum() / days.size)
            put("maxDaysOpen", days.maxOrNull() ?: 0)
            put("resolutionRate", if (all.isEmpty()) 0.0 else resolved.toDouble() / all.size)
            put("newThisWeek", days.count { it <= 7 })
            put("resolvedThisWeek", (data["resolved_this_week"] as? JsonPrimitive)?.intOrNull ?: 0)
        }
    }

    private fun confirm(id: Int): Int? = synchronized(lock) {
        val i = dosare.indexOfFirst { it.int("id") == id }
        if (i < 0) return@synchronized null
        val n = (dosare[i].int("confirmations") ?: 0) + 1
        dosare[i] = JsonObject(dosare[i] + ("confirmations" to JsonPrimitive(n)))
        n
    }

    private fun postMessage(ex: HttpExchange) {
        val body = runCatching { Json.parseToJsonElement(ex.requestBody.readBytes().toString(Charsets.UTF_8)) }
            .getOrNull() as? JsonObject
        val name = body?.str("name")?.trim().orEmpty()
        val text = body?.str("message")?.trim().orEmpty()
        if (name.isEmpty() || text.isEmpty()) {
            return sendJson(ex, 400, result(false, "Numele si mesajul sunt obligatorii."))
        }
        synchronized(lock) {
            messages += buildJsonObject {
                put("id", (messages.mapNotNull { it.int("id") }.maxOrNull() ?: 0) + 1)
                put("name", name)
                put("message", text)
                put("created_at", now())
                put("approved", 1)
            }
        }
        sendJson(ex, 200, result(true, "Mesaj primit"))
    }

    private fun postSesizare(ex: HttpExchange) {
        val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = contentType.split(';').map { it.trim() }
            .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
            ?.substringAfter('=')?.trim()?.removeSurrounding("\"")
        val parts = if (boundary.isNullOrEmpty()) emptyList() else parseMultipart(ex.requestBody.readBytes(), boundary)
        val fields = parts.filter { !it.isFile && it.name != null }
            .associate { it.name!! to it.content.toString(Charsets.UTF_8) }
        val files = parts.filter { it.isFile && it.content.isNotEmpty() }
        val category = fields["category"]?.trim().orEmpty()
        val description = fields["description"]?.trim().orEmpty()
        if (category.isEmpty() || description.isEmpty()) {
            return sendJson(ex, 400, result(false, "Descrierea si categoria sunt obligatorii."))
        }
        fun opt(key: String) = fields[key]?.trim()?.takeIf { it.isNotEmpty() }
        val id = synchronized(lock) {
            val next = (sesizari.mapNotNull { it.int("id") }.maxOrNull() ?: 0) + 1
            val paths = files.mapIndexed { i, part ->
                "/uploads/sesizare_${next}_${i + 1}.jpg".also { photos[it] = part.content }
            }
            sesizari += buildJsonObject {
                put("id", next)
                put("name", opt("name") ?: "Anonim")
                put("email", opt("email"))
                put("phone", opt("phone"))
                put("category", category)
                put("location", opt("location"))
                put("description", description)
                put("image_path", paths.takeIf { it.isNotEmpty() }?.joinToString(","))
                put("thumbnail_path", paths.firstOrNull())
                put("status", "nou")
                put("created_at", now())
            }
            next
        }
        sendJson(ex, 200, result(true, "Sesizarea a fost inregistrata cu numarul $id."))
    }

    private class Part(val name: String?, val isFile: Boolean, val content: ByteArray)

    /** Byte-level multipart/form-data parser; lenient about how Content-Disposition is written. */
    private fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
        val data = CRLF + body
        val delim = CRLF + "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val starts = mutableListOf<Int>()
        var at = indexOf(data, delim, 0)
        while (at >= 0) {
            starts += at
            at = indexOf(data, delim, at + delim.size)
        }
        val parts = mutableListOf<Part>()
        for (k in 0 until starts.size - 1) {
            val from = starts[k] + delim.size
            val segment = data.copyOfRange(from, starts[k + 1])
            if (segment.size >= 2 && segment[0] == '-'.code.toByte() && segment[1] == '-'.code.toByte()) break
            val lineEnd = indexOf(segment, CRLF, 0).takeIf { it >= 0 } ?: continue
            val rest = segment.copyOfRange(lineEnd + 2, segment.size)
            val split = indexOf(rest, CRLF + CRLF, 0).takeIf { it >= 0 } ?: continue
            val headers = String(rest, 0, split, Charsets.UTF_8)
            val content = rest.copyOfRange(split + 4, rest.size)
            val dispositions = headers.lines()
                .filter { it.trim().startsWith("content-disposition:", ignoreCase = true) }
                .map { " " + it.substringAfter(':') }
            val isFile = dispositions.any { FILENAME.containsMatchIn(it) }
            val name = dispositions.firstNotNullOfOrNull { NAME.find(it) }
                ?.let { m -> m.groupValues[1].ifEmpty { m.groupValues[2] } }
            parts += Part(name, isFile, content)
        }
        return parts
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to
                URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }

    private fun sendJson(ex: HttpExchange, code: Int, body: JsonObject) =
        send(ex, code, "application/json; charset=utf-8", body.toString().toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(mapOf(*pairs))
    private fun err(message: String) = obj("error" to JsonPrimitive(message))
    private fun result(success: Boolean, message: String) =
        obj("success" to JsonPrimitive(success), "message" to JsonPrimitive(message))

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull

    private companion object {
        val DONE = setOf("resolved", "closed")
        val CRLF = "\r\n".toByteArray()
        val NAME = Regex("""[;\s]name\s*=\s*(?:"([^"]*)"|([^;\s]*))""", RegexOption.IGNORE_CASE)
        val FILENAME = Regex("""filename\*?\s*=""", RegexOption.IGNORE_CASE)
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val WEBCAM_HTML = """
            <!DOCTYPE html>
            <html lang="ro"><head><meta charset="utf-8"><title>Webcam Onesti</title></head>
            <body><h1>Webcam Onesti</h1><video autoplay muted playsinline src="/webcam/stream.mp4"></video></body></html>
        """.trimIndent()

        fun now(): String = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(STAMP)

        /** A minute of a 440 Hz sine, 16-bit PCM mono at 22050 Hz. */
        fun wav(): ByteArray {
            val rate = 22050
            val samples = rate * 60
            val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            buf.put("data".toByteArray()).putInt(samples * 2)
            for (i in 0 until samples) {
                buf.putShort((sin(2 * PI * 440 * i / rate) * 0.3 * Short.MAX_VALUE).toInt().toShort())
            }
            return buf.array()
        }
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
    val dataFile = args.getOrNull(1)?.let { File(it) } ?: File("stubs/portal-data.json")
    val stub = PortalStub(dataFile, port).start()
    Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
    println("Portal stub serving ${stub.baseUrl}")
    Thread.currentThread().join()
}
