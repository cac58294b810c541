package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import `in`.co.cynotix.xapp.data.remote.model.XItem
import kotlinx.coroutines.delay

/**
 * Closes the form with the item data passed as a result
 * Includes a 1-second delay before finishing
 */
internal suspend fun XFormItem.finishWithItem(item: XItem) {

    // The one-second pause runs before the result is set, so the form stays visible during that
    // time.
    delay(1000)

    val resultIntent = Intent().apply {
        putExtra(
            "EXTRA_JSON",
            viewModel.repository.itemAdapter.toJson(item)
        )
    }
    // The caller reads result code 666 and the item JSON under "EXTRA_JSON".
    setResult(666, resultIntent)
    finish()
}
