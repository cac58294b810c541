/*
 * Describes one item returned by the repository lookup. It holds name and brand strings, a
 * barcode, five image strings, category and tax fields, a price and an id.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGlobalRepositoryItem {
    @SerializedName("itemName")
    @Expose
    val itemName: String? = null

    @SerializedName("brandName")
    @Expose
    val brandName: String? = null

    @SerializedName("itemDes")
    @Expose
    val itemDes: String? = null

    @SerializedName("barCode")
    @Expose
    val barCode: String? = null

    /**
     * Each of the five keys, image through image4, maps to its own nullable string. Gson leaves
     * any missing key null and does not shift later ones down.
     */
    @SerializedName("image")
    @Expose
    val image: String? = null

    @SerializedName("image1")
    @Expose
    val image1: String? = null

    @SerializedName("image2")
    @Expose
    val image2: String? = null

    @SerializedName("image3")
    @Expose
    val image3: String? = null

    @SerializedName("image4")
    @Expose
    val image4: String? = null

    @SerializedName("category")
    @Expose
    val category: String? = null

    @SerializedName("hsn")
    @Expose
    val hsn: String? = null

    /**
     * The percentages and mrp parse as Double, so a JSON integer such as 18 reads as 18.0.
     */
    @SerializedName("taxPercentage")
    @Expose
    val taxPercentage: Double? = null

    @SerializedName("cessPercentage")
    @Expose
    val cessPercentage: Double? = null

    @SerializedName("mrp")
    @Expose
    val mrp: Double? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null
}
