/*
 * Saves a base64 image through the view model's repository, then appends the saved image's local
 * UUID to imageUuids.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Image

suspend fun addImageToList(imageBase64: String, formItem: FormItem) {
    val image = Image().apply {
        this.imageBase64 = imageBase64
    }
    // Nothing changes when save returns null or the saved image has no local UUID.
    formItem.viewModel.imageRepository.save(image)?.let { imageInserted ->
        imageInserted._localUUID?.let { localId ->
            val ids = formItem.viewModel.imageUuids.value as? MutableList<String> ?: mutableListOf()
            ids.add(localId)
            formItem.viewModel.imageUuids.postValue(ids)
        }
    }
}
