package localserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPOutputStream

/**
 * Stand-in for the app's own server as the local flow reaches it (network.request.EzoAPI): a small
 * HTTP server on the loopback address, started by tests and by the program's start; point the app
 * at it with the system property "ezo.server" set to [url].
 *
 * It keeps what the app pushes, per signed-in user and per profile, and answers pulls from it with
 * the stamps and page sizes the app sends (records whose updatedStamp is past the caller's stamp,
 * oldest first, 500 a page, 10000 for the gzip pulls). Sign-in is plain: an OTP request issues a
 * code for the phone number (or the fixed code the signed-in user set), [codeFor] tells it, and a
 * sign-in with that code gets a token, shaped as a JWT whose payload carries the sign-in's _uuid;
 * the answer's ezoLightning picks the flow: 0 (the X flow) for the phones given to [useXFlow], else 1.
 * Each sign-in is listed under the user's active devices (the device name its OTP request gave, when
 * it started, when it last called) until it logs out or another sign-in of the user logs it out.
 * Ingredients are kept per profile; a stock adjustment pushed for one adds its quantity to that
 * ingredient's stock. It answers the [greetings] a run or a test adds (none by default). Licences:
 * it grants none, and its Pro answer is always expired unless a test's own call to [grantPro] says
 * otherwise.
 */
