/*
 * Presents a bottom sheet with camera and gallery buttons for choosing a file source. The fragment
 * is its own coroutine scope, running on the main dispatcher under a Job that is made in
 * onViewCreated and cancelled when dismiss is called. Each button gets its own
 * FilePickerOptionClickListener that holds this fragment and an index, so filePickerListener,
 * supplied by whoever creates the sheet, can be reached from those listeners.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.view.listener.XFilePickerListener

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

class XFilePickerOptions(val filePickerListener: XFilePickerListener) :
    BottomSheetDialogFragment(), CoroutineScope {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Coroutine scope for this class
     */
    private lateinit var coroutineJob: CompletableJob
    /**
     * Reading this before onViewCreated has assigned coroutineJob throws, because the lateinit
     * field is still unset.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main


    override fun dismiss() {
        super.dismiss()
        // The job is cancelled after the sheet is told to close, which stops any coroutines
        // launched in this scope.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * Layout references
     */
    private lateinit var btnCamera: ImageButton
    private lateinit var btnGallery: ImageButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_x_file_picker_options, container, false).apply {
            btnCamera = findViewById<ImageButton>(R.id.btnCamera)!!
            btnGallery = findViewById<ImageButton>(R.id.btnGallery)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh Job for each view creation gives every displayed sheet its own scope to cancel.
        coroutineJob = Job()
        // The shared click listener tells the buttons apart by the option index
        btnCamera.setOnClickListener(
            FilePickerOptionClickListener(
                this@XFilePickerOptions,
                0
            )
        )
        btnGallery.setOnClickListener(
            FilePickerOptionClickListener(
                this@XFilePickerOptions,
                1
            )
        )
    }
}
