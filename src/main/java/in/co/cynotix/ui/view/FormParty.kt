/*
 * Shows a form that creates a new party or edits an existing one, fills its dropdowns from enums
 * and view-model data, and saves the result through the view model's party repository. onCreate
 * reads the optional "ID" and "NAME" extras, loading the stored party when an ID is given, then
 * builds the four dropdown adapters and wires the listeners. Speech results, the birth day and
 * month picker and the category sub-form write into view-model LiveData that the data-bound layout
 * displays. Saving runs validateParty, then buildParty copies every field into the view model's
 * party, and saveParty updates or saves it and returns its id with a success result.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.fragment.BirthDateMonthPicker
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ActivityFormPartyBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.listener.BirthDateMonthListener
import `in`.co.cynotix.ui.viewModel.FormPartyVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.BirthDate
import `in`.co.cynotix.util.enumeration.BirthMonth
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.tagToInteger
import `in`.co.cynotix.util.extension.textString
import kotlinx.coroutines.launch

/**
 * Receives recognized speech through the onSpeechResult override and birth day and month picks
 * through BirthDateMonthListener, routing both into the view model.
 */
@AndroidEntryPoint
class FormParty : Hilt_FormParty() , BirthDateMonthListener{

    /**
     * Assigned first thing in onCreate; every helper reads views and sets adapter variables
     * through it, so none of them may run before that assignment.
     */
    lateinit var activityBinding: ActivityFormPartyBinding
    /**
     * Assigned only in configureAppBar, from the app bar included in the activity layout.
     */
    private lateinit var appBarBinding: LayoutAppBarSecondaryBinding
    /**
     * Scoped to this activity by viewModels(), so its partyId, party, dateOfBirth and LiveData
     * fields outlive configuration changes and are shared by every method here.
     */
    val viewModel: FormPartyVM by viewModels()

    companion object {
        const val placeholderValue = 0
    }

