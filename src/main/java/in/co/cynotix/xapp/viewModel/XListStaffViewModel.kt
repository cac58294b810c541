/*
 * Reads the staff list from the server, never the cache, on the IO dispatcher into one LiveData
 * shared by every call.
 */
package `in`.co.cynotix.xapp.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The staff list of the active profile, read from the server.
 */
class XListStaffViewModel(app: Application) : XBaseViewModel(app) {

    private val staffsLiveData: MutableLiveData<List<XStaff>> = MutableLiveData()

    fun loadStaffs(): LiveData<List<XStaff>> {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getStaffs(Source.SERVER)?.let { staffsLiveData.postValue(it) }
        }
        // This is returned before the read ends; each call starts another read, and a null result
        // posts nothing.
        return staffsLiveData
    }
}
