/*
 * Holds one item record as a Realm object whose fields also define the JSON shape that Gson reads
 * and writes. @SerializedName fixes each JSON key, @Expose sets the direction, and @Ignore keeps a
 * field out of the Realm schema. There are no methods. A new instance gets a random UUID id and
 * the defaults below, Gson overwrites whichever keys the JSON carries, and Realm persists every
 * non-ignored field. Several JSON keys are declared on two fields each, so the class depends on a
 * Gson built with excludeFieldsWithoutExposeAnnotation. That Gson drops every field without
 * @Expose, or with both flags false, before it checks for clashing names.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

/**
 * Every property has a default, so the class has a no-argument constructor. Both Realm and Gson
 * build instances through it, which runs each initializer below. A field therefore ends up at its
 * declared default unless the JSON or later code sets it. As a RealmObject, an instance created
 * here is unmanaged until it is copied into a realm.
 */
open class Item : RealmObject, BaseModel {
    /**
     * Each instance starts with a fresh random UUID string, and the private setter stops other
     * Kotlin code from reassigning it. Gson writes fields directly rather than through setters, so
     * a parsed "row_id" still replaces the generated value. An explicit "row_id": null leaves the
     * key null, which is why the type is nullable. Two records parsed with the same row_id share
     * one primary key.
     */
    @PrimaryKey
    @Expose(serialize = true, deserialize = true)
    @SerializedName("row_id")
    var id: String? = UUID.randomUUID().toString()
        private set

    @Expose(serialize = true, deserialize = true)
    @SerializedName("bill_no")
    var billNo: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("gatway_unique_id")
    var gatwayUniqueId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("device_id")
    var deviceId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("created_by_user_email")
    var userEmail: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("product_image")
    var productImage: String? = null

    var manualItemName: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("description")
    var description: String? = null

    /**
     * Gson's integer reading accepts 1 or "1", and also 1.0, because the value is read as a double
     * and kept when it is whole. A value such as 1.5 fails the parse instead of being truncated.
     * The same holds for every Int? field here, for example chairs and itemDividedBy.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("cess_applicable")
    var cessApplicable: Int? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("cess_rate")
    var cessRate: Double? = null

    /**
     * This is the field that actually carries the "cess_amount" key in JSON. cess_rate_amount
     * further down declares the same key but is excluded from Gson.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("cess_amount")
    var cessRateType: String? = null

    @Ignore
    @SerializedName("catalogue")
    @Expose(deserialize = true)
    var catelogue = arrayListOf<CatalogueItem>()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("tags")
    var tags: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("batch")
    var batch: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("bulker_info")
    var bulkerInfo: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_display_order")
    var itemDisplayOrder: Int? = null

    /**
     * Gson's boolean reading accepts true and false, and also the quoted strings "true" and
     * "false". It parses any other string as false, so "yes" becomes false. A numeric 1 is not
     * accepted and fails the parse. This applies to every Boolean? field in the class.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("more_than_threshold")
    var moreThanThreshold: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("threshold_from_time")
    var thresholdFromTime: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("threshold_to_time")
    var thresholdToTime: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("threshold_quantity")
    var thresholdQuantity: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("threshold_msg")
    var thresholdMsg: String? = null

    /**
     * This field is neither persisted nor exposed, so it only holds what local code assigns.
     * Reading it before assignment throws UninitializedPropertyAccessException. The stored link to
     * a category is categoryId, on the next field.
     */
    @Ignore
    lateinit var category: Category

    @Expose(serialize = true, deserialize = true)
    @SerializedName("category")
    var categoryId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sub_category")
    var subCategoryID: String? = null

    private var subCategory: SubCategory? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("category_name")
    var categoryName: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sub_category_name")
    var subCategoryName: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("measure_unit_id")
    var measureId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("measure_unit_name")
    var measureUnitName: String? = null

