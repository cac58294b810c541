package `in`.co.cynotix.xapp.data.local

import `in`.co.cynotix.xapp.data.local.preference.XPreferenceProvider

class XLocalDataSource(
    val preferenceProvider: XPreferenceProvider
) {

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: XLocalDataSource? = null
    }
}
