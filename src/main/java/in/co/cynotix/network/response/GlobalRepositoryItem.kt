/*
 * One product record from a repository lookup: identifiers, names, category, tax and price
 * figures, and up to five image strings, with every field nullable.
 */
package `in`.co.cynotix.network.response

import com.google.gson.annotations.Expose

class GlobalRepositoryItem {
    @Expose(deserialize = true, serialize = true)
    val barCode: String? = null

    @Expose(deserialize = true, serialize = true)
    val brandName: String? = null

    @Expose(deserialize = true, serialize = true)
    val category: String? = null

    @Expose(deserialize = true, serialize = true)
    val cessPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    val hsn: String? = null

    @Expose(deserialize = true, serialize = true)
    val id: Int? = null

    @Expose(deserialize = true, serialize = true)
    val image: String? = null

    @Expose(deserialize = true, serialize = true)
    val image1: String? = null

    @Expose(deserialize = true, serialize = true)
    val image2: String? = null

    @Expose(deserialize = true, serialize = true)
    val image3: String? = null

    @Expose(deserialize = true, serialize = true)
    val image4: String? = null

    @Expose(deserialize = true, serialize = true)
    val itemDes: String? = null

    @Expose(deserialize = true, serialize = true)
    val itemName: String? = null

    @Expose(deserialize = true, serialize = true)
    val mrp: Double? = null

    @Expose(deserialize = true, serialize = true)
    val taxPercentage: Double? = null
}
