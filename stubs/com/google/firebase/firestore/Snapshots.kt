// Stand-in for Firebase Firestore (not served here): the snapshots a read or a listener hands back, each a
// copy of the stored fields, with Firestore's typed getters and the toObject(s) mapping of ClassMapper.kt.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val reference: DocumentReference, open val data: MutableMap<String, Any>?) {

    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    operator fun get(field: String): Any? = data?.let { Query.fieldValue(it, field) }?.takeIf { it !== Query.Missing }

    fun getString(field: String): String? = get(field)?.let {
        it as? String ?: throw RuntimeException("Field '$field' is not a java.lang.String")
    }

    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()

    fun getDouble(field: String): Double? = (get(field) as Number?)?.toDouble()

    fun getBoolean(field: String): Boolean? = get(field) as Boolean?

    open fun <T> toObject(valueType: Class<T>): T? = data?.let { ClassMapper.deserialize(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, override val data: MutableMap<String, Any>) :
    DocumentSnapshot(reference, data) {
    override fun <T> toObject(valueType: Class<T>): T = ClassMapper.deserialize(data, valueType)
}

class QuerySnapshot internal constructor(private val results: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size(): Int = results.size

    override fun iterator(): Iterator<QueryDocumentSnapshot> = results.iterator()

    fun <T> toObjects(clazz: Class<T>): List<T> = results.map { it.toObject(clazz) }
}
