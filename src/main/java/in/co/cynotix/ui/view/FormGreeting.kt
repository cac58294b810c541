/*
 * Builds an editable greeting card preview and shares a snapshot of it as an image. onCreate
 * inflates the binding and then runs configureActivity, initializeUI and initializeListeners, in
 * that order. configureActivity copies intent extras into GreetingsVM and prepares the color
 * picker. initializeUI pushes those values into five business overlays (top left, top right,
 * bottom left, bottom right, bottom center). The listeners then restyle all five together, pick
 * which one flFinalImage shows, and either hand off to EditImage or render the visible overlay to
 * a JPEG and share its FileProvider URI.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.doOnTextChanged
import coil.load
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormGreetingBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.view.EditImage.Companion.EXTRA_BUSINESS_NAME
import `in`.co.cynotix.ui.view.EditImage.Companion.EXTRA_URI
import `in`.co.cynotix.ui.view.EditImage.Companion.EXTRA_USER_NAME
import `in`.co.cynotix.ui.viewModel.GreetingsVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.enumeration.GreetingsComponentsPosition
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state is split between the GreetingsVM fields and the views; each styling listener writes
 * the same change to all five overlays, so they stay alike whichever one flFinalImage displays.
 */
@AndroidEntryPoint
class FormGreeting : Hilt_FormGreeting() {

    /**
     * Holds the greeting strings that configureActivity fills and that initializeUI and btnEditor
     * read; it also exposes preferenceRepo and the isReady flag.
     */
    val viewModel: GreetingsVM by viewModels()

    /**
     * Font sizes in sp for the size dropdown; applyTextSizeChanges reads the picked item back as
     * text, e.g. 18 becomes "18" and then 18f.
     */
    val textSizes = listOf(12, 14, 16, 18, 20)
    lateinit var binding: ActivityFormGreetingBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var colorPickerBuilder: ColorPickerDialog.Builder

    // Which part ("Logo", "Name" or "Text") the picked color is applied to
    var selectedTarget: String = ""
    /**
     * Not tied to the activity lifecycle, so the preference saves launched from btnEditor keep
     * running after finish().
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * The order matters: binding must exist before any configure step, and configureActivity must
     * fill the view model and colorPickerBuilder before initializeUI reads them and the listeners
     * use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormGreetingBinding.inflate(layoutInflater)
        // Set before setContentView so the layout is built in the application's chosen
        // orientation.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        configureActivity()
        initializeUI()
        initializeListeners()
    }

    /**
     * Lists every GreetingsComponentsPosition entry's string in declaration order;
     * applyLogoPositionChanges later compares the chosen text against the companion alignment
     * strings.
     */
    fun setupLogoAdapter() {
        val logoPositions = mutableListOf<String>()
        GreetingsComponentsPosition.entries.forEach { position ->
            logoPositions.add(position.string)
        }
        binding.logoAdapter = ArrayAdapter(this, R.layout.view_spinner, logoPositions)
    }

    /**
     * Builds the same list as setupLogoAdapter, held in a separate adapter for the name dropdown.
     */
    fun setupNameAdapter() {
        val namePositions = mutableListOf<String>()
        GreetingsComponentsPosition.entries.forEach { position ->
            namePositions.add(position.string)
        }
        binding.nameAdapter = ArrayAdapter(this, R.layout.view_spinner, namePositions)
    }

