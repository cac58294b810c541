package `in`.co.cynotix.xapp.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.xapp.view.activity.XFormMoneyIn
import `in`.co.cynotix.xapp.view.activity.XFormSale
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

/**
 * What a sign-in to the X flow leaves behind (StartTest's "x" route, plus the active user and profile the
 * screens address their Firestore documents by, and the shop's profile document the bill view heads with). The Firestore stand-in is one store for the process, so
 * each test signs in to a profile of its own.
 */
object XFlowTesting {
    fun signIn(): XRepository {
        LocalServers.x
        val repository = (RuntimeEnvironment.getApplication() as Ezo).getXRepository()
        val userId = Random.nextLong(10_000_000, 99_999_999).toString()
        repository.setAuthStatus(true)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveUserId.value, userId)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveProfileId.value, Random.nextLong(10_000_000, 99_999_999).toString())
        repository.setMasterUserId(userId)
        runBlocking { repository.saveProfile(XProfile(profileData = XProfileData(legalName = "Cafe One"))) }
        return repository
    }

    /** A sign-in through the app's server: its session token and the user id it gives (a short number). */
    fun XRepository.serverSession(): String {
        val phone = "98" + (10_000_000 + (Math.random() * 8_999_999).toInt())
        val session = runBlocking {
            login(phone, "sig", false, false)
            (verifyOtp(phone, LocalServers.x.codeFor(phone), "fcm", "device") as XRetrofitResponse.Success).body as XVerifySuccess
        }
        setToken(session.data!!.token!!)
        setMasterPhone(phone)
        return session.data!!.user!!.uid.toString()
    }

    /** A Pro user: the stamp a paid user's token carries, as XHomeViewModel.updateProStamp keeps it. */
    fun XRepository.pro() = setProStamp(System.currentTimeMillis() + 86_400_000L)

    fun party(repository: XRepository, name: String, openingBalance: Double = 0.0, type: String = "customer", phone: String? = null) = runBlocking {
        XParty(openingBalance = openingBalance, partyType = type, profileData = XProfileData(contactPersonName = name, contactPersonPhone = phone))
            .also { repository.saveParty(it) }
    }

    fun item(repository: XRepository, name: String, price: Double, stock: Double = 10.0) = runBlocking {
        XItem(itemName = name, sellPrice = price, purchasePrice = price, openingStock = stock, currentStock = stock)
            .also { repository.saveItem(it) }
    }

    /** A device with Bluetooth and location on (the printing screens ask for both), the app's permissions granted, past the home page's first run. */
    fun deviceReady(repository: XRepository) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*Ezo.requiredPermissions.toTypedArray(), Manifest.permission.BLUETOOTH)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.EzoFirstRunStatus.value, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    }

    /** The media players the app makes from now on, in order (a device has the app's clips; Robolectric's player plays any it is told of). */
    fun soundsPlayed(): List<ShadowMediaPlayer> = CopyOnWriteArrayList<ShadowMediaPlayer>().also { players ->
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }
}

/** One tap on each named item's tile in a bill form's item selector (the default style shows item images). */
fun RecyclerView.tap(vararg names: String) = names.forEach { rowShowing(this, it).performClick() }

/** XFormSale opened as the home page opens it, the party's row tapped once the form lists it and the shop's items, and the named items' tiles tapped. */
fun XFormSale.pick(party: XParty, vararg items: String) = apply {
    waitUntil { parties.any { it.localId == party.localId } && selectedItems.values.count { !it.isHeader } == items.toSet().size }
    rowShowing(binding.rvPartySelector, party.profileData!!.contactPersonName!!).performClick()
    binding.rvItemSelectorRestaurantImage.tap(*items)
}

fun saleFormFor(party: XParty, vararg items: String): XFormSale = Robolectric.buildActivity(XFormSale::class.java).setup().get().pick(party, *items)

/** Money in from the party, typed in XFormMoneyIn and saved with its button. */
fun moneyInFrom(party: XParty, amount: String) {
    val form = Robolectric.buildActivity(XFormMoneyIn::class.java).setup().get()
    waitUntil { form.partyList.any { it.localId == party.localId } && form.vm.companyLogo.value != null }
    form.onPartySelected(form.partyList.first { it.localId == party.localId })
    form.binding.etMoneyIn.setText(amount)
    form.binding.fabSave.performClick()
    waitUntil { form.isFinishing }
}

/** Taps [share] with WhatsApp installed for pictures, and returns the intent that the chooser offers it. */
fun Activity.pictureSharedBy(share: View): Intent {
    val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
    shadowOf(packageManager).addActivityIfNotPresent(whatsApp)
    shadowOf(packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND, "image/*"))
    // As on a device, the public Download folder lies inside the external storage that the file provider shares.
    ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
    share.performClick()
    return shadowOf(this).nextStartedActivity.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
}
