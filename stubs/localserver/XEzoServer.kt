package localserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the app's own server as the X flow reaches it (xapp.data.remote.request.XEzoAPI): a
 * small HTTP server on the loopback address, started by tests and by the program's start; point the
 * app at it with the system property "ezo.xserver" set to [url].
 *
 * Sign-in is plain: an OTP request issues a code of four digits (the X code screens take four) for
 * the phone number, [codeFor] tells it, and a sign-in with that code (or with a token it issued)
 * answers a session token (taken back plain or as "Bearer <token>") and the Firebase token, which is the user's id (the Auth stand-in signs in
 * the user a token names); the OTP answer's lightning is 0, so the X flow goes on. It answers profiles (each user's own and those shared with
 * them by addAccess), uploaded files and the [greetings] a run or a test adds (none by default) from
 * what it holds; it holds no global item catalogue and no map of pin codes, so those look-ups find
 * nothing; forms, help requests and domains
 * are taken and acknowledged. Licences: it grants none and takes no coupon; it makes payment orders
 * but verifies a payment only for an order a test's own call to [markPaid] paid (a paid licence order
 * adds its licences). Staff: addAccess also writes the staff member's record (a new localId, name, phone, role, and
 * the staff's user id once that phone has signed in) to the owner's first profile's "staffs" collection in the
 * Firestore stand-in, where the app reads its staff list; removeAccess drops the record its localId names.
 */
