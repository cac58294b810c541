/*
 * Lets the user link a Google business location to the current profile. onCreate builds a Google
 * sign-in client that asks for email, a business scope and an offline server auth code. If a
 * location id is already stored in profile preferences, locations are fetched at once; otherwise
 * sign-in runs first and its server auth code is passed on. The fetched locations fill the
 * adapter, and a tap on one calls back onGmbLocationSelected, which posts the choice, stores the
 * location name and finishes with a success result. Every failure shows the authenticate button
 * again and a numbered error toast.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.repo.getGmbLocations
import `in`.co.cynotix.data.repo.setGmbLocation
import `in`.co.cynotix.data.model.GmbLocation
import `in`.co.cynotix.databinding.ActivityGoogleMyBusinessBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.DefaultSuccess
import `in`.co.cynotix.network.response.GetGmbLocationListSuccess
import `in`.co.cynotix.ui.adapter.GMBLocationAdapter
import `in`.co.cynotix.ui.listener.GMBLocationAdapterListener
import `in`.co.cynotix.ui.viewModel.GoogleMyBusinessVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ResultCode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoogleMyBusiness : Hilt_GoogleMyBusiness(), GMBLocationAdapterListener {

    private lateinit var binding: ActivityGoogleMyBusinessBinding
    private lateinit var gmbLocationAdapter: GMBLocationAdapter
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * The view model supplies both preferenceRepo and networkRepo, which every method below reads
     * through it.
     */
    private val gmbViewModel: GoogleMyBusinessVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleMyBusinessBinding.inflate(layoutInflater)
        // The application is cast to Ezo, so this throws if the app class is anything else.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = gmbViewModel
        // Setting the lifecycle owner lets layout expressions bound to the view model refresh as
        // its observable data changes.
        binding.lifecycleOwner = this
        // Order matters: configureAppBar sets the lateinit app-bar binding that onResume reads.
        // initializeUi creates the adapter that fetchLocations fills.
        configureAppBar()
        initializeUi()
        initializeListeners()

        // Configure Google sign-in with the GMB scope and an offline server auth code
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(ContextCompat.getString(this, R.string.gmb_scope_url)))
            .requestServerAuthCode(ContextCompat.getString(this, R.string.gmb_client_id), true)
            .build()

        // The client must exist before authenticateWithGoogle runs, because that method reads its
        // sign-in intent.
        mGoogleSignInClient = GoogleSignIn.getClient(this,googleSignInOptions)
        // The empty default means a missing preference counts as no registered location.
        val isLocationRegistered = gmbViewModel.preferenceRepo.getProfileStringPreference(PreferenceKey.GmbLocationId, "").isNotEmpty()
        if (isLocationRegistered){
            launch {
                // No sign-in happens on this path. The request carries an empty auth code and type
                // "A".
                fetchLocations("", "A")
            }
        } else {
            authenticateWithGoogle("A")
        }
    }

    private fun configureAppBar(){
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Google MyBusiness"
            bindingAppBarSecondary.toolBarEzoVersion.text = gmbViewModel.buildFooterText(userId = gmbViewModel.preferenceRepo.getUserId(), profileId = gmbViewModel.preferenceRepo.getProfileId())
            // The toolbar is recoloured only when the stored user id differs from the user
            // identifier.
            if (gmbViewModel.preferenceRepo.getUserId() != gmbViewModel.preferenceRepo.getUserIdentifier()){
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Back uses DEFAULT_CODE (0), while the authenticate button uses 1, so one listener
            // type serves both controls.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(GoogleMyBusinessClickListener(this, DEFAULT_CODE))
        } catch (ex: Exception) {
            Utils.logError(ex, "GoogleMyBusiness : ", " configureAppBar : ")
        }
    }

    private fun initializeUi() {
        try {
            // The activity implements GMBLocationAdapterListener and is handed to the adapter
            // along with an empty list that fetchLocations later replaces.
            gmbLocationAdapter = GMBLocationAdapter(this,ArrayList(),this)
            binding.adapter = gmbLocationAdapter
        } catch (ex: Exception) {
            Utils.logError(ex, "GoogleMyBusiness : ", " initializeUi : ")
        }
    }

    private fun initializeListeners() {
        try {
            binding.btnAuthenticateWithGoogle.setOnClickListener(GoogleMyBusinessClickListener(this, 1))
        } catch (ex: Exception) {
            Utils.logError(ex, "GoogleMyBusiness : ", " initializeListeners : ")
        }
    }

    override fun onResume() {
        super.onResume()
        // The stamp is read on every resume, so a value written while the screen was hidden shows
        // up when it returns.
        updateLatestSyncStamp()
    }

    private fun updateLatestSyncStamp(){
        try{
            val latestSyncStamp = gmbViewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampEstimate)
            // A stamp of zero or less leaves the info bar as it is. Nothing here hides the bar
            // again once shown.
            if (latestSyncStamp > 0L){
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(latestSyncStamp)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "GoogleMyBusiness : ", " updateLatestSyncStamp : ")
        }
    }

    fun authenticateWithGoogle(locationType: String) {
        try{
            // The button stays hidden while sign-in runs. Each failure branch below makes it
            // visible again so the user can retry.
            binding.btnAuthenticateWithGoogle.visibility = View.GONE
            val signInIntent = mGoogleSignInClient.signInIntent
            activityLauncherForResult.launch(signInIntent) { result: ActivityResult ->
                val resultCode = result.resultCode
                if (resultCode == RESULT_OK) {
                    val googleSignInAccountTask :Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    val account : GoogleSignInAccount = try {
                        // getResult throws the ApiException when sign-in failed. The catch logs
                        // it, restores the button and leaves the result callback through
                        // return@launch.
                        googleSignInAccountTask.getResult(ApiException::class.java)
                    } catch (ex: Exception) {
                        Utils.logError(ex, "GoogleMyBusiness : ", " authenticateWithGoogle : ")
                        binding.btnAuthenticateWithGoogle.visibility = View.VISIBLE
                        showToast(this,"ERROR #001! Please try again...")
                        return@launch
                    }
                    val serverAuthCode = account.serverAuthCode
                    // A null server auth code gives error 002, which is distinct from a failed
                    // sign-in (001).
                    if(serverAuthCode != null){
                        // fetchLocations suspends, so the result callback starts a coroutine to
                        // call it.
                        launch {
                            fetchLocations(serverAuthCode, locationType)
                        }
                    } else {
                        binding.btnAuthenticateWithGoogle.visibility = View.VISIBLE
                        showToast(this,"ERROR #002! Please try again...")
                    }
                } else {
                    binding.btnAuthenticateWithGoogle.visibility = View.VISIBLE
                    showToast(this,"ERROR #001! Please try again...")
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "GoogleMyBusiness : ", " authenticateWithGoogle : ")
        }
    }

    private suspend fun fetchLocations(oauthCode: String, locationType: String){
        try{
            val locations = getLocationList(oauthCode, locationType)
            // A null list means the request failed (error 003). An empty list means it succeeded
            // with no locations (error 004).
            if (locations != null){
                if (locations.isNotEmpty()){
                    gmbLocationAdapter.setLocations(locations)
                    // setLocations alone does not redraw, so the adapter is told its whole data
                    // set changed.
                    gmbLocationAdapter.notifyDataSetChanged()
                    binding.containerChooseLocation.visibility = View.VISIBLE
                } else {
                    binding.btnAuthenticateWithGoogle.visibility = View.VISIBLE
                    showToast(this,"ERROR #004! Please try again...")
                }
            } else {
                binding.btnAuthenticateWithGoogle.visibility = View.VISIBLE
                showToast(this,"ERROR #003! Please try again...")
            }
        } catch (ex: Exception){
            Utils.logError(ex, "GoogleMyBusiness : ", " fetchLocations : ")
        }
    }

    private suspend fun getLocationList(oauthCode: String, locationType: String) : List<GmbLocation>? {
        try{
            // The loader is shown before the request, and each branch of the when dismisses it
            // before returning.
            uiLoadingView.show()
            val networkResponse = gmbViewModel.networkRepo.getGmbLocations(oauthCode,locationType)
            when(networkResponse){
                is RetrofitResponse.Success<*> -> {
                    uiLoadingView.dismiss()
                    // The body is cast to the list response. A null locations field then reaches
                    // fetchLocations as null and is reported as error 003.
                    val locationResponse = networkResponse.body as GetGmbLocationListSuccess
                    return locationResponse.locations
                }
                is RetrofitResponse.Failure -> {
                    uiLoadingView.dismiss()
                    return null
                }
                is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                    uiLoadingView.dismiss()
                    return null
                }
            }
        } catch (ex: Exception){
            Utils.logError(ex, "GoogleMyBusiness : ", " getLocationList : ")
        }
        return null
    }

    /**
     * Returns true only when the response succeeded with status "success". It returns false when
     * an exception is caught, and null for any other response or status. Callers treat anything
     * but true as failure.
     */
    private suspend fun setLocation(locationId: String): Boolean? {
        try{
            val networkResponse = gmbViewModel.networkRepo.setGmbLocation(locationId, "") // the app holds no account id
            if (networkResponse is RetrofitResponse.Success<*>){
                val response = networkResponse.body as DefaultSuccess
                // The status must match "success" exactly, case included.
                if (response.status == "success"){
                    return true
                }
            }
        } catch (ex: Exception){
            Utils.logError(ex, "GoogleMyBusiness : ", " setLocation : ")
            return false
        }
        return null
    }

    override fun onGmbLocationSelected(gmbLocation: GmbLocation) {
        try{
            // Only a location whose verificationStatus is exactly "COMPLETED" can be chosen.
            // Others get a toast asking for verification.
            if (gmbLocation.verificationStatus == "COMPLETED"){
                // The location's name is the id sent to the server. A null name makes the tap do
                // nothing, with no toast.
                gmbLocation.name?.let { locationId ->
                    launch {
                        val updateResult = setLocation(locationId)
                        if (updateResult == true){
                            // Storing the name as GmbLocationId makes the next onCreate skip
                            // sign-in and fetch locations directly.
                            gmbViewModel.preferenceRepo.setProfilePreference(PreferenceKey.GmbLocationId,gmbLocation.name ?: "")
                            val resultIntent = Intent()
                            // The caller receives ResultCode.SUCCESS.value with an empty intent.
                            // Finishing here means only a successful save closes the screen.
                            setResult(ResultCode.SUCCESS.value, resultIntent)
                            finish()
                        } else {
                            showToast(this@GoogleMyBusiness,"ERROR #005! Please try again...")
                        }
                    }
                }
            } else {
                showToast(this, "Please get this verified from Google to continue!")
            }
        } catch (ex: Exception){
            Utils.logError(ex, "GoogleMyBusiness : ", " onGmbLocationSelection : ")
        }
    }

    companion object {
        /**
         * Code 0 marks the back button for GoogleMyBusinessClickListener. The authenticate button
         * passes 1 instead.
         */
        const val DEFAULT_CODE = 0
    }

}