    /**
     * The JSON key is "deactivate_item"; the Kotlin name differs, so search by key when matching
     * server payloads.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("deactivate_item")
    var deActiveTemp: Boolean? = null

    /**
     * Gson's double reading also accepts quoted numbers, so "quantity": "3" becomes 3.0.
     * Non-numeric text fails the whole parse. This applies to every Double? field.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("quantity")
    var qty: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("picture_count")
    var pictureCount: Int? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("favourite")
    var isFavourite: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("paper_net_item")
    var isPapperNetItem: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("pre_order_item")
    var isPreOrderItem: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("capatalisation_product")
    var isCapatalisationProduct: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("user_id")
    var userId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("order_id")
    var orderId: String? = null

    /**
     * The JSON key "enable_on_deliver_now" differs from the Kotlin name.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("enable_on_deliver_now")
    var enableOnlineAutoAcceptOrder: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("modify_rate_item")
    var modifyRateItem: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("force_msg_item")
    var forceMsgItem: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("force_print")
    var forcePrint: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("service_in_room")
    var inRoom: Boolean? = null

    /**
     * This field and the next map the generic keys "start_time" and "end_time", not
     * happy-hour-specific ones.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("start_time")
    var happyHourDisplayStartTime: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("end_time")
    var happyHourDisplayEndTime: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("formula_plus_minus")
    var formulaPlusMinus: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("expression")
    var expression: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("ingrediant_group")
    var ingrediantGroup: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("reservation_product")
    var forReservation: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_divided_by")
    var itemDividedBy: Int? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("table_order")
    var tableOrder: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("any_chair")
    var anyChair: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("chairs")
    var chairs: Int? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("resv_disp_charge")
    var resChargesOnAllItems: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("credit_private_restraunt")
    var creditPrivate: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("rate1")
    var rate1: Double? = null

    /**
     * JSON keys are case-sensitive, so only "Maximum" with a capital M fills this field; "maximum"
     * is ignored.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("Maximum")
    var maxLimit: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("shelf_life")
    var shelfLife: Int? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("vat")
    var vat: Double? = null

    @Expose(serialize = true, deserialize = true)
    var mrp: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("last_updated_at")
    var lastUpdatedAt: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_full_rate")
    var minFullRate: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_half_rate")
    var minHalfRate: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_quarter_rate")
    var minQuarterRate: Double? = null

    /**
     * The key is upper-case "UOM"; lower-case "uom" in a payload would be skipped.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("UOM")
    var uom: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("default_item_status")
    var defaultItemStatus: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("default_kitchen")
    var defaultKitchenId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("allowed_locations")
    var allowedlocations: String? = null

    /**
     * Gson's string reading takes JSON numbers as text, so "weight": 2.5 becomes "2.5". Any
     * arithmetic on it needs a parse that can fail.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("weight")
    var weight: String? = null

    /**
     * The key "weight_letter" fills this field.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("weight_letter")
    var dim: String? = null

    @Expose(serialize = false, deserialize = false)
    @SerializedName("min_full_rate")
    var minFullRate1: Double? = null

    /**
     * The same rule as minFullRate1 applies here, for "min_half_rate" against minHalfRate.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("min_half_rate")
    var minHalfRate1: Double? = null

    /**
     * The same rule as minFullRate1 applies here, for "min_quarter_rate" against minQuarterRate.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("min_quarter_rate")
    var minQuarterRate1: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sell_price")
    var sellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("priority")
    var priority: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("special")
    var special: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("specials_notes")
    var splNote: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("extraOptionsNotSelected")
    var extraOptionsNotSelected: Boolean? = null

    var axis = 0F
    var fab_label = ""
    var fabLabelWidth: Int = 0
    var qtySum: Double = 0.toDouble()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("ingredients_lookup")
    var ingredientsLookup: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("symbol_grp")
    var symbolGrp: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("group_order")
    var groupOrder: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("external_price")
    var externalPriceBook: Double? = null

    // bills counter start and end and bills count

    @Expose(serialize = true, deserialize = true)
    @SerializedName("bill_count")
    var billCount: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("bill_start")
    var billCountStart: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("end_limit")
    var endLimit: Double? = null

    @Ignore
    @Expose(serialize = false, deserialize = false)
    @SerializedName("cess_amount")
    var cess_rate_amount: Map<String, Map<String, Any>>? = null

    /**
     * New items start as ItemStatus.ACTIVE. If "item_status" is absent from the JSON, that default
     * stays. An explicit "item_status": null replaces it with null, because Gson writes nulls into
     * non-primitive fields.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_status")
    var itemStatus: String? = ItemStatus.ACTIVE

    @Expose(serialize = true, deserialize = true)
    @SerializedName("preparation_time")
    var preparationTime: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("preparation_time_hrs")
    var preparationTime_hrs: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("preparation_time_mins")
    var preparationTime_mins: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("measure_unit_group")
    var measureUnitGroup: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sub_recipe")
    var isSubRecipe: Boolean? = null

    /**
     * This starts as an empty, non-null list, so a payload without "ingredients" leaves it empty
     * rather than null. The same holds for every RealmList field below.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("ingredients")
    var ingredients: RealmList<IngredientJsonDto> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("disabled")
    var isDisabled: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("height")
    var height: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("width")
    var width: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("length")
    var length: Double? = null

    /**
     * This field and remainingIngredients start at 0.0 rather than null, so a missing key reads as
     * zero. An explicit null still overwrites it.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("ingredients_count")
    var ingredientsCount: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    @SerializedName("remaining_ingredients")
    var remainingIngredients: Double? = 0.0

    var categoryType: String? = null

    /**
     * The key "product_image2" holds a list here, separate from the single productImage string.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("product_image2")
    var secondaryImages: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("variants")
    var variants: RealmList<CustomizeValue> = realmListOf()

    /**
     * The key "item_category" fills this field; the "category" key goes to categoryId.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_category")
    var category_pool: String? = null

    @Expose(serialize = false, deserialize = false)
    @SerializedName("sub_category")
    var sub_category_pool: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("min_stock")
    var minStock: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("max_stock")
    var maxStock: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("re_order_quantity")
    var reorderQuantity: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("parent_item_id")
    var parentItemId: String? = null

    /**
     * A non-null Kotlin Boolean compiles to a primitive field, and Gson skips nulls for
     * primitives. So "e_commerce_item": null leaves false in place rather than failing or nulling
     * it.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("e_commerce_item")
    var eCommerceItem: Boolean = false

    @Expose(serialize = true, deserialize = true)
    @SerializedName("e_commerce_api_type")
    var eCommerceApiType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("shopify_product_id")
    var shopifyProductId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("woo_product_id")
    var woocommerceProductId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("zomato_product_id")
    var zomatoProductId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("swiggy_product_id")
    var swiggyProductId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("opencart_product_id")
    var opencartProduceId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("eazydiner_product_id")
    var EazydinerProductId: String? = null


    @Expose(serialize = true, deserialize = true)
    @SerializedName("square_product_id")
    var SquareProductId: String? = null

    /**
     * This field and the two reward quantities after it start at 0.0, so an absent key reads as
     * zero rather than null.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("purchase_price")
    var purchasePrice: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    @SerializedName("free_item_on_sell_of_qty")
    var itemReward: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    @SerializedName("free_item_on_purchase_of_qty")
    var itemRewardOnPurchase: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    @SerializedName("utselect_category_of_item")
    var utSelectCategoryofItem: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sub_items")
    var sub_items: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_preparation_steps")
    var item_preparation_steps: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_preparation_Image")
    var item_preparation_Image: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_preparation_video")
    var item_preparation_video: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("routing_category")
    var routingCategory: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("allergens")
    var allergens: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("calories")
    var calories: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("batch_size")
    var batchSize: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_status_qty")
    var itemStatusQty: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("special_type")
    var splType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("items_category_configure")
    var itemsCategoryConfigure: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("master_items")
    var masterItems: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("master_item_tag")
    var master_item_tag: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("happy_hour_order_limit")
    var happyHourOrderLimit: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_audit_rate_changes")
    var ItemAuditRateChanges: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("remaining_qty")
    var remaining_qty: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("online_order")
    var is_online_item: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("qr_code")
    var qrCode: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("pool_msg_type")
    var poolMessageType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("printer_desc")
    var printer_desc: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("printer_desc2")
    var printer_desc2: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("take_away")
    var takeAway: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("rate_change_qty")
    var rateChangeQty: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("rate_conditions")
    var rateConditions: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("high_rate")
    var highRate: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("base_rate")
    var baseRate: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_warehouse")
    var itemWarehouse: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("img_video3")
    var img_vedio3: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("img_video2")
    var img_vedio2: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("img_video1")
    var img_vedio1: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("mark_as_premium")
    var markAsPremium: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("ecommerce_product_data")
    var eCommerceProductData: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_discount_type")
    var itemDiscountType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_discount_percentage")
    var itemDiscountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_discount_amount")
    var itemDiscountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("desi_stock_item")
    var desiStockItem: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("listing_price")
    var listingPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("display_item_name")
    var displayItemName: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_unit_wise_rates")
    var itemUnitWiseRates: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_purchase_discount_type")
    var itemPurchaseDiscountType: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_purchase_discount_percentage")
    var itemPurchaseDiscountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_purchase_discount_amount")
    var itemPurchaseDiscountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("sub_titles")
    var subTitles: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("product_manual_id")
    var productManualId: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("prevent_returns")
    var preventReturns: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("manufacturer_code")
    var manufacturerCode: String? = null

    /**
     * The key "ac_primary_crcy_sell_rate" fills this field.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("ac_primary_crcy_sell_rate")
    var acSellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var nonAcSellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var note: String? = null

    /**
     * The packaging tag, brand and type each hold a single nullable PackingTag under their own
     * key. Absent keys leave them null.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("packagingTag")
    var packagingTag: PackingTag? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("packing_material")
    var packingMaterial: String? = null


    @Expose(serialize = true, deserialize = true)
    @SerializedName("item_sized")
    var item_sized: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("size")
    var size: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("packaging_images")
    var packagingImages: RealmList<String> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    @SerializedName("packaging_brand")
    var packagingBrand: PackingTag? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("packaging_type")
    var packagingType: PackingTag? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("shelve_position")
    var shelvePosition: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("mfg_date")
    var mfgDate: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("is_shopify_verified")
    var isShopifyVerified: Boolean? = null

    /**
     * Only the key spelled "thumnails" fills this field.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("thumnails")
    var thumbnail: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("size_chart")
    var sizeChart: String? = null

    @Expose(serialize = true, deserialize = true)
    @SerializedName("color")
    var color: String? = null

    @Expose(serialize = true, deserialize = true)
    var onlineDukanItem: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var onlineDeliverySellPrice: Double? = null

    // Persisted as a long by Realm.
    @Expose(serialize = true, deserialize = true)
    var isNonGstSupplies: Int? = null

}
