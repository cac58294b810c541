/*
 * Holds per-feature permission flags as nullable Booleans for customers, items, item categories,
 * users, estimates, bills, money in and out, backup, messaging and reports. Because it is an
 * embedded Realm object, an instance is stored only inside a parent Realm object and never on its
 * own. Gson reads and writes the same fields when that parent is converted to or from JSON.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Each property name is both the Realm schema property name and, with no SerializedName
 * annotation, the JSON key, so renaming or removing a property changes the stored schema and the
 * expected JSON at once.
 */
open class AccessTo:EmbeddedRealmObject {


    /**
     * Each flag starts as null, so it can be true, false or unset. A JSON payload that omits the
     * key or sends null leaves the flag null, and code that reads these flags must decide what
     * null means.
     */
    @Expose(serialize = true,deserialize = true)
    var viewTodaysNewCustomer:Boolean? = null

    /**
     * The Expose annotation on each field only filters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; in that case a new field added without it would be
     * skipped both when writing and reading JSON.
     */
    @Expose(serialize = true,deserialize = true)
    var createNewCustomer:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editCustomer:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteCustomer:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysNewItem:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createNewItem:Boolean? = null

    /**
     * createItem and createNewItem are separate properties, each stored and serialized on its own,
     * and nothing in this class links their values.
     */
    @Expose(serialize = true,deserialize = true)
    var createItem:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editItem:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteItem:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysNewItemCategory:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createItemCategory:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editItemCategory:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteItemCategory:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysNewUser:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createNewUser:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editUser:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteUser:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysCreateNewEstimate:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createEstimate:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createExpense:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editCreateEstimate:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteCreateEstimate:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysBill:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createBill:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editBill:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteBill:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var adjustStock:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewDashboardData:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var allowChangeTemplate:Boolean? = null

    /**
     * useApp is stored like every other flag, and this class sets no precedence between it and the
     * feature-level flags.
     */
    @Expose(serialize = true,deserialize = true)
    var useApp:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysMoneyIn:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createMoneyIn:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewAllMoneyIn:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editMoneyIn:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteMoneyIn:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewTodaysMoneyOut:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var createMoneyOut:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewAllMoneyOut:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var editMoneyOut:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var deleteMoneyOut:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewReminders:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewOuts:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var viewAllBill:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var backup:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var restore:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var messaging:Boolean? = null

    /**
     * The report flags from here through cashflowReport are independent values, and none of them
     * is derived from another.
     */
    @Expose(serialize = true,deserialize = true)
    var inventoryReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var outstandingReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var cashierReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var salesReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var gstReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var purchaseReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var balancesheetReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var profitlossReport:Boolean? = null

    @Expose(serialize = true,deserialize = true)
    var cashflowReport:Boolean? = null

    /**
     * viewTodaysEstimate is a different property from viewTodaysCreateNewEstimate, so each keeps
     * its own JSON key and stored value.
     */
    @Expose(serialize = true,deserialize = true)
    var viewTodaysEstimate:Boolean? = null


}
