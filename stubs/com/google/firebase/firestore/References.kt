// Stand-in for Firebase Firestore (not served here): collection and document references and queries over the
// in-memory store of FirebaseFirestore.kt. Queries filter on a field (dotted paths reach into maps), order by
// fields and limit, with Firestore's value ordering; documents without the field drop out, as in Firestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(firestore, FirebaseFirestore.checkPath("$path/$collectionPath", 1))

    fun get(): Task<DocumentSnapshot> = get(Source.DEFAULT)

    /**
     * The source argument is ignored in this stub, so every read comes from the in-memory store.
     * Firestore, by contrast, reads only its local cache for Source.CACHE and only the server for
     * Source.SERVER.
     */
    fun get(source: Source): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, firestore.read(path)))

    fun set(data: Any): Task<Void> = WriteBatch(firestore).set(this, data).commit()

    fun set(data: Any, options: SetOptions): Task<Void> = WriteBatch(firestore).set(this, data, options).commit()

    fun update(data: Map<String, Any?>): Task<Void> = WriteBatch(firestore).update(this, data).commit()

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        WriteBatch(firestore).update(this, field, value, *moreFieldsAndValues).commit()

    fun delete(): Task<Void> = WriteBatch(firestore).delete(this).commit()

    fun addSnapshotListener(listener: EventListener<in DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, false) { listener.onEvent(DocumentSnapshot(this, firestore.read(path)), null) }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun where(field: String, test: (Any?) -> Boolean) = Query(firestore, collectionPath, filters + { doc: Map<String, Any?> ->
        val value = fieldValue(doc, field)
        value !== Missing && test(value)
    }, orders, limit)

    private fun compare(value: Any?, bound: Any?, test: (Int) -> Boolean): Boolean =
        value != null && bound != null && typeOrder(value) == typeOrder(bound) && test(compareValues(value, bound))

    fun whereEqualTo(field: String, value: Any?): Query =
        where(field) { it == null && value == null || compare(it, ClassMapper.serialize(value)) { c -> c == 0 } }

    fun whereLessThan(field: String, value: Any): Query = where(field) { compare(it, ClassMapper.serialize(value)) { c -> c < 0 } }

    fun whereGreaterThan(field: String, value: Any): Query = where(field) { compare(it, ClassMapper.serialize(value)) { c -> c > 0 } }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        where(field) { compare(it, ClassMapper.serialize(value)) { c -> c >= 0 } }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, collectionPath, filters + { doc: Map<String, Any?> -> fieldValue(doc, field) !== Missing }, orders + (field to direction), limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, orders, limit)

    fun get(): Task<QuerySnapshot> = get(Source.DEFAULT)

    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<in QuerySnapshot>): ListenerRegistration =
        firestore.listen(collectionPath, true) { listener.onEvent(run(), null) }

    private fun run(): QuerySnapshot {
        var matches = firestore.children(collectionPath).filter { (_, doc) -> filters.all { it(doc) } }
        matches = matches.sortedWith { a, b ->
            orders.firstNotNullOfOrNull { (field, direction) ->
                compareValues(fieldValue(a.second, field), fieldValue(b.second, field))
                    .let { if (direction == Direction.DESCENDING) -it else it }.takeIf { it != 0 }
            } ?: a.first.compareTo(b.first)
        }
        limit?.let { matches = matches.take(it.toInt()) }
        return QuerySnapshot(matches.map { (path, doc) -> QueryDocumentSnapshot(DocumentReference(firestore, path), doc) })
    }

    internal companion object {
        val Missing = Any()

        fun fieldValue(doc: Map<String, Any?>, field: String): Any? {
            var value: Any? = doc
            for (part in field.split('.')) {
                if (value !is Map<*, *> || !value.containsKey(part)) return Missing
                value = value[part]
            }
            return value
        }

        // Firestore's order of value types: null, booleans, numbers, strings, references, arrays, maps.
        fun typeOrder(value: Any?): Int = when (value) {
            // Types not listed here, such as Timestamp, GeoPoint or Blob, all rank after maps in
            // this stub. Firestore ranks timestamps between numbers and strings, bytes between
            // strings and references, and geopoints between references and arrays.
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is String -> 3
            is DocumentReference -> 4
            is List<*> -> 5
            is Map<*, *> -> 6
            else -> 7
        }

        fun compareValues(a: Any?, b: Any?): Int {
            val order = typeOrder(a).compareTo(typeOrder(b))
            if (order != 0) return order
            // Two maps, or two values of unlisted types, compare as equal in this stub, so sorting
            // falls through to the next order field or the document path. Firestore orders maps by
            // their keys and then their values.
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is String -> a.compareTo(b as String)
                is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
                is List<*> -> {
                    val other = b as List<*>
                    a.zip(other).firstNotNullOfOrNull { (x, y) -> compareValues(x, y).takeIf { it != 0 } }
                        ?: a.size.compareTo(other.size)
                }
                else -> 0
            }
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {

    val id: String get() = path.substringAfterLast('/')

    fun document(): DocumentReference = document(FirebaseFirestore.autoId())

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, FirebaseFirestore.checkPath("$path/$documentPath", 0))
}
