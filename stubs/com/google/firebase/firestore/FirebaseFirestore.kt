// Stand-in for Firebase Firestore (not served here): a working document store kept in this process's memory.
// One store plays both the device cache and the server, so every Source reads the same documents.
// Writes are applied at once and answered with completed Tasks (play-services-tasks); snapshot listeners
// hear of every change on the main thread, as Firestore's do. Only the calls the app makes are here.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.TreeMap
import java.util.UUID

class FirebaseFirestore private constructor() {

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    // Document path ("users/u1/profiles/p1") to its fields.
    internal val documents = TreeMap<String, MutableMap<String, Any?>>()
    private val listeners = mutableListOf<Listener>()

    internal class Listener(val path: String, val isQuery: Boolean, val fire: () -> Unit) : ListenerRegistration {
        @Volatile var removed = false
        override fun remove() { removed = true }
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, checkPath(collectionPath, 1))

    fun document(documentPath: String): DocumentReference = DocumentReference(this, checkPath(documentPath, 0))

    fun batch(): WriteBatch = WriteBatch(this)

    // Clears the device cache; here the cache is also the server, so nothing is lost.
    fun clearPersistence(): Task<Void> = Tasks.forResult(null)

    // Stored fields may be null; like Firestore's Java API the maps handed out do not say so in their type.
    @Suppress("UNCHECKED_CAST")
    internal fun read(path: String): MutableMap<String, Any>? =
        synchronized(this) { documents[path]?.let { copyValue(it) as MutableMap<String, Any> } }

    @Suppress("UNCHECKED_CAST")
    internal fun children(collectionPath: String): List<Pair<String, MutableMap<String, Any>>> = synchronized(this) {
        documents.subMap("$collectionPath/", "$collectionPath/\uffff").entries
            .filter { it.key.lastIndexOf('/') == collectionPath.length }
            .map { it.key to copyValue(it.value) as MutableMap<String, Any> }
    }

    // Applies the writes in order against the stored documents; all of them land or none (a failure throws).
    internal fun commit(writes: List<(MutableMap<String, MutableMap<String, Any?>?>) -> Unit>, paths: Set<String>) {
        val fired: List<Listener>
        synchronized(this) {
            val staged = mutableMapOf<String, MutableMap<String, Any?>?>()
            paths.forEach { staged[it] = documents[it]?.let { doc -> copyValue(doc) } }
            writes.forEach { it(staged) }
            staged.forEach { (path, doc) -> if (doc == null) documents.remove(path) else documents[path] = doc }
            fired = listeners.filter { l ->
                !l.removed && paths.any { if (l.isQuery) it.substringBeforeLast('/') == l.path else it == l.path }
            }
            listeners.removeAll { it.removed }
        }
        fired.forEach { post(it) }
    }

    internal fun listen(path: String, isQuery: Boolean, fire: () -> Unit): ListenerRegistration {
        val listener = Listener(path, isQuery, fire)
        synchronized(this) { listeners.add(listener) }
        post(listener)
        return listener
    }

    private fun post(listener: Listener) {
        mainHandler.post { if (!listener.removed) listener.fire() }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        // Firestore's auto ids: 20 letters and digits.
        internal fun autoId(): String = UUID.randomUUID().toString().replace("-", "").take(20)

        // Collection paths have an odd number of segments, document paths an even one; none may be empty.
        internal fun checkPath(path: String, parity: Int): String {
            val trimmed = path.trim('/')
            val segments = trimmed.split('/')
            require(trimmed.isNotEmpty() && segments.none { it.isEmpty() } && segments.size % 2 == parity) {
                "Invalid path ($path)"
            }
            return trimmed
        }
    }
}

class FirebaseFirestoreSettings private constructor(val cacheSizeBytes: Long, val isPersistenceEnabled: Boolean) {
    class Builder {
        var cacheSizeBytes: Long = 100L * 1024 * 1024
        var isPersistenceEnabled: Boolean = true
        fun build() = FirebaseFirestoreSettings(cacheSizeBytes, isPersistenceEnabled)
    }

    companion object {
        const val CACHE_SIZE_UNLIMITED = -1L
    }
}

enum class Source { DEFAULT, SERVER, CACHE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(detailMessage: String, val code: Code) : com.google.firebase.FirebaseException(detailMessage) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND }
}
