// Stand-in for Firebase Firestore (not served here): write batches over the in-memory store. Data is read
// (and objects mapped by ClassMapper.kt) when a write is queued, as Firestore does; commit applies the writes
// in order and all at once, failing as a whole when one fails (an update of a missing document).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {

    private val writes = mutableListOf<(MutableMap<String, MutableMap<String, Any?>?>) -> Unit>()
    private val paths = linkedSetOf<String>()

    private fun queue(reference: DocumentReference, write: (MutableMap<String, Any?>?) -> MutableMap<String, Any?>?): WriteBatch {
        paths.add(reference.path)
        writes.add { staged -> staged[reference.path] = write(staged[reference.path]) }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun fields(data: Any): Map<String, Any?> =
        ClassMapper.serialize(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Invalid data: ${data.javaClass}")

    fun set(documentRef: DocumentReference, data: Any): WriteBatch {
        val fields = fields(data)
        return queue(documentRef) { merge(null, fields) }
    }

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): WriteBatch {
        val fields = fields(data)
        return queue(documentRef) { old -> merge(if (options.merge) old else null, fields) }
    }

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): WriteBatch {
        val fields = data.mapValues { ClassMapper.serialize(it.value) }
        return queue(documentRef) { old ->
            val doc = old ?: throw FirebaseFirestoreException("No document to update: ${documentRef.path}", FirebaseFirestoreException.Code.NOT_FOUND)
            fields.forEach { (fieldPath, value) ->
                val parts = fieldPath.split('.')
                var map = doc
                for (part in parts.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    map = map[part] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { map[part] = it }
                }
                map[parts.last()] = resolve(map[parts.last()], value)
            }
            doc
        }
    }

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): WriteBatch {
        val data = linkedMapOf(field to value)
        // An odd count of extra arguments fails here with an index error on the lone last field
        // name. Firestore throws IllegalArgumentException for the missing value.
        moreFieldsAndValues.toList().chunked(2).forEach { (key, fieldValue) -> data[key as String] = fieldValue }
        return update(documentRef, data)
    }

    fun delete(documentRef: DocumentReference): WriteBatch = queue(documentRef) { null }

    /**
     * Commit applies the writes at once and hands back a finished task, and the batch can be
     * committed again afterwards. Firestore's commit completes asynchronously and throws if a
     * committed batch is used again.
     */
    fun commit(): Task<Void> = try {
        firestore.commit(writes.toList(), paths.toSet())
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private companion object {
        // A set with merge keeps the stored fields the data leaves out, also inside nested maps.
        @Suppress("UNCHECKED_CAST")
        fun merge(old: MutableMap<String, Any?>?, fields: Map<String, Any?>): MutableMap<String, Any?> {
            val doc = old ?: LinkedHashMap()
            fields.forEach { (key, value) ->
                val current = doc[key]
                doc[key] = if (old != null && value is Map<*, *> && current is MutableMap<*, *>)
                    merge(current as MutableMap<String, Any?>, value as Map<String, Any?>)
                else resolve(current, value)
            }
            return doc
        }

        // Turns a FieldValue into the value it writes, given what the field held.
        @Suppress("UNCHECKED_CAST")
        fun resolve(current: Any?, value: Any?): Any? = when (value) {
            is FieldValue.Increment -> when {
                current is Long && value.operand is Long -> current + value.operand
                current is Number -> current.toDouble() + value.operand.toDouble()
                else -> value.operand
            }
            is FieldValue.ArrayUnion -> ((current as? List<Any?>).orEmpty()).toMutableList().apply {
                value.elements.forEach { if (it !in this) add(it) }
            }
            is Map<*, *> -> (value as Map<String, Any?>).mapValuesTo(LinkedHashMap()) { resolve(null, it.value) }
            else -> value
        }
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

// The FieldValues the app writes: increments and array unions.
sealed class FieldValue {
    internal class Increment(val operand: Number) : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()

    companion object {
        @JvmStatic
        fun increment(l: Long): FieldValue = Increment(l)

        @JvmStatic
        fun increment(d: Double): FieldValue = Increment(d)

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map { ClassMapper.serialize(it) })
    }
}
