/*
 * Holds an internal property reference whose get returns an Ingredient's _localId as a nullable
 * BsonObjectId.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1
import org.mongodb.kbson.BsonObjectId

@Suppress("PropertyName")
internal val ingredientLocalIdProperty: KProperty1<Ingredient, BsonObjectId?> = Ingredient::_localId
