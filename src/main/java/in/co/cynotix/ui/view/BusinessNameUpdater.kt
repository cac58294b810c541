/*
 * Puts a business name into the toolbar heading, with "Home" shown in place of "WELCOME".
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils

/**
 * Observer for business name changes
 */
private class BusinessNameUpdater(val home: Home) : Function1<String?, Unit> {
    override fun invoke(name: String?) {
        var businessName: String?= "Home"
        val toolbarHeading = home.bindingAppBar.toolBarHeading
        try {
            // A null name passes through as null, not "Home".
            businessName = if(name != "WELCOME") name else "Home"
        }catch (e: Exception){
            Utils.logError(e,"Home : "," initializeData : businessName  ")
        }
        toolbarHeading.text = businessName
    }
}