    /**
     * The category adapter is set once before its data arrives, so the dropdown starts with only
     * its two fixed entries; initializeData then rebuilds it on each emission, and the listeners
     * are attached last, after every adapter exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityFormPartyBinding.inflate(layoutInflater)
        // The cast throws if the application object is not Ezo; the orientation is applied before
        // the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(activityBinding.root)
        configureActivity()
        setPartyCategoriesAdapter()
        setStateAdapter()
        setBillingTermsAdapter()
        setBillingTypesAdapter()
        initializeData()
        initializeListeners()
    }

    /**
     * The id is the integer tag of the text input layout whose microphone icon started
     * recognition, as registered in initializeListeners; an unmatched id is ignored, and a null
     * result is posted as is. postValue makes the update safe from a background thread.
     */
    override fun onSpeechResult(id : Int, result: String?){
        try{
            when{
                id == activityBinding.tilName.tagToInteger() -> {
                    viewModel.name.postValue(result)
                }
                id == activityBinding.tilBillingAddress.tagToInteger() -> {
                    viewModel.billingAddress.postValue(result)
                }
                else -> {

                }
            }
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," onRecognizedSpeech : ")
        }
    }

    /**
     * To configure activity layout and it's content
     */
    private fun configureActivity(){
        try{
            activityBinding.vm = viewModel
            activityBinding.lifecycleOwner = this
            // Missing extras become empty strings; an empty partyId is what marks a new party here
            // and in validateParty.
            val arguments = intent
            viewModel.partyId = arguments.getStringExtra("ID") ?: ""
            viewModel.partyTitle = arguments.getStringExtra("NAME") ?: ""
            if (viewModel.partyId.isNotEmpty()) {
                viewModel.fetchParty()
            }

            configureAppBar(viewModel.partyTitle)
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," configureActivity : ")
        }
    }

    /**
     * To configure activity header
     * @param title default name for app bar header
     */
    private fun configureAppBar(title: String){
        try{

            appBarBinding = activityBinding.appBarSecondary
            // An empty title, as for a new party, falls back to the string resource.
            appBarBinding.toolBarHeading.text = title.ifEmpty { getString(R.string.str_party_new) }
           appBarBinding.toolBarEzoVersion.text =  viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // When the stored user id differs from the user identifier, the toolbar gets the
            // alternate background colour.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()){
                appBarBinding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            appBarBinding.toolBarBack.setOnClickListener {
                finish()
            }

        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," configureAppBar : ")
        }
    }

    /**
     * To observe the party categories and refresh the category adapter
     */
    private fun initializeData(){
        try{
            // The emitted value is not used; the observer only rebuilds the adapter, which reads
            // viewModel.categoryNames itself.
            viewModel.fetchPartyCategories().observe(this) {
                setPartyCategoriesAdapter()
            }
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," initializeData : ")
        }
    }

    /**
     * To set listeners on different views
     */
    private fun initializeListeners(){
        try{

            // After every edit the adapter is replaced with a fresh full list built from the enum,
            // so the choices offered are rebuilt on each text change; the same applies to the
            // three watchers below.
            activityBinding.etBillingState.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }
                    override fun afterTextChanged(s: Editable?) {
                        setStateAdapter()
                    }
                })

            activityBinding.etDeliveryState.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }
                    override fun afterTextChanged(s: Editable?) {
                        setStateAdapter()
                    }
                })

            activityBinding.etBillingTerm.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }
                    override fun afterTextChanged(s: Editable?) {
                        setBillingTermsAdapter()
                    }
                })

            activityBinding.etBillingType.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }
                    override fun afterTextChanged(s: Editable?) {
                        setBillingTypesAdapter()
                    }
                })

            // The picker is given this activity as its listener, so the choice comes back through
            // onMonthDateSelected.
            activityBinding.etBirthdayDate.setOnClickListener { BirthDateMonthPicker(this).show(supportFragmentManager, "birthFragment") }
            // Nothing happens until categoryNames holds a list; the "Add Category" entry opens the
            // category form, and any other label becomes the chosen category.
            activityBinding.etPartyCategory.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                viewModel.categoryNames.value?.let{
                    val label = activityBinding.etPartyCategory.text.toString().trim()
                    if (label == "Add Category"){
                        this@FormParty.activityLauncherForResult.launch(
                            Intent(this@FormParty, FormPartyCategory::class.java)
                        ) { result ->
                            when {
                                // On success a non-empty "NAME" is appended and the list is
                                // deduplicated with distinct, which keeps first occurrences in
                                // order. For example, ["Retail","Wholesale"] plus "Retail" becomes
                                // ["Retail","Wholesale"]. Reassigning value notifies observers, so
                                // the initializeData observer rebuilds the adapter.
                                result.resultCode == ResultCode.SUCCESS.value -> {
                                    result.data?.let { intent ->
                                        val categoryName = intent.getStringExtra("NAME")
                                        if(categoryName.isNullOrEmpty()){
                                            return@launch
                                        }
                                        viewModel.categoryNames.value?.add(categoryName)
                                        viewModel.categoryNames.value = viewModel.categoryNames.value?.distinct()?.let { ArrayList(it) }
                                            ?: viewModel.categoryNames.value
                                        viewModel.category.postValue(categoryName)
                                    }
                                }
                                else -> {
                                    // Any other result code leaves the category list and the
                                    // selection unchanged.
                                    return@launch
                                }
                            }
                        }
                    }else{
                        viewModel.category.postValue(label)
                    }
                }
            }

            // The microphone icon is wired only when the layout's tag converts to an integer; that
            // integer is the id onSpeechResult later matches.
            val nameId = activityBinding.tilName.tagToInteger()
            nameId?.let{ id->
                activityBinding.tilName.setEndIconOnClickListener {
                    this@FormParty.startSpeechRecognizer(id)
                }
            }

            val billingAddressId = activityBinding.tilBillingAddress.tagToInteger()
            billingAddressId?.let{ id->
                activityBinding.tilBillingAddress.setEndIconOnClickListener {
                    this@FormParty.startSpeechRecognizer(id)
                }
            }

            // Only visibility toggles here; the fields stay bound, so hidden values are still read
            // by buildParty.
            activityBinding.btnToggleAddress.setOnClickListener {
                if(activityBinding.containerAddress.isVisible){
                    activityBinding.containerAddress.visibility = View.GONE
                }
                else{
                    activityBinding.containerAddress.visibility = View.VISIBLE
                }
            }

            activityBinding.btnToggleGstAndOther.setOnClickListener {
                if(activityBinding.containerGstAndOther.isVisible){
                    activityBinding.containerGstAndOther.visibility = View.GONE
                }
                else{
                    activityBinding.containerGstAndOther.visibility = View.VISIBLE
                }
            }

            // Hiding the delivery section goes with buildParty copying the billing fields into the
            // delivery fields while the box is checked.
            activityBinding.cbDeliveryAddressAsBilling.setOnCheckedChangeListener { _, checked ->
                if (checked){
                    activityBinding.containerDeliveryAddress.visibility = View.GONE
                }
                else{
                    activityBinding.containerDeliveryAddress.visibility = View.VISIBLE
                }
            }

            activityBinding.fabSave.setOnClickListener {
                // validateParty is not a suspend function, so the launch runs it on the main
                // thread through lifecycleScope, and it is cancelled with the activity.
                lifecycleScope.launch {
                    validateParty(false)
                }
            }

        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," initializeListeners : ")
        }
    }

    // The picker counts day and month from 1, in the order the enums list them.
    override fun onMonthDateSelected(day: Int, month: Int) {
        // Day 1 maps to the first BirthDate and month 1 to the first BirthMonth; a value outside
        // either enum makes getOrNull return null, and the selection is ignored.
        onBirthDateMonthSelected(BirthDate.values().getOrNull(day - 1) ?: return, BirthMonth.values().getOrNull(month - 1) ?: return)
    }

    /**
     * The checks compare the labels as text, not as numbers. For example, "31" with "April" gives
     * "31" > "30" as true, so a toast is shown and nothing is stored. February is rejected by the
     * first check above "30" and by the second above "29".
     */
    fun onBirthDateMonthSelected(date: BirthDate, month: BirthMonth) {
        try{
            val dateLabel = date.label
            val monthLabel = month.label

            if(dateLabel > "30" && (monthLabel == "February" || monthLabel == "April" ||
                        monthLabel == "June" || monthLabel == "September" || monthLabel == "November")){
                showToast("Please select valid birth date")
                return
            }
            if(dateLabel > "29" && monthLabel == "February"){
                showToast("Please select valid birth date")
                return
            }

            // The enum store values are turned into a timestamp. The raw value is kept for
            // buildParty, and a formatted copy is posted for the layout to show.
            val dateDayCode = date.storeValue
            val monthDayCode = month.storeValue
            val timeStamp = Utils.getTimeStampWithDayMonth(dateDayCode, monthDayCode)
            viewModel.dateOfBirth = timeStamp
            viewModel.formattedDateOfBirth.postValue(Utils.convertBirthDateMonth(timeStamp))
        }catch (e: Exception){
            Utils.logError(e, "FormParty : ", " onBirthDateMonthSelection : ")
        }
    }

    /**
     * The name is required, and GST is validated only when filled in. An existing partyId or
     * isConfirmed skips the duplicate-name lookup. Otherwise a match from getByName shows a dialog
     * whose YES button re-enters with isConfirmed true, and no match saves directly.
     */
    fun validateParty(isConfirmed : Boolean) {
        try{
            val partyName = activityBinding.etName.textString
            if(partyName.isEmpty()){
                showToast("Please enter Name to continue.")
                return
            }else{
                val gstNumber = activityBinding.etGstNumber.textString
                if(gstNumber.isNotEmpty()) {
                    if (!Utils.isValidGST(gstNumber)) {
                        showToast("Please enter valid GST Number to continue.")
                        return
                    }
                }
            }
            when{
                isConfirmed || viewModel.partyId.isNotEmpty() ->{
                    saveParty()
                }
                else ->{
                    viewModel.partyRepo.getByName(partyName)?.let{
                        MaterialAlertDialogBuilder(this@FormParty).apply {
                            this.setBackgroundInsetBottom(10)
                            this.setTitle("ALERT!")
                            this.setMessage( "Party with same name already exist. Do you still want to create new party with same name?")
                            this.setPositiveButton("YES") { _, _ ->
                                validateParty(true)
                            }
                            this.setNegativeButton("CANCEL") { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.show()
                    }?:saveParty()
                }
            }
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," validateParty : ")
        }
    }

    /**
     * To save loaded party
     */
    private fun saveParty(){
        // A null from buildParty shows a toast and the activity stays open. On success the party's
        // _localUUID is returned under "ID" with a SUCCESS result before finishing.
        try{
            val party = buildParty()
            party?.let{
                when{
                    // An existing party is updated first; a party without _localUUID, or an update
                    // that returns null, is saved instead.
                    it._localUUID == null || viewModel.partyRepo.update(it) == null -> {
                        viewModel.partyRepo.save(it)
                    }
                }
                val data = Intent()
                data.putExtra("ID", it._localUUID)
                setResult(ResultCode.SUCCESS.value, data)
                finish()
            }?:showToast("Something went wrong! Please try again.")
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," saveParty : ")
        }
    }

    /**
     * To build the updated party object
     */
    private fun buildParty(): Party?{
        try{
            // Three labels map to their store values and "SELECT" to null. Any other text,
            // including SELL_PRICE's own label or an empty field, falls through to SELL_PRICE's
            // store value.
            val billingTypeLabel = activityBinding.etBillingType.textString
            val billingTypeCode = when (billingTypeLabel) {
                BillingType.ONLINE_DELIVERY_SELL_PRICE.showValue -> BillingType.ONLINE_DELIVERY_SELL_PRICE.storeValue
                BillingType.AC_SELL_PRICE.showValue -> BillingType.AC_SELL_PRICE.storeValue
                BillingType.NON_AC_SELL_PRICE.showValue -> BillingType.NON_AC_SELL_PRICE.storeValue
                //Placeholder
                "SELECT" -> null
                else -> BillingType.SELL_PRICE.storeValue
            }

            val billingTermLabel = activityBinding.etBillingTerm.textString
            // The six known labels map to their store values and "Select" to null; any other text
            // becomes an empty string.
            val billingTermCode = when (billingTermLabel) {
                BillingTerm.NET_0.showValue -> BillingTerm.NET_0.storeValue
                BillingTerm.NET_1.showValue -> BillingTerm.NET_1.storeValue
                BillingTerm.NET_7.showValue -> BillingTerm.NET_7.storeValue
                BillingTerm.NET_15.showValue -> BillingTerm.NET_15.storeValue
                BillingTerm.NET_30.showValue -> BillingTerm.NET_30.storeValue
                BillingTerm.NET_90.showValue -> BillingTerm.NET_90.storeValue
                //Placeholder
                "Select" -> null
                else -> ""
            }
            // Reuses the party fetched for editing so the update keeps its identity; otherwise a
            // new Party is created and cached on the view model, so a second attempt edits the
            // same object.
            val party = viewModel.party ?: Party().let {
                viewModel.party = it
                it
            }
            party.name = activityBinding.etName.textString
            party.phone = activityBinding.etPhone.textString
            party.billingAddress = activityBinding.etBillingAddress.textString
            val billingState = activityBinding.etBillingState.textString
            // The "SELECT" placeholder is stored as null, and an empty pincode is stored as null
            // rather than as an empty string.
            party.billingProvience = if (billingState == "SELECT") null else billingState
            party.billingPostalCode = activityBinding.etBillingPincode.textString.ifEmpty { null }
            party.gstin = activityBinding.etGstNumber.textString
            // Any state other than the supplier button being checked counts as "customer".
            party.type = if(activityBinding.rbPartyTypeSupplier.isChecked)"supplier" else "customer"
            party.paymentTerm = if(billingTermCode == "Select") null else billingTermCode
            val categoryName = activityBinding.etPartyCategory.textString
            // Both fixed entries of the category list are stored as null.
            party.category = if(categoryName == "Add Category" ||categoryName == "Select") null else categoryName
            party.billingType = if(billingTypeCode == "SELECT") null else billingTypeCode
            party.sendAlerts  = activityBinding.rbWhatsAppAlertYes.isChecked

            val dateOfBirth = viewModel.dateOfBirth
            // Stays at whatever onBirthDateMonthSelected last set, or the view model's existing
            // value if no date was picked on this screen.
            party.dateOfBirth = dateOfBirth
            party.isTable = activityBinding.rbIsTableAlertYes.isChecked
            val deliveryState = activityBinding.etDeliveryState.textString
            val isDeliveryAddressAsBilling = activityBinding.cbDeliveryAddressAsBilling.isChecked

            // While the box is checked, the billing address, state and pincode overwrite the
            // delivery fields whatever the hidden delivery inputs contain.
            if (isDeliveryAddressAsBilling) {
                val deliveryAddress = activityBinding.etBillingAddress.textString
                party.deliveryAddress = deliveryAddress
                party.deliveryProvience = if (billingState == "SELECT") null else billingState
                val deliveryPincode = activityBinding.etBillingPincode.textString
                party.deliveryPostalCode = deliveryPincode.ifEmpty { null }
            }
            else{
                party.deliveryAddress = activityBinding.etDeliveryAddress.textString
                party.deliveryProvience = if (deliveryState == "SELECT") null else deliveryState
                party.deliveryPostalCode = activityBinding.etDeliveryPincode.textString.ifEmpty { null }
            }
            return party
        }catch (e: Exception){
            // Any exception while reading the views is logged, and null is returned so saveParty
            // shows its error toast.
            Utils.logError(e, "FormParty : "," getParty : ")
        }
        return null
    }

    /**
     * To set the party category adapter with the sorted category names
     */
    private fun setPartyCategoriesAdapter(){
        try{
            // The names are copied so sorting leaves the view model's list untouched. For example,
            // ["Wholesale","Retail"] becomes ["Add Category","Select","Retail","Wholesale"].
            val categoryLabels = ArrayList<String>()
            viewModel.categoryNames.value?.let{ categories->
                categories.forEach {
                    categoryLabels.add(it)
                }
            }
            if (categoryLabels.size > 1){
                categoryLabels.sortBy{
                    it
                }
            }
            categoryLabels.add(0,"Add Category")
            categoryLabels.add(1, "Select")
            // Assigned to a binding variable, so the layout attaches the new adapter through data
            // binding.
            activityBinding.adapterCategory = ArrayAdapter(this, R.layout.view_spinner, categoryLabels)
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," setPartyCategoriesAdapter : ")
        }
    }

    private fun setStateAdapter(){
        try{
            val stateLabels = ArrayList<String>()
            IndianState.values().forEach {
                stateLabels.add(it.state)
            }
            // "SELECT" goes first, ahead of the states in enum declaration order; buildParty
            // treats this exact text as no state.
            stateLabels.add(0, "SELECT")
            activityBinding.adapterState = ArrayAdapter(this, R.layout.view_spinner, stateLabels)
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," setStateAdapter : ")
        }
    }

    private fun setBillingTermsAdapter(){
        try{
            val termLabels = ArrayList<String>()
            BillingTerm.values().forEach {
                termLabels.add(it.showValue)
            }
            // This placeholder is "Select" in mixed case, while the state and type lists use
            // "SELECT"; buildParty compares against each spelling separately.
            termLabels.add(0,"Select")
            activityBinding.adapterBillingTerm = ArrayAdapter(this, R.layout.view_spinner, termLabels)
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," setBillingTermsAdapter : ")
        }
    }

    private fun setBillingTypesAdapter(){
        try{
            val typeLabels = ArrayList<String>()
            BillingType.values().forEach {
                typeLabels.add(it.showValue)
            }
            // "SELECT" goes first, ahead of the billing types in enum declaration order;
            // buildParty maps this label to null.
            typeLabels.add(0, "SELECT")
            activityBinding.adapterBillingType = ArrayAdapter(this, R.layout.view_spinner, typeLabels)
        }catch (e: Exception){
            Utils.logError(e, "FormParty : "," setBillingTypeAdapter : ")
        }
    }
}
