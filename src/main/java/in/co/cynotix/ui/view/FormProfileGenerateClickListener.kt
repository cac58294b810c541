/*
 * Mode 0 reads the trimmed business name and, if it is not empty, runs GenerateProfileTask in a
 * coroutine launched on the form, passing that coroutine's scope as this. An empty name gets a
 * toast, and any other mode closes the form.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.extension.getTrimmedText

import kotlinx.coroutines.launch

class FormProfileGenerateClickListener (private val generateForm: FormProfileGenerate, private val mode: Int):
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val name = generateForm.binding.etBusinessName.getTrimmedText()
                if (name.isNotEmpty()) {
                    generateForm.launch { GenerateProfileTask(this, generateForm, name).run() }
                } else {
                    generateForm.showToast("Please enter profile name.")
                }
            }

            else -> {
                generateForm.finish()
            }
        }
    }
}