class XEzoServer(port: Int = 0) {
    private class Profile(val id: Int, val uid: Int, var legalName: String, val access: MutableMap<String, String> = ConcurrentHashMap())
    private class Order(val id: String, val licenceKey: String?, val amount: Double, val count: Int)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val ids = AtomicInteger(0)
    private val uids = ConcurrentHashMap<String, Int>()            // phone -> user id
    private val registered = ConcurrentHashMap<String, Long>()     // phone -> registration stamp
    private val tokens = ConcurrentHashMap<String, String>()       // session token -> phone
    private val codes = ConcurrentHashMap<String, String>()        // phone -> last code sent
    private val profiles = ConcurrentHashMap<Int, Profile>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val paid = ConcurrentHashMap.newKeySet<String>()
    private val licences = ConcurrentHashMap<String, Int>()        // "profile|<uid>" or "staff|<profile>" -> count
    private val files = ConcurrentHashMap<String, ByteArray>()
    /** The greetings it answers; none until a run or a test adds them. */
    val greetings = Greetings()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, status("failure").apply { addProperty("message", e.toString()) })
            }
        }
    }

    fun start(): XEzoServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The code the last OTP request for this phone was sent. */
    fun codeFor(phone: String): String? = codes[phone]

    /** A test's own payment of an order this server made. */
    fun markPaid(orderId: String) {
        paid.add(orderId)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val phone = exchange.requestHeaders.getFirst("authorization")?.let { tokens[it.removePrefix("Bearer ")] }
        val query = form(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val fields = if (type.startsWith("multipart/")) multipart(type.substringAfter("boundary="), body) else form(body.decodeToString())
        val field = { name: String -> (fields[name] as? String) ?: query[name] as? String ?: "" }
        val signedIn = listOf("api/v2/profile", "api/v2/firebase/addAccess", "api/v2/firebase/removeAccess", "api/saveDomain",
            "api/v2/import", "api/v2/items", "api/v2/party", "api/v2/user/fixedOTP")
        if (phone == null && signedIn.any { path.startsWith(it) }) return reply(exchange, 401, status("failure").apply { addProperty("message", "not signed in") })
        val answer: JsonObject = when {
            path == "api/v2/user/signIn" && fields.containsKey("otp") -> signIn(field("phone"), field("otp"))
            path == "api/v2/user/signIn" -> {
                codes[field("phone")] = (1000 + (field("phone").hashCode() and 0x7fffffff) % 9000).toString()
                JsonObject().apply { add("data", status("success").apply { addProperty("message", "OTP sent"); addProperty("lightning", 0L) }) }
            }
            path == "api/v2/user/loginWithToken" -> tokens[field("loginToken")]?.let { verified(it, field("loginToken"), false) } ?: status("failure")
            path == "api/v2/user/fixedOTP" -> status("success").also { codes[field("phone")] = field("otp") }
            path == "api/v2/profile/createProfile" -> status("success").also { newProfile(uid(phone!!), field("legalName")) }
            path == "api/v2/profile/allProfiles" -> JsonObject().apply { add("data", profilesOf(phone!!)) }
            path == "api/v2/profile/getFirebaseTokenByProfileId" ->
                status("success").apply { add("data", JsonObject().apply { addProperty("firebaseToken", uid(phone!!).toString()) }) }
            path.startsWith("api/v2/profile/initDeleteProfile/") ->
                status("success").also { codes[phone!!] = (1000 + (phone.hashCode() and 0x7fffffff) % 9000).toString() }
            path.startsWith("api/v2/profile/deleteProfileWithOtp/") -> {
                val (profileId, otp) = path.split('/').takeLast(2)
                val profile = profiles[profileId.toIntOrNull()]
                if (profile != null && profile.uid == uid(phone!!) && codes[phone] == otp) status("success").also { profiles.remove(profile.id) }
                else status("failure")
            }
            path.startsWith("api/v2/profile/profileReset/") ->
                if (profiles[path.substringAfterLast('/').toIntOrNull()]?.uid == uid(phone!!)) status("success") else status("failure")
            path == "api/v2/firebase/addAccess" || path == "api/v2/firebase/removeAccess" -> {
                val profile = profiles.values.filter { it.uid == uid(phone!!) }.minByOrNull { it.id }
                if (profile == null) status("failure") else {
                    if (path.endsWith("addAccess")) profile.access[field("phone")] = field("accessRole") else profile.access.remove(field("phone"))
                    // The staff record, where the app reads its staff list (Firestore), added with a new local id and removed by it.
                    val staffs = FirebaseFirestore.getInstance().collection("users/${profile.uid}/profiles/${profile.id}/staffs")
                    if (path.endsWith("addAccess")) UUID.randomUUID().toString().let { localId ->
                        staffs.document(localId).set(mapOf("localId" to localId, "contactPersonName" to field("name"), "contactPersonPhone" to field("phone"),
                            "role" to field("accessRole"), "createdStamp" to System.currentTimeMillis()) + listOfNotNull(uids[field("phone")]?.let { "staffId" to it.toLong() }))
                    } else staffs.document(field("localId")).delete()
                    JsonObject().apply { add("data", status("success")) }
                }
            }
            path == "api/saveDomain" -> JsonObject().apply { add("data", status("success").apply { addProperty("message", field("domain")) }) }
            path == "kappa/api/admin/delivery/setFormFilled" || path == "kappa/LeadSquareWebhook/recordHelp" -> status("success")
            path == "api/v2/firebase/getGreetings" -> status("success").apply { add("greetArr", greetings.toJson()) }
            path == "kappa/api/ezo/item/get" || path == "kappa/api/ezo/getPin/byLatLng" -> return reply(exchange, 404, status("failure"))
            path == "api/v2/import" || path == "api/v2/items/upload" || path == "api/v2/party/upload" -> JsonObject().apply { add("data", status("success")) }
            path == "kfi/upload" -> {
                val id = UUID.randomUUID().toString()
                files[id] = fields["uploadFile"] as? ByteArray ?: ByteArray(0)
                status("success").apply { add("file", JsonObject().apply { addProperty("path", "${url}kfi/files/$id") }) }
            }
            path.startsWith("kfi/files/") -> return replyBytes(exchange, files[path.substringAfterLast('/')])
            path.startsWith("pg/api/order/v2/") -> payment(path.removePrefix("pg/api/order/v2/"), field)
            else -> return reply(exchange, 404, status("failure").apply { addProperty("message", "no such endpoint") })
        }
        reply(exchange, 200, answer)
    }

    private fun signIn(phone: String, otp: String): JsonObject {
        if (codes[phone] == null || codes[phone] != otp) return status("failure").apply { addProperty("message", "wrong code") }
        val isSignUp = !uids.containsKey(phone)
        val token = UUID.randomUUID().toString()
        tokens[token] = phone
        if (isSignUp) newProfile(uid(phone), "")
        return verified(phone, token, isSignUp)
    }

    private fun verified(phone: String, token: String, isSignUp: Boolean) = status("success").apply {
        add("data", JsonObject().apply {
            addProperty("token", token)
            addProperty("fbToken", uid(phone).toString())
            addProperty("isSignUp", isSignUp)
            add("user", JsonObject().apply {
                addProperty("uid", uid(phone))
                addProperty("phone", phone)
                addProperty("registrationStamp", registered[phone])
                addProperty("lastActive", System.currentTimeMillis())
                addProperty("isPro", 0L)
            })
        })
    }

    private fun uid(phone: String): Int = uids.getOrPut(phone) { registered[phone] = System.currentTimeMillis(); ids.incrementAndGet() }

    private fun newProfile(uid: Int, legalName: String) = Profile(ids.incrementAndGet(), uid, legalName).also { profiles[it.id] = it }

    /** The user's own profiles (owner) and those shared with their phone, with the Firebase token of the owner. */
    private fun profilesOf(phone: String) = JsonArray().apply {
        profiles.values.sortedBy { it.id }.forEach { profile ->
            val access = if (profile.uid == uid(phone)) "owner" else profile.access[phone] ?: return@forEach
            add(JsonObject().apply {
                addProperty("id", profile.id)
                addProperty("uid", profile.uid)
                addProperty("accessType", access)
                addProperty("firebaseToken", profile.uid.toString())
                add("profileData", JsonObject().apply { addProperty("legalName", profile.legalName) })
                add("user", JsonObject().apply { addProperty("phone", uids.entries.first { it.value == profile.uid }.key) })
            })
        }
    }

    private fun payment(action: String, field: (String) -> String): JsonObject {
        val kind = action.substringBeforeLast('/', "")
        val key = if (kind == "staff") "staff|${field("profileId")}" else "profile|${field("userId")}"
        return when (action.substringAfterLast('/')) {
            "generate" -> {
                val count = field("licenseCount").toIntOrNull() ?: 0
                val order = Order("order_${UUID.randomUUID().toString().take(14)}", key.takeIf { kind.isNotEmpty() }, field("amount").toDoubleOrNull() ?: 0.0, count)
                orders[order.id] = order
                status("success").apply { add("order", JsonObject().apply { addProperty("id", order.id); addProperty("amount", order.amount) }) }
            }
            "verify" -> {
                val order = orders[field("orderId")]
                if (order == null || order.id !in paid) status("failure")
                else status("success").apply {
                    order.licenceKey?.let { licences.merge(it, order.count, Int::plus) }
                    add("order", JsonObject().apply { addProperty("formId", order.id) })
                }
            }
            "coupon" -> status("failure")
            "count" -> status("success").apply { addProperty("count", licences[key] ?: 0) }
            else -> status("failure")
        }
    }

    private fun status(value: String) = JsonObject().apply { addProperty("status", value) }

    private fun form(text: String?): Map<String, Any> = text.orEmpty().split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** A multipart body's parts by name: text for plain parts, bytes for files. */
    private fun multipart(boundary: String, body: ByteArray): Map<String, Any> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to (if (headers.contains("filename=")) content.toByteArray(Charsets.ISO_8859_1) else String(content.toByteArray(Charsets.ISO_8859_1)))
        }.toMap()
    }

    private fun reply(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = gson.toJson(body).encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun replyBytes(exchange: HttpExchange, bytes: ByteArray?) {
        if (bytes == null) return reply(exchange, 404, status("failure"))
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