class EzoServer(port: Int = 0) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** user id -> collection -> _localUUID -> record */
    private val store = ConcurrentHashMap<String, MutableMap<String, MutableMap<String, JsonObject>>>()
    private val tokens = ConcurrentHashMap<String, String>()
    /** token -> the sign-in as loginToken/pull lists it */
    private val logins = ConcurrentHashMap<String, JsonObject>()
    private val codes = ConcurrentHashMap<String, String>()
    private val fixedCodes = ConcurrentHashMap<String, String>()
    private val devices = ConcurrentHashMap<String, String>()
    private val xFlowPhones = ConcurrentHashMap.newKeySet<String>()
    private var proExpiryStamp = 0L
    private var lastStamp = 0L
    /** The greetings it answers; none until a run or a test adds them. */
    val greetings = Greetings()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, JsonObject().apply { addProperty("err", e.toString()) })
            }
        }
    }

    fun start(): EzoServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The code the last OTP request for this phone was sent. */
    fun codeFor(phone: String): String? = codes[phone]

    /** Signs this phone into the X flow (ezoLightning 0). */
    fun useXFlow(phone: String) {
        xFlowPhones.add(phone)
    }

    /** A test's own grant of Pro until the given stamp. */
    fun grantPro(expiryStamp: Long) {
        proExpiryStamp = expiryStamp
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val headers = exchange.requestHeaders
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val user = headers.getFirst("authorization")?.let { tokens[it] }
        headers.getFirst("authorization")?.let { logins[it] }?.addProperty("lastActiveStamp", System.currentTimeMillis())
        val collection = path.substringBefore('/')
        when (val action = path.substringAfter('/', "")) {
            "push", "pull", "pullZip", "pullWithFb" -> {
                if (user == null) return reply(exchange, 401, error("not signed in"))
                when {
                    // Routes of their own, answered in the shape their callers read.
                    collection in setOf("loginToken", "ingredient", "ingredientStockAdjust") ->
                        reply(exchange, 200, answer(path, headers.getFirst("authorization"), user, headers, json) ?: return reply(exchange, 404, error("no such endpoint")))
                    action == "push" -> reply(exchange, 200, page(push(user, collection, json.getAsJsonArray("array"))))
                    action == "pullZip" -> replyZip(exchange, pull(user, collection, json, 10000))
                    else -> reply(exchange, 200, page(pull(user, collection, json, 500)))
                }
            }
            else -> reply(exchange, 200, answer(path, headers.getFirst("authorization"), user, headers, json) ?: return reply(exchange, 404, error("no such endpoint")))
        }
    }

    private fun answer(path: String, token: String?, user: String?, headers: com.sun.net.httpserver.Headers, json: JsonObject): JsonObject? {
        val ok = JsonObject().apply { addProperty("status", "success") }
        return when (path) {
            "login/otp", "login/ezo" -> {
                val phone = headers.getFirst("mobileNumber") ?: headers.getFirst("ezo") ?: ""
                codes[phone] = fixedCodes[phone] ?: (1000 + (phone.hashCode() and 0x7fffffff) % 9000).toString()
                headers.getFirst("deviceName")?.takeIf { it.isNotBlank() }?.let { devices[phone] = it }
                ok.apply {
                    addProperty("phone", phone)
                    addProperty("resp", true)
                    addProperty("ezoLightning", if (phone in xFlowPhones) 0L else 1L)
                }
            }
            "login/verify" -> {
                val phone = headers.getFirst("phone") ?: ""
                if (codes[phone] == null || codes[phone] != headers.getFirst("otp")) {
                    JsonObject().apply { addProperty("status", "failure"); addProperty("phone", phone) }
                } else ok.apply {
                    val login = UUID.randomUUID().toString()
                    val payload = Base64.getEncoder().encodeToString("{\"_uuid\":\"$login\"}".encodeToByteArray())
                    val newToken = "e30.$payload.${UUID.randomUUID()}"
                    tokens[newToken] = phone
                    logins[newToken] = JsonObject().apply {
                        addProperty("_localUUID", login); addProperty("userId", phone); addProperty("device", devices[phone])
                        addProperty("createdStamp", System.currentTimeMillis()); addProperty("lastActiveStamp", System.currentTimeMillis())
                    }
                    addProperty("phone", phone)
                    add("tokenDetails", JsonObject().apply { addProperty("token", newToken) })
                }
            }
            "login/otpEmail" -> ok
            "login/pinResetOtp" -> JsonObject().apply { addProperty("result", user != null) }
            "login/fixedOtp" -> JsonObject().apply {
                addProperty("result", user != null && user == headers.getFirst("userId"))
                if (user != null && user == headers.getFirst("userId")) fixedCodes[user] = headers.getFirst("fixedOtp")
            }
            // A logout started elsewhere ends the named sign-in of the same user; a device's own ends its own.
            "logout/initiate", "logout/complete" -> {
                val ended = if (path == "logout/complete") token else logins.entries.firstOrNull { (_, login) ->
                    login.str("_localUUID") == json.str("localUUID") && login.str("userId") == user
                }?.key
                if (user == null || ended == null || tokens.remove(ended) == null) JsonObject().apply { addProperty("status", "failure") }
                else ok.also { logins.remove(ended) }
            }
            "loginToken/pull" -> JsonObject().apply {
                add("records", JsonArray().apply { logins.values.filter { it.str("userId") == user }.forEach(::add) })
            }
            "sync/check" -> JsonObject().apply {
                addProperty("status", "success")
                add("st", stampOf(System.currentTimeMillis()))
                val asked = json.getAsJsonObject("collectionWiseLastSyncStamp") ?: JsonObject()
                add("collections", JsonObject().apply {
                    asked.entrySet().forEach { (name, pullData) ->
                        val since = pullData.asJsonObject.get("lastSyncStamp")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
                        addProperty(name, user != null && records(user, name.replaceFirstChar { it.lowercase() }).any { stampOf(it) > since })
                    }
                })
            }
            "licence/checkPro" -> JsonObject().apply { addProperty("proExpiryStamp", proExpiryStamp) }
            "ingredient/pull" -> JsonObject().apply {
                val profileId = headers.getFirst("profileId")
                add("records", JsonArray().apply { user?.let { records(it, "ingredient").filter { r -> r.str("profileId") == profileId }.forEach(::add) } })
            }
            "ingredient/push", "ingredientStockAdjust/push" -> {
                val record = json.getAsJsonObject(if (path == "ingredient/push") "ingredient" else "ingredientStockAdjust") ?: return null
                val stored = user?.let { push(it, path.substringBefore('/'), JsonArray().apply { add(record) }) }
                if (path == "ingredientStockAdjust/push") user?.let { records(it, "ingredient") }?.firstOrNull { it.str("_localUUID") == record.str("linkedIngredientUUID") }?.let {
                    it.addProperty("stock", (it.get("stock")?.takeIf { s -> !s.isJsonNull }?.asDouble ?: 0.0) + (record.get("quantity")?.takeIf { q -> !q.isJsonNull }?.asDouble ?: 0.0))
                }
                JsonObject().apply { addProperty("status", "success"); add("records", stored?.firstOrNull()) }
            }
            "globalItem" -> {
                val barCode = headers.getFirst("barCode")
                val item = store.values.asSequence().flatMap { (it["item"] ?: mutableMapOf()).values }
                    .firstOrNull { it.str("barcode") == barCode && barCode != null }
                JsonObject().apply {
                    addProperty("status", if (item == null) "failure" else "success")
                    item?.let { add("item", JsonObject().apply { addProperty("barCode", barCode); addProperty("itemName", it.str("itemName")); addProperty("hsn", it.str("hsn")) }) }
                }
            }
            "greetings" -> JsonObject().apply { addProperty("status", "success"); add("greetArr", greetings.toJson()) }
            "appUpdate" -> ok.apply { addProperty("isShowPopup", false) }
            "loginPageType" -> JsonObject().apply { addProperty("status", "success"); addProperty("isGmailLogin", false) }
            "status" -> ok
            else -> null
        }
    }

    /** Stores each record under its _localUUID, stamped as it arrives, and answers what it stored. */
    private fun push(user: String, collection: String, array: JsonArray?): JsonArray {
        val stored = JsonArray()
        val records = store.getOrPut(user) { ConcurrentHashMap() }.getOrPut(collection) { ConcurrentHashMap() }
        array?.forEach { element ->
            val record = element.asJsonObject.deepCopy()
            val uuid = record.str("_localUUID") ?: UUID.randomUUID().toString().also { record.addProperty("_localUUID", it) }
            if (record.str("_serverIdRef") == null) record.addProperty("_serverIdRef", uuid)
            record.addProperty("syncStamp", nextStamp())
            records[uuid] = record
            stored.add(record)
        }
        return stored
    }

    /**
     * The caller's own records changed after its stamp, and the records of the profiles it names
     * (whoever pushed them) changed after that profile's stamp; oldest first, one page.
     */
    private fun pull(user: String, collection: String, data: JsonObject, pageSize: Int): JsonArray {
        val since = data.get("lastSyncStamp")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val profiles = data.getAsJsonArray("accessProfiles")?.associate {
            val p = it.asJsonObject
            p.str("profileId") to (p.get("lastSyncStamp")?.takeIf { s -> !s.isJsonNull }?.asLong ?: since)
        } ?: emptyMap()
        val changed = store.entries.flatMap { (owner, collections) ->
            (collections[collection]?.values ?: emptyList<JsonObject>()).filter { record ->
                val profileId = if (collection == "profile") record.str("_localUUID") else record.str("profileId")
                val after = profiles[profileId] ?: (if (owner == user) since else return@filter false)
                stampOf(record) > after
            }
        }
        return JsonArray().apply { changed.sortedBy(::stampOf).take(pageSize).forEach(::add) }
    }

    private fun records(user: String, collection: String): Collection<JsonObject> =
        store[user]?.get(collection)?.values ?: emptyList()

    private fun page(records: JsonArray) = JsonObject().apply {
        add("st", stampOf(System.currentTimeMillis()))
        add("records", records)
    }

    private fun stampOf(record: JsonObject): Long = record.get("updatedStamp")?.takeIf { !it.isJsonNull }?.asLong ?: 0L

    @Synchronized
    private fun nextStamp(): Long = maxOf(System.currentTimeMillis(), lastStamp + 1).also { lastStamp = it }

    private fun stampOf(millis: Long) = JsonObject().apply {
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        addProperty("y", c[Calendar.YEAR]); addProperty("mm", c[Calendar.MONTH]); addProperty("d", c[Calendar.DAY_OF_MONTH])
        addProperty("h", c[Calendar.HOUR_OF_DAY]); addProperty("m", c[Calendar.MINUTE]); addProperty("s", c[Calendar.SECOND])
    }

    private fun error(message: String) = JsonObject().apply { addProperty("err", message); addProperty("message", message) }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = gson.toJson(body).encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun replyZip(exchange: HttpExchange, records: JsonArray) {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(gson.toJson(records).encodeToByteArray()) }
        exchange.sendResponseHeaders(200, out.size().toLong())
        exchange.responseBody.use { it.write(out.toByteArray()) }
    }
}
