// Stand-in for Firebase Firestore (not served here): the mapping between the app's objects and document
// fields. An object's properties are its public getters (getX/isX) and public fields, named by @PropertyName
// or by the accessor, less those marked @Exclude (on the getter or on the property's field); numbers are
// stored as Long or Double, enums by name. toObject fills a new object (no-argument constructor) through its
// setters and public fields, converting values to their declared types.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

// Deep copy of stored values, so callers never hold the store's own maps and lists.
@Suppress("UNCHECKED_CAST")
internal fun <T> copyValue(value: T): T = when (value) {
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copyValue(it.value) } as T
    is List<*> -> value.mapTo(ArrayList()) { copyValue(it) } as T
    else -> value
}

internal object ClassMapper {

    fun serialize(value: Any?): Any? = when (value) {
        // Chars and arrays are turned into strings and lists below; Firestore's own mapper rejects
        // both as unsupported when serializing.
        null, is String, is Boolean, is FieldValue, is DocumentReference, is java.util.Date -> value
        is Double, is Float -> value.toDouble()
        is Number -> value.toLong()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) {
            (it.key as? String ?: throw IllegalArgumentException("Map keys must be strings")) to serialize(it.value)
        }
        is Iterable<*> -> value.map { serialize(it) }
        is Array<*> -> value.map { serialize(it) }
        else -> getters(value.javaClass).entries.associateTo(LinkedHashMap<String, Any?>()) { (name, getter) ->
            name to serialize(if (getter is Method) getter.invoke(value) else (getter as Field).get(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> deserialize(value: Any?, type: Type): T = convert(value, type) as T

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is WildcardType) return convert(value, type.upperBounds[0])
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            return when {
                List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) ->
                    (value as? List<*> ?: fail(value, type)).mapTo(ArrayList()) { convert(it, type.actualTypeArguments[0]) }
                Map::class.java.isAssignableFrom(raw) ->
                    (value as? Map<*, *> ?: fail(value, type)).entries.associateTo(LinkedHashMap()) {
                        it.key to convert(it.value, type.actualTypeArguments[1])
                    }
                else -> convert(value, raw)
            }
        }
        val cls = type as Class<*>
        return when {
            cls == Any::class.java -> value
            cls == String::class.java -> value as? String ?: fail(value, cls)
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> value as? Boolean ?: fail(value, cls)
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls)).toLong()
            // A Long outside the int range is silently cut down by toInt here; Firestore's own
            // mapper throws an out-of-range error for it.
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls)).toInt()
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls)).toDouble()
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls)).toFloat()
            cls.isEnum -> cls.enumConstants.first { (it as Enum<*>).name == value }
            List::class.java.isAssignableFrom(cls) -> ArrayList(value as? List<*> ?: fail(value, cls))
            Map::class.java.isAssignableFrom(cls) -> LinkedHashMap(value as? Map<*, *> ?: fail(value, cls))
            cls.isInstance(value) && value !is Map<*, *> -> value
            else -> {
                val fields = value as? Map<*, *> ?: fail(value, cls)
                val instance = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                val setters = setters(cls)
                // A stored field with no matching setter or public field is skipped without notice
                // here; Firestore's own mapper logs a warning for it.
                fields.forEach { (name, fieldValue) ->
                    when (val setter = setters[name]) {
                        is Method -> setter.invoke(instance, convert(fieldValue, setter.genericParameterTypes[0]))
                        is Field -> setter.set(instance, convert(fieldValue, setter.genericType))
                    }
                }
                instance
            }
        }
    }

    private fun fail(value: Any, type: Type): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${value.javaClass.name} to $type")

    private fun accessorName(name: String): String? {
        val bare = when {
            name.startsWith("get") && name.length > 3 -> name.substring(3)
            name.startsWith("set") && name.length > 3 -> name.substring(3)
            name.startsWith("is") && name.length > 2 -> name.substring(2)
            else -> return null
        }
        val upper = bare.takeWhile { it.isUpperCase() }.length
        return bare.take(upper).lowercase() + bare.substring(upper)
    }

    // A property is excluded by @Exclude on its accessor or on the field behind it (Kotlin puts a bare
    // annotation on a constructor property's field).
    private fun excluded(cls: Class<*>, accessor: Method): Boolean {
        if (accessor.isAnnotationPresent(Exclude::class.java)) return true
        val name = accessor.name
        val candidates = listOfNotNull(name, accessorName(name), "is" + name.removePrefix("set").removePrefix("get"))
        return generateSequence(cls) { it.superclass }.any { c ->
            c.declaredFields.any { it.name in candidates && it.isAnnotationPresent(Exclude::class.java) }
        }
    }

    private fun usable(member: Method) = Modifier.isPublic(member.modifiers) && !Modifier.isStatic(member.modifiers) &&
        !member.isBridge && !member.isSynthetic && member.declaringClass != Any::class.java

    private fun publicFields(cls: Class<*>) = cls.fields.filter {
        !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isAnnotationPresent(Exclude::class.java)
    }

    private fun getters(cls: Class<*>): Map<String, Any> {
        val result = sortedMapOf<String, Any>()
        cls.methods.filter { usable(it) && it.parameterCount == 0 && it.returnType != Void.TYPE && !it.name.startsWith("set") }
            .forEach { method ->
                val name = method.getAnnotation(PropertyName::class.java)?.value ?: accessorName(method.name) ?: return@forEach
                if (!excluded(cls, method)) result[name] = method
            }
        publicFields(cls).forEach { result[it.getAnnotation(PropertyName::class.java)?.value ?: it.name] = it }
        return result
    }

    private fun setters(cls: Class<*>): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        publicFields(cls).forEach { result[it.getAnnotation(PropertyName::class.java)?.value ?: it.name] = it }
        cls.methods.filter { usable(it) && it.parameterCount == 1 && it.name.startsWith("set") }.forEach { method ->
            val name = method.getAnnotation(PropertyName::class.java)?.value ?: accessorName(method.name) ?: return@forEach
            if (!excluded(cls, method)) result[name] = method
        }
        return result
    }
}
