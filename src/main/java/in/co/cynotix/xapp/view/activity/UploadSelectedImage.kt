/*
 * Uploads a picked image file through the repository and checks the reply. When the reply is a
 * success and carries a non-empty path, it stores a file URL built from that path into the image
 * field of viewModel.item named by imageType. It then previews the local uri in ivItemImage. Every
 * other outcome shows the same retry toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.net.Uri
import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XItem
import java.io.File

/**
 * Handles the image upload process: uploads file, updates item model, and displays image
 */
internal suspend fun XFormItem.uploadSelectedImage(file: File, uri: Uri) {
    val response = viewModel.repository.uploadFile(logTag, file)

    when(response) {
        is XRetrofitResponse.Success -> {
            // A Success wrapper alone is not enough, because the body's status must also equal
            // "success"; otherwise the toast below is shown.
            if (response.body.status == "success") {
                val path = response.body.file?.path
                if (path != null) {
                    if (path.isNotEmpty()) {
                        val fileUrl = "https://files.example/kfi/file/$path"
                        // An empty item is created when none exists yet, so the URL can be stored
                        // before the form has produced an item.
                        if (viewModel.item == null) {
                            viewModel.item = XItem()
                        }

                        // imageType picks the field to fill. A value other than image or image1 to
                        // image4 matches no branch, so nothing is stored and no toast appears.
                        when(imageType) {
                            "image" -> {
                                viewModel.item?.image = fileUrl
                                binding.ivItemImage.setImageURI(uri)
                            }
                            "image1" -> {
                                viewModel.item?.image1 = fileUrl
                                binding.ivItemImage.setImageURI(uri)
                            }
                            "image2" -> {
                                viewModel.item?.image2 = fileUrl
                                binding.ivItemImage.setImageURI(uri)
                            }
                            "image3" -> {
                                viewModel.item?.image3 = fileUrl
                                binding.ivItemImage.setImageURI(uri)
                            }
                            "image4" -> {
                                viewModel.item?.image4 = fileUrl
                                binding.ivItemImage.setImageURI(uri)
                            }
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
            }
        }

        is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
            Toast.makeText(context, "Something went wrong! Please try again!", Toast.LENGTH_SHORT).show()
        }
    }
}
