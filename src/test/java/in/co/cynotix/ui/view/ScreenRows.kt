package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The texts a view shows, its own and its children's. */
fun textsOf(v: View): List<String> =
    if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) } else emptyList()

/** Whether [view] shows inside [screen]'s window, all of its height, as a user sees it on the phone. */
fun inWindow(screen: Activity, view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.isShown && view.height > 0 && at[1] >= 0 && at[1] + view.height <= screen.window.decorView.height
}

fun assertInWindow(screen: Activity, view: View, what: String) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$what: shown ${view.isShown}, ${view.height} px high at y ${at[1]}, window ${screen.window.decorView.height} px", inWindow(screen, view))
}

/** The row that [list] has laid out for [text] where the screen put it (no layout of its own), or null. */
fun laidOutRow(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> textsOf(r).any { it.contains(text) } }

/** Lays [list] out at a phone's size until a row shows [text], and returns that row, as a user finds it on screen. */
fun rowShowing(list: RecyclerView, text: String): View {
    var row: View? = null
    var seen = emptyList<List<String>>()
    try {
        waitUntil(30_000) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            seen = (0 until list.childCount).map { textsOf(list.getChildAt(it)) }
            row = laidOutRow(list, text)
            row != null
        }
    } catch (timedOut: IllegalStateException) {
        error("no row shows $text: ${list.adapter?.itemCount} items, rows $seen")
    }
    return row!!
}

/**
 * The intent [from] started [screen] with. Robolectric keeps one list of started activities for the
 * whole app, so starts by other screens before it are passed over.
 */
fun startedIntent(from: Activity, screen: Class<out Activity>): Intent {
    var intent: Intent?
    do intent = shadowOf(from).nextStartedActivity while (intent != null && intent.component?.className != screen.name)
    return checkNotNull(intent) { "${from.javaClass.simpleName} started no ${screen.simpleName}" }
}

/** The screen [from] started, built and shown as the system would. */
fun <T : Activity> startedFrom(from: Activity, screen: Class<T>): T = Robolectric.buildActivity(screen, startedIntent(from, screen)).setup().get()

/** The greeting form a greetings list opens when the first greeting listed under the category [title] is tapped. */
fun <T : Activity> greetingPickedUnder(list: Activity, title: String, form: Class<T>): T {
    val rows = list.findViewById<RecyclerView>(R.id.rvGreetingsList)!!
    val header = rowShowing(rows, title)
    rows.getChildAt(rows.indexOfChild(header) + 1).performClick()
    return startedFrom(list, form)
}

/** The intent [from] asked [screen] for a result with (waiting for the request, which screens post). */
fun requestedFrom(from: Activity, screen: Class<out Activity>): Intent {
    var found: Intent? = null
    waitUntil {
        val next = shadowOf(from).nextStartedActivityForResult
        if (next != null && next.requestCode >= 0 && next.intent.component?.className == screen.name) found = next.intent
        found != null
    }
    return found!!
}

/** Hands what [finished] set as its result back to [to], which asked for it with [request]. */
fun returnResult(to: Activity, request: Intent, finished: Activity) =
    shadowOf(to).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)

/** The unit [form] asked FormItemUnit for: typed and saved there, and handed back to [form]. */
fun unitMadeFor(form: Activity, unit: String) {
    val request = requestedFrom(form, FormItemUnit::class.java)
    val unitForm = Robolectric.buildActivity(FormItemUnit::class.java, request).setup().get()
    unitForm.binding.etItemUnit.setText(unit)
    unitForm.binding.fabSave.performClick()
    waitUntil { unitForm.isFinishing }
    returnResult(form, request, unitForm)
}

/** A shop profile made the active one, as a sign-in leaves it (expense categories and staff live on it). */
fun activeProfile(): String {
    val app = RuntimeEnvironment.getApplication() as Ezo
    val id = ProfileDao(app.realm).save(Profile().apply { profileName = "Test Shop" })!!._localUUID!!
    app.preferenceRepo.setActiveProfileId(id)
    return id
}

/** Opens [field]'s drop-down and taps the row that reads [text]. */
fun pick(field: AutoCompleteTextView, text: String) {
    field.showDropDown()
    val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }
    val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
    val rows = popup.listView!!
    rows.performItemClick(field.adapter.getView(position, null, rows), position, position.toLong())
}

/** A party made in its own form (FormParty), as a shop owner adds one; returns its id. */
fun partyMade(name: String): String = shadowOf(partyForm(name, null)).resultIntent.getStringExtra("ID")!!

/** The party [form] asked FormParty for: named and saved there, and handed back to [form]. */
fun partyMadeFor(form: Activity, name: String) {
    val request = requestedFrom(form, FormParty::class.java)
    returnResult(form, request, partyForm(name, request))
}

private fun partyForm(name: String, request: Intent?): FormParty {
    val form = Robolectric.buildActivity(FormParty::class.java, request).setup().get()
    form.activityBinding.etName.setText(name)
    form.activityBinding.fabSave.performClick()
    waitUntil { form.isFinishing }
    return form
}

/** Lets the screens' posted work run for [millis]: values they post land, delayed posts come due. */
fun settle(millis: Long = 1000) {
    val end = System.currentTimeMillis() + millis
    waitUntil { System.currentTimeMillis() >= end }
}

/** A signed-in shop as the app creates a new profile (its settings, a cash-sale party, a sample item); its repositories. */
fun newShop(name: String): EzoConnect {
    val shop = (RuntimeEnvironment.getApplication() as Ezo).ezoConnect
    val profile = shop.profileRepo.createProfile(name, "9800000010")!!
    shop.preferenceRepo.setActiveUserId(profile.userId ?: "")
    shop.preferenceRepo.setActiveProfileId(profile._localUUID!!)
    return shop
}

/** Today's completed sale of [quantity] x a new item at [price] to a new party, saved as FormSale saves a bill. */
fun soldToday(shop: EzoConnect, partyName: String, phone: String, itemName: String, price: Double, quantity: Double, billNo: String? = null) {
    shop.partyRepo.save(Party().apply { name = partyName; this.phone = phone })
    val party = shop.partyRepo.getByName(partyName)!!
    val item = shop.itemRepo.save(Item().apply { this.itemName = itemName; sellPrice = price })!!
    runBlocking {
        shop.saleRepo.save(Sale().apply {
            this.billNo = billNo
            this.party = party.toLocal()
            billItems.add(BillItem().apply { this.item = item.toLocal(); this.quantity = quantity; this.price = price; total = price * quantity })
            totalAmount = price * quantity
            billDateStamp = Utils.getTodayStartTimeStamp()
            billCompleteStamp = System.currentTimeMillis()
        })
    }
}