    /**
     * Any exception is logged and swallowed, leaving whatever app bar state was set before the
     * failure.
     */
    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_greeting_share)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The toolbar is recolored only when the stored user id differs from the stored user
            // identifier; otherwise the layout's own color is kept.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                val colorInt =
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                bindingAppBarSecondary.toolBar.setBackgroundColor(colorInt)
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        } catch (exception: Exception) {
            Utils.logError(exception, "FormGreeting :  ", " configureAppBar : ")
        }
    }

    /**
     * Missing extras become empty strings, so the isNotEmpty checks in initializeUI are what
     * decide visibility. Note the mapping as written: greetingMessage gets the business name,
     * greetingTitle the domain, greetingSubtitle the greeting text, greetingDetail the text color
     * string and greetingFooter the image URL.
     */
    private fun configureActivity() {
        try {
            viewModel.greetingMessage = if (intent.hasExtra("EXTRA_BUSINESS_NAME")) {
                intent.getStringExtra("EXTRA_BUSINESS_NAME") ?: ""
            } else ""
            viewModel.greetingTitle = if (intent.hasExtra("EXTRA_BUSINESS_DOMAIN")) {
                intent.getStringExtra("EXTRA_BUSINESS_DOMAIN") ?: ""
            } else ""
            viewModel.greetingSubtitle = if (intent.hasExtra("EXTRA_GREETING_TEXT")) {
                intent.getStringExtra("EXTRA_GREETING_TEXT") ?: ""
            } else ""
            viewModel.greetingDetail = if (intent.hasExtra("EXTRA_GREETING_TEXT_COLOR")) {
                intent.getStringExtra("EXTRA_GREETING_TEXT_COLOR") ?: ""
            } else ""
            viewModel.greetingFooter = if (intent.hasExtra("EXTRA_GREETING_IMAGE_URL")) {
                intent.getStringExtra("EXTRA_GREETING_IMAGE_URL") ?: ""
            } else ""
            // One builder is kept and a new dialog is built from it on each click. The listener
            // reads selectedTarget when a color is picked, so each click handler sets the target
            // before calling show.
            colorPickerBuilder = ColorPickerDialog.Builder(this)
                .setTitle("Pick Color")
                .setColorShape(ColorShape.SQAURE)
                .setColorListener { color, hexColor ->
                    when (selectedTarget) {

                        "Logo" -> {
                            // The container shows the picked swatch, and every overlay's logo
                            // background gets the same color.
                            binding.containerLogoBackGroundColor.setBackgroundColor(color)
                            binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.setBackgroundColor(
                                color
                            )
                        }

                        "Name" -> {
                            // Colors the background behind the business name in every overlay and
                            // updates the swatch container.
                            binding.containerNameBackGroundColor.setBackgroundColor(color)
                            binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiTopRight.tvBusinessName.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.setBackgroundColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setBackgroundColor(
                                color
                            )
                        }

                        "Text" -> {
                            // "Text" changes the name's text color rather than a background; the
                            // container only shows the swatch.
                            binding.containerTextBackGroundColor.setBackgroundColor(color)
                            binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.setTextColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiTopRight.tvBusinessName.setTextColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.setTextColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.setTextColor(
                                color
                            )
                            binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setTextColor(
                                color
                            )
                        }
                    }
                }
            configureAppBar()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormGreeting :  ", " configureActivity : ")
        }
    }

    /**
     * Runs before initializeListeners, so the setText calls below do not trigger the
     * etBusinessName text watcher. The five overlays are updated directly instead.
     */
    private fun initializeUI() {
        try {
            setupLogoAdapter()
            setupNameAdapter()
            binding.textSizeAdapter = ArrayAdapter(this, R.layout.view_spinner, textSizes)
            // allowHardware(false) keeps Coil from decoding into hardware bitmaps, which a
            // software Canvas like the one in getBitmapFromView cannot draw.
            binding.ivGreeting.load(viewModel.greetingFooter) {
                crossfade(true)
                allowHardware(false)
            }
            // userName is treated as Base64 image bytes and shown as the bottom-center logo; the
            // view is revealed only when that string is non-empty.
            if (viewModel.userName.isNotEmpty()) {
                val image = Base64.decode(viewModel.userName, Base64.DEFAULT)
                binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.load(image) {
                    crossfade(true)
                    allowHardware(false)
                }
                binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.setVisibility(VISIBLE)
            }
            // The business name goes into all five overlays, but only the bottom-center one is
            // made visible here.
            if (viewModel.greetingMessage.isNotEmpty()) {
                binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.text =
                    viewModel.greetingMessage
                binding.viewGreetingsBusinessUiTopRight.tvBusinessName.text =
                    viewModel.greetingMessage
                binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.text =
                    viewModel.greetingMessage
                binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.text =
                    viewModel.greetingMessage
                binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.text =
                    viewModel.greetingMessage
                binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setVisibility(VISIBLE)
            }
            // The domain text is always assigned, even when empty, but the view is revealed only
            // for a non-empty value.
            binding.tvBusinessDomain.text = viewModel.greetingTitle
            if (viewModel.greetingTitle.isNotEmpty()) {
                binding.tvBusinessDomain.setVisibility(VISIBLE)
            }
            binding.etBusinessName.setText(viewModel.greetingMessage)
            binding.etMessageText.setText(viewModel.greetingSubtitle)
            // Color.parseColor throws IllegalArgumentException on an unrecognized string such as
            // "red1". The first call then fails before any color is applied, and the catch sets
            // all six views to black instead.
            try {
                if (viewModel.greetingDetail.isNotEmpty()) {
                    binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                    binding.viewGreetingsBusinessUiTopRight.tvBusinessName.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                    binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                    binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                    binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                    binding.tvBusinessDomain.setTextColor(
                        Color.parseColor(viewModel.greetingDetail)
                    )
                }
            } catch (e: Exception) {
                binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.setTextColor("#000000".toColorInt())
                binding.viewGreetingsBusinessUiTopRight.tvBusinessName.setTextColor("#000000".toColorInt())
                binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.setTextColor("#000000".toColorInt())
                binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.setTextColor("#000000".toColorInt())
                binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setTextColor("#000000".toColorInt())
                binding.tvBusinessDomain.setTextColor("#000000".toColorInt())
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormGreeting :  ", " initializeUI : ")
        }
    }

    /**
     * btnEditor disables itself to block repeat taps, copies the edited name and domain into the
     * view model, and builds the EditImage intent from those updated values. It then saves the
     * same three values off the main thread and closes this screen.
     */
    private fun initializeListeners() {
        binding.btnEditor.setOnClickListener {
            it.isEnabled = false
            viewModel.greetingMessage = binding.etBusinessName.getTrimmedText()
            viewModel.greetingTitle = binding.tvBusinessDomain.text.toString()
            val intent = Intent(this, EditImage::class.java).apply {
                putExtra(EXTRA_URI, viewModel.greetingFooter)
                putExtra(EXTRA_USER_NAME, viewModel.greetingMessage)
                putExtra(EXTRA_BUSINESS_NAME, viewModel.greetingTitle)
            }
            startActivity(intent)
            ioScope.launch {
                viewModel.preferenceRepo.saveGreetingImageUrl(viewModel.greetingFooter)
                viewModel.preferenceRepo.saveGreetingUserName(viewModel.greetingMessage)
                viewModel.preferenceRepo.saveGreetingBusinessName(viewModel.greetingTitle)
            }
            finish()
        }

        // Each font option sets the same typeface on all five name views. The check guard means
        // only the newly selected button applies its font, not the one being unchecked.
        binding.rbSelectFontAclonica.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) applyTypeface(ResourcesCompat.getFont(this, R.font.aclonica))
        }
        binding.rbSelectFontFiraSans.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) applyTypeface(ResourcesCompat.getFont(this, R.font.firasans_bold))
        }
        binding.rbSelectFontMontserrat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) applyTypeface(ResourcesCompat.getFont(this, R.font.montserrat_semibold))
        }
        binding.rbSelectFontPoppins.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) applyTypeface(ResourcesCompat.getFont(this, R.font.poppins_semibold))
        }
        binding.rbSelectFontRoboto.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) applyTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium))
        }
        // Color containers record which part the picker targets and then open a fresh dialog.
        binding.containerLogoBackGroundColor.setOnClickListener {
            selectedTarget = "Logo"
            colorPickerBuilder.build().show()
        }

        binding.containerNameBackGroundColor.setOnClickListener {
            selectedTarget = "Name"
            colorPickerBuilder.build().show()
        }

        binding.containerTextBackGroundColor.setOnClickListener {
            selectedTarget = "Text"
            colorPickerBuilder.build().show()
        }
        // Every edit mirrors the trimmed name into all five overlays. While isReady is false, a
        // non-empty name reveals the bottom-center name; nothing here hides it again.
        binding.etBusinessName.doOnTextChanged { _, _, _, _ ->
            val name = binding.etBusinessName.getTrimmedText()
            if (!viewModel.isReady) {
                if (name.isNotEmpty()) {
                    binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.visibility = VISIBLE
                }
            }
            binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.text = name
            binding.viewGreetingsBusinessUiTopRight.tvBusinessName.text = name
            binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.text = name
            binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.text = name
            binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.text = name
        }
        // The field's tag doubles as the speech request code
        binding.tilBusinessName.tagToInteger()?.let { requestCode ->
            binding.tilBusinessName.setEndIconOnClickListener { checkAudioPermission(requestCode) }
        }
        // tagToInteger returning null leaves the end icon without a click handler, so no speech
        // request can start from that field.
        binding.tilMessageText.tagToInteger()?.let { requestCode ->
            binding.tilMessageText.setEndIconOnClickListener { checkAudioPermission(requestCode) }
        }
        // Shares a snapshot of whichever overlay flFinalImage currently displays. The button is
        // disabled while the file is written and is re-enabled whether or not a URI came back.
        binding.fabShare.setOnClickListener { view ->
            view.isEnabled = false
            showToast(this, getString(R.string.str_calculating))
            // Any displayedChild value without its own branch, including BOTTOM_RIGHT, falls to
            // the bottom-right overlay.
            val currentUIBinding = when (binding.flFinalImage.displayedChild) {
                TOP_RIGHT -> binding.viewGreetingsBusinessUiTopRight
                TOP_LEFT -> binding.viewGreetingsBusinessUiTopLeft
                BOTTOM_LEFT -> binding.viewGreetingsBusinessUiBottomLeft
                BOTTOM_CENTER -> binding.viewGreetingsBusinessUiBottomCenter
                else -> binding.viewGreetingsBusinessUiBottomRight
            }
            // The bitmap uses the overlay root's current laid-out width and height, so it matches
            // what is on screen.
            val bitmap = getBitmapFromView(
                currentUIBinding.root,
                currentUIBinding.root.width,
                currentUIBinding.root.height
            )
            // A null URI means writing or resolving the file failed; it was already logged, so the
            // share is silently skipped.
            shareImageUri(bitmap).let {
                if (it != null) {
                    shareUri(it)
                }
                view.isEnabled = true
            }
        }
        // Logo and name choices both drive flFinalImage.displayedChild, so whichever dropdown was
        // used last decides the visible overlay.
        binding.ddSelectPositionOfBusinessLogo.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            applyLogoPositionChanges(selectedItem)
        }
        binding.ddSelectPositionOfBusinessName.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            applyNamePositionChanges(selectedItem)
        }
        binding.ddSelectFontSizeOfBusinessName.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            applyTextSizeChanges(selectedItem)
        }
    }

    /**
     * Maps the chosen text to an overlay index: "Top Left" gives 0, "Bottom Center" gives 4, and
     * "Bottom Right" or any unmatched text gives 3.
     */
    private fun applyLogoPositionChanges(flag: String) {
        binding.flFinalImage.displayedChild = when (flag) {
            TOP_ALIGNMENT -> TOP_LEFT
            CENTER_ALIGNMENT -> BOTTOM_CENTER
            BOTTOM_ALIGNMENT -> BOTTOM_RIGHT
            else -> BOTTOM_RIGHT
        }
    }

    /**
     * Maps the chosen text to an overlay index: "Top Left" gives 1, "Bottom Center" gives 4, and
     * "Bottom Right" or any unmatched text gives 2.
     */
    private fun applyNamePositionChanges(flag: String) {
        binding.flFinalImage.displayedChild = when (flag) {
            TOP_ALIGNMENT -> TOP_RIGHT
            CENTER_ALIGNMENT -> BOTTOM_CENTER
            BOTTOM_ALIGNMENT -> BOTTOM_LEFT
            else -> BOTTOM_LEFT
        }
    }

    private fun applyTextSizeChanges(size: String) {
        // Unparseable or NaN text falls back to 16sp. For example, "20" gives 20f, while "abc" and
        // "NaN" both give 16f.
        val sp = size.toFloatOrNull()?.takeUnless { it.isNaN() } ?: FONT_SIZE_DEFAULT
        binding.viewGreetingsBusinessUiTopRight.tvBusinessName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,sp)
        binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,sp)
        binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,sp)
        binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,sp)
        binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,sp)
    }

    /**
     * A null typeface, returned when a font resource cannot be loaded, resets the name views to
     * the default typeface.
     */
    fun applyTypeface(typeface: Typeface?) {
        binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.typeface = typeface
        binding.viewGreetingsBusinessUiTopRight.tvBusinessName.typeface = typeface
        binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.typeface = typeface
        binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.typeface = typeface
        binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.typeface = typeface
    }

    /**
     * The request code is compared against each field's tag integer; a code that matches neither
     * tag is ignored.
     */
    override fun onRecognizedSpeech(requestCode: Int, result: String) {
        try {
            when (requestCode) {
                binding.tilBusinessName.tagToInteger() -> binding.etBusinessName.setText(result)
                binding.tilMessageText.tagToInteger() -> binding.etMessageText.setText(result)
            }
        } catch (error: Exception) {
            Utils.logError(error, "FormGreeting :  ", " onRecognizedSpeech : ")
        }
    }

    /** Draws the view into a new bitmap of the given size. */
    private fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        // ARGB_8888 keeps full color and alpha. Calling view.draw repaints the view at its current
        // size into the new bitmap without changing what is on screen.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap as a JPEG under EzoGreetings and returns its shareable URI, or null if writing fails. */
    private fun shareImageUri(bitmap: Bitmap): Uri? = try {
        // Images go under the app's private files directory, which FileProvider must be configured
        // to expose. getUriForFile throws for paths outside that configuration, and the catch
        // turns that into null.
        val imageFolder = File(filesDir, "EzoGreetings")
        if (!imageFolder.exists()) imageFolder.mkdirs()
        // The millisecond timestamp gives each share its own file name, so earlier images are not
        // overwritten.
        val imageFile = File(imageFolder, "greeting_" + System.currentTimeMillis() + ".jpg")
        // JPEG has no alpha channel, so transparent pixels in the bitmap are not kept; quality 100
        // is the maximum setting.
        FileOutputStream(imageFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        FileProvider.getUriForFile(this, "in.co.cynotix.fileprovider", imageFile)
    } catch (e: Exception) {
        Utils.logError(e, "FormGreeting :  ", " shareImageUri : ")
        null
    }

    /** Shares the image with the message text through WhatsApp. */
    private fun shareUri(uri: Uri) {
        // The caption is the trimmed message field as it stands at share time, not the greeting
        // text that came with the intent.
        val intent = Utils.getShareIntentWA(uri, SharingType.IMG, binding.etMessageText.getTrimmedText(), "")
        // The chooser is started only when getSuperIntent returns an intent; it is given the two
        // package names listed.
        Utils.getSuperIntent(this, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp"))?.let { startActivity(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        // flFinalImage's children, in layout order
        const val TOP_LEFT = 0
        const val TOP_RIGHT = 1
        const val BOTTOM_LEFT = 2
        const val BOTTOM_RIGHT = 3
        const val BOTTOM_CENTER = 4
        // The position dropdown texts the logo and name choices are matched against
        const val TOP_ALIGNMENT = "Top Left"
        const val CENTER_ALIGNMENT = "Bottom Center"
        const val BOTTOM_ALIGNMENT = "Bottom Right"
        const val FONT_SIZE_DEFAULT = 16f
    }

}
