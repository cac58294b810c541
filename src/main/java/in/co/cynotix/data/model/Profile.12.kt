/*
 * Defines a user or store profile that is stored as a Realm object and converted to and from JSON
 * with Gson. The `@SerializedName` annotations map properties to JSON keys, and the `@Expose`
 * flags mark which properties Gson reads and writes. The no-argument constructor leaves every
 * field at its default value. The two-argument constructor also creates the primary key and fills
 * a starter list of expense categories.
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
 * Implements `BaseModel`, which is why `deletedStamp` and `deviceSyncStartStamp` below are
 * declared with `override`.
 */
open class Profile: RealmObject,
	BaseModel {

	/**
	 * The primary key stays null with the no-argument constructor; only the two-argument
	 * constructor assigns it.
	 */
	@PrimaryKey
	open var id: String? = null

	@SerializedName("ezo_branch_id")
	@Expose(deserialize = true, serialize = true)
	open var branchId: Long? = null

	@SerializedName("ezo_account_id")
	@Expose(deserialize = true, serialize = true)
	open var accountId: Long? = null

	@SerializedName("mobile_no")
	@Expose(deserialize = true, serialize = true)
	open var mobileNo: String? = null

	@SerializedName("password")
	@Expose(deserialize = true, serialize = true)
	open var password: String? = null

	@SerializedName("phone")
	@Expose(deserialize = true, serialize = true)
	open var phone: String? = null

	@SerializedName("email")
	@Expose(deserialize = true, serialize = true)
	open var email: String? = null

	@SerializedName("first_name")
	@Expose(deserialize = true, serialize = true)
	open var firstName: String? = null

	@SerializedName("last_name")
	@Expose(deserialize = true, serialize = true)
	open var lastName: String? = null

	@SerializedName("dob")
	@Expose(deserialize = true, serialize = true)
	open var dob: String? = null

	@SerializedName("store_id")
	@Expose(deserialize = true, serialize = true)
	open var storeId: Long? = null

	@SerializedName("role_id")
	@Expose(deserialize = true, serialize = true)
	open var roleId: Long? = null

	@SerializedName("alt_mobile_no")
	@Expose(deserialize = true, serialize = true)
	open var altMobileNo: String? = null

	@SerializedName("gender")
	@Expose(deserialize = true, serialize = true)
	open var gender: String? = null
		set(value) {
			// Only these four exact spellings are kept, and any other value becomes "Male" when
			// assigned through the property. For example, null, "F" or "MALE" are all stored as
			// "Male".
			if (value == "Male" || value == "Female" || value == "male" || value == "female")
				field = value
			else
				field = "Male"
		}

	@Expose(deserialize = true, serialize = true)
	var ezoIndustry: String? = null

	@SerializedName("ezo_stamp")
	@Expose(deserialize = true, serialize = true)
	var ezoStamp: String? = null

	@SerializedName("company_name")
	@Expose(deserialize = true, serialize = true)
	open var companyName: String? = null

	@SerializedName("retail_name")
	@Expose(deserialize = true, serialize = true)
	open var retailName: String? = null

	@SerializedName("ezo_ume_id")
	@Expose(deserialize = true, serialize = true)
	open var ezoUmeId: Int? = null
		set(value) {
			field = value
		}

	@SerializedName("address_ume_id")
	@Expose(deserialize = true, serialize = true)
	open var addressUmeId: Int? = null

	@SerializedName("ezo_printer_width")
	@Expose(deserialize = true, serialize = true)
	open var printerWidth: String? = null

	@SerializedName("ezo_premium_status")
	@Expose(deserialize = true, serialize = true)
	open var premiumStatus: Boolean? = false

	@SerializedName("ezo_print_copy")
	@Expose(deserialize = true, serialize = true)
	open var printCopy: Int? = null

	/**
	 * `serialize = false` means this value is read from JSON but left out when the profile is
	 * written back out; `version` below is handled the same way.
	 */
	@SerializedName("ezo_bill_prefix_text")
	@Expose(deserialize = true, serialize = false)
	open var billPrefixText: String? = null

	@SerializedName("ezo_version")
	@Expose(deserialize = true, serialize = false)
	open var version: String? = null

	@SerializedName("ezo_remote_login")
	@Expose(deserialize = true, serialize = true)
	open var permission: PermissionModel? = null

	@SerializedName("ezo_paper_print_status")
	@Expose(deserialize = true, serialize = true)
	open var paperPrintStatus: Boolean? = false

	@SerializedName("stamp_display_plan")
	@Expose(deserialize = true, serialize = true)
	open var stampDisplayPlan: String? = null
		set(value) {
			field = value
		}

	@Expose(deserialize = true, serialize = true)
	override var deletedStamp: Long? = null

	@Expose(deserialize = true, serialize = true)
	override var deviceSyncStartStamp: Long? = null

	@SerializedName("ezo_delivery_option_status")
	@Expose(deserialize = true, serialize = true)
	open var deliveryOptionStatus: Boolean? = false

	/**
	 * The currency is "INR" until a JSON or caller value replaces it.
	 */
	@SerializedName("ezo_currency")
	@Expose(deserialize = true, serialize = true)
	open var currency: String? = "INR"

	/**
	 * This list is empty after the no-argument constructor, and the two-argument constructor fills
	 * it with eight category names.
	 */
	@Expose(deserialize = true, serialize = true)
	var expenseCategories: RealmList<String> = realmListOf()

	// Kept in memory only; not stored in Realm
	@Ignore
	@Expose(deserialize = true, serialize = false)
	var firebaseToken: String? = null

	@Expose(deserialize = true, serialize = true)
	var discountSoundStatus: Boolean? = null

	@SerializedName("ezo_branch_notes")
	@Expose(deserialize = true, serialize = true)
	open var ezoBranchNotes: String? = null

	@Expose(deserialize = true, serialize = true)
	var dSetDiscountStatusI: Boolean? = null

	@Expose(deserialize = true, serialize = true)
	var dSetDiscountStatusII: Boolean? = null

	@Expose(deserialize = true, serialize = true)
	var dSetDiscountPrintStatus: Boolean? = null

	/**
	 * Leaves `id` null and `expenseCategories` empty, so any caller that uses this constructor has
	 * to set both itself.
	 */
	constructor()

	constructor(firstName: String?, mobileNo: String?) {
		// Each call generates a fresh random UUID string as the key.
		this.id = UUID.randomUUID().toString()
		this.firstName = firstName
		this.mobileNo = mobileNo
		// Replaces the empty default list, so a profile created here starts with these eight
		// categories in this order.
		this.expenseCategories = realmListOf(
			"Rent and Utilities",
			"Payroll Cost",
			"Production Cost",
			"Shipping & Transport Cost",
			"Discounts and Promotions",
			"Technology and Infrastructure",
			"Marketing and Advertising",
			"Other Expenses"
		)
	}

}
