package `in`.co.cynotix.xapp.view.activity

import com.google.firebase.firestore.DocumentReference
import `in`.co.cynotix.xapp.data.remote.model.XItem

/**
 * Saves the item at the given document reference through the repository
 */
internal suspend fun XFormItem.saveItemReference(docRef: DocumentReference, item: XItem) {
    // Writes the item to the given document reference rather than letting the repository choose
    // the location.
    viewModel.repository.saveItem(docRef, item)
}
