/*
 * Shows the item list screen: it builds the app bar, fills an adapter from the view model's live
 * item list, and routes taps on items. Edit and quantity actions pass through
 * checkPinAccessAndRedirect, which may first run a PIN screen, and then through
 * redirectDestination. Image updates store the item id in vm.localId and launch an image picker.
 * They finish in onActivityResult, which writes the picked image to a file and uploads it on this
 * activity's coroutine scope. context, coroutineJob, vm and the launcher are all assigned in
 * onCreate, so nothing that reads them may run earlier.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.firestore.Source

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXListItemBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.response.XUploadFileSuccess
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XItemAdapter
import `in`.co.cynotix.xapp.view.listener.XItemAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListItemViewModel

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XListItem : Hilt_XListItem(), XItemAdapterListener, CoroutineScope {

    /**
     * Points at this activity itself; it is assigned in onCreate and must not be read before then.
     */
    lateinit var context: XListItem
    /**
     * Launcher that takes a callback for each launch; it is used for the PIN screen, the stock
     * form and the pro screen.
     */
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Parent job of this activity's coroutine scope; it is created in onCreate and cancelled in
     * onDestroy, which also cancels an upload still running from onActivityResult.
     */
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListItemBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListItemViewModel
    lateinit var itemAdapter: XItemAdapter
    /**
     * Holds the latest list pushed by itemListLiveData; it starts empty and the reference is
     * replaced on each update.
     */
    var itemList: List<XItem> = ArrayList()

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * When the repository reports a PIN, the action name goes to the verification screen as
     * EXTRA_WHERE_TO_GO. Only a SUCCESS result carrying that extra back triggers the redirect, and
     * the redirect uses the returned string. Any other result drops the action. Without a PIN the
     * action runs at once.
     */
    fun checkPinAccessAndRedirect(action: String, item: XItem) {
        if (vm.repository.getIsPin()) {
            val newIntent = Intent(context, XVerificationActivity::class.java)
            newIntent.putExtra("PAGE_TYPE", "PIN_ACCESS")
            newIntent.putExtra("EXTRA_WHERE_TO_GO", action)
            activityLauncherForResult.launch(newIntent) { result ->
                if (result.resultCode == XResultCode.SUCCESS.value) {
                    result.data?.getStringExtra("EXTRA_WHERE_TO_GO")?.also { whereTo ->
                        redirectDestination(whereTo, item)
                    }
                }
            }
        } else {
            redirectDestination(action, item)
        }
    }

    /**
     * Dispatches on the action string; only ITEM_EDIT and ITEM_ADJUST_QUANTITY do anything, and
     * other strings are ignored.
     */
    fun redirectDestination(action: String, item: XItem) {
        if (action == "ITEM_EDIT") {
            var isOnline = false
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 29 the active network's capabilities decide; a null active network or a
            // missing internet capability counts as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                isOnline = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                // On older versions, any network that reports itself connected marks the device as
                // online.
                connectivityManager.allNetworks.forEach { network ->
                    val networkInfo = connectivityManager.getNetworkInfo(network)
                    if (networkInfo?.isConnected == true) {
                        isOnline = true
                        return@forEach
                    }
                }
            }
            // Editing requires a connection, while the quantity form below opens without this
            // check.
            if (isOnline) {
                val newIntent = Intent(context, XFormItem::class.java)
                newIntent.putExtra("ITEM_LOCAL_ID", item.localId)
                newIntent.putExtra("ITEM_NAME", item.itemName ?: "")
                startActivity(newIntent)
            } else {
                Toast.makeText(context, "You are offline. Please go online to modify Item.", Toast.LENGTH_SHORT).show()
            }
        } else if (action == "ITEM_ADJUST_QUANTITY") {
            val newIntent = Intent(context, XFormItemStock::class.java)
            // Null fields are sent as empty text or 0.0, so the stock form always receives every
            // extra.
            newIntent.putExtra("LOCAL_ID", item.localId ?: "")
            newIntent.putExtra("NAME", item.itemName ?: "")
            newIntent.putExtra("SELL_PRICE", item.sellPrice ?: 0.0)
            newIntent.putExtra("PURCHASE_PRICE", item.purchasePrice ?: 0.0)
            newIntent.putExtra("CURRENT_STOCK", item.currentStock ?: 0.0)
            activityLauncherForResult.launch(newIntent) { result ->
            }
        }
    }

    /**
     * Only NEW_ITEM opens the blank item form. It is called directly when the pro stamp is still
     * valid, and from the pro-status callback once the pro screen returns SUCCESS.
     */
    fun openNewItemForm(whereTo: String) {
        if (whereTo == "NEW_ITEM") {
            startActivity(Intent(context, XFormItem::class.java))
        }
    }

    /**
     * ADJUST_QUANTITY and every action not listed here go through the PIN check; UPDATE_ITEM_IMAGE
     * skips that check and starts the picker.
     */
    override fun onItemAction(clickAction: XClickAction, item: XItem) {
        when (clickAction) {
            XClickAction.ADJUST_QUANTITY -> {
                checkPinAccessAndRedirect("ITEM_ADJUST_QUANTITY", item)
            }
            XClickAction.UPDATE_ITEM_IMAGE -> {
                if (item.localId != null) {
                    // The id is kept in the view model because the picker's result arrives later
                    // in onActivityResult, which reads vm.localId to know which item to update.
                    vm.localId = item.localId!!
                    ImagePicker.with(this).galleryOnly().compress(512).start()
                } else {
                    Toast.makeText(context, "Invalid Item Data! Please try again!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                checkPinAccessAndRedirect("ITEM_EDIT", item)
            }
        }
    }

    /**
     * Coroutines launched here run on the main thread under coroutineJob, so the toasts in the
     * upload handler can touch the UI directly.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    /**
     * Handles the image picker's result; result codes other than OK and the picker's error code
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    val uri = data.data
                    if (uri != null) {
                        // The name joins user id, profile id and the current millis; for example
                        // user u1, profile p2 at millis 42 gives u1_p2_42.
                        val fileName = "${vm.repository.getActiveUserId()}_${vm.repository.getActiveProfileId()}_${System.currentTimeMillis()}"
                        val bos = ByteArrayOutputStream()
                        // The whole image is decoded and re-encoded as PNG; PNG is lossless, so
                        // the quality value of 100 has no effect.
                        val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                        // A leftover upload_image.jpg is deleted first. Once it is gone, the
                        // exists check below is false, so the bytes go to a new file named
                        // fileName with a .png suffix.
                        var file = XStorageUtil().getFile("upload_image.jpg")
                        if (file.exists()) file.delete()
                        var fos: FileOutputStream? = null
                        try {
                            if (file.exists().not()) {
                                file = XStorageUtil().getFile("$fileName.png")
                            }
                            fos = FileOutputStream(file)
                            fos.write(bos.toByteArray())
                            fos.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            fos?.close()
                        }
                        // The upload runs in this activity's scope, so leaving the screen cancels
                        // it through onDestroy.
                        launch {
                            val fileImageItemUploadResponse = vm.repository.uploadFile("EzoAppItem", file)
                            when (fileImageItemUploadResponse) {
                                is XRetrofitResponse.Success -> {
                                    val success = fileImageItemUploadResponse.body as XUploadFileSuccess
                                    // Only the status "success" together with a non-empty file
                                    // path updates the item; every other branch shows the same
                                    // generic toast.
                                    if (success.status != "success") {
                                        Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                    } else {
                                        val availablePath = success.file?.path
                                        if (availablePath == null) {
                                            Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                        } else if (availablePath.isNotEmpty()) {
                                            // The stored image URL is a fixed base plus the
                                            // returned path. It is written for the item id that
                                            // was saved when the picker was opened.
                                            vm.repository.updateItemImage(vm.localId, "https://files.example/kfi/file/$availablePath")
                                            Toast.makeText(context, "Item image has been updated!", Toast.LENGTH_SHORT).show()
                                        } else {
                                            Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                                is XRetrofitResponse.Failure -> {
                                    Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                }
                                is XRetrofitResponse.NetworkError -> {
                                    Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                }
                                is XRetrofitResponse.UnknownError -> {
                                    Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // the picked image could not be read or stored; nothing is uploaded
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Shows the picker's own error text.
            Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Order matters: the binding must exist before setContentView, and context, coroutineJob, vm
     * and the launcher are set before any listener that uses them can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListItemBinding.inflate(layoutInflater)
        // Orientation comes from the application object, which must be Ezo or the cast throws.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        this.context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XListItemViewModel::class.java]
        activityLauncherForResult = XEzoActivityResult.create(this)
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Item List"
        // version label: fixed prefix followed by values from the repository
        val versionBuilder = StringBuilder("Acme v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion)
        // The toolbar colour follows the access type. The when is used as an expression without an
        // else, so it must cover every XAccessType value.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> {
                        R.color.color_primary
                    }
                    XAccessType.PARTNER -> {
                        R.color.color_partner
                    }
                    XAccessType.SALES -> {
                        R.color.color_staff
                    }
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24));
        // A manual refresh forces a server read; onResume does the same each time the screen comes
        // back.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            val source = Source.SERVER
            vm.loadItems(source)
            Toast.makeText(context, "Refreshing items from server. Please wait for a seconds!", Toast.LENGTH_LONG).show()
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24));
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            // Toggles the search bar. Closing it clears the query, and through the watcher below
            // that calls the filter with empty text.
            if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_close_24));
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
            } else {
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_search_24));
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.setText("")
            }
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each change of text filters the adapter. Typing can only happen after onCreate
                // returns, and by then itemAdapter is assigned.
                itemAdapter.filter.filter(text.toString())
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        // The sort flag comes from the repository; the fourth argument is true for owner and
        // partner and false for sales.
        itemAdapter = XItemAdapter(
            itemList,
            this@XListItem,
            vm.repository.isSortByCode(),
            vm.repository.getUserAccessType() != XAccessType.SALES,
            false
        )
        binding.adapterItem = itemAdapter
        // Each emission replaces both the full list and the filtered list, then redraws the whole
        // adapter.
        vm.itemListLiveData.observe(this@XListItem) {
            itemList = it
            itemAdapter.items = itemList
            itemAdapter.filteredItems = itemList
            itemAdapter.notifyDataSetChanged()
        }
        // Checking the category option opens the category list and closes this screen.
        binding.rbItemCategoryList.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) startActivity(Intent(context, XListItemCategory::class.java)).also { finish() }
        }
        binding.fabNewItem.setOnClickListener {
            // getProStamp is compared with the current millis. A stamp in the future opens the
            // form directly; otherwise the pro screen is launched with WHERE_TO=NEW_ITEM, which
            // its callback passes back to openNewItemForm.
            if (vm.repository.getProStamp() > System.currentTimeMillis()) {
                openNewItemForm("NEW_ITEM")
            } else {
                val newIntent = Intent(context, XProActivity::class.java)
                newIntent.putExtra("WHERE_TO", "NEW_ITEM")
                newIntent.putExtra("PLAN_FOR", "PRODUCTS")
                newIntent.putExtra("ACTIVITY_FROM", "XListItem")
                activityLauncherForResult.launch(newIntent, XListItemCheckEzoProStatusCallback(this@XListItem))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Reloads from the server on every resume, including the first one after onCreate and each
     * return from the edit and stock forms.
     */
    override fun onResume() {
        super.onResume()
        val source = Source.SERVER
        vm.loadItems(source)
    }

}
