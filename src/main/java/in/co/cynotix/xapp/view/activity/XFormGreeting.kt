/*
 * An activity that previews a shareable business greeting. It copies the business name, domain,
 * greeting text, text colour and image URL from intent extras into the view model, then fills the
 * app bar and the preview views from those values. The toolbar colour comes from the user access
 * type held by the view model's repository, and typing in the business name field updates the
 * preview name live. Back and share taps both go to XFormGreetingClickListener, with codes 1 and
 * 0. The view model must be filled before the preview reads from it.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import coil.load

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXFormGreetingBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.viewModel.XFormGreetingViewModel

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormGreeting : Hilt_XFormGreeting() {

    /** CONST **/
    companion object {

        /** CONST **/
        const val defaultIndex: Int = 0
    }

    /** CLASS **/
    lateinit var context: XFormGreeting

    /** VIEWMODEL **/
    lateinit var vm: XFormGreetingViewModel

    /** BINDING **/
    lateinit var binding: ActivityXFormGreetingBinding
    /**
     * Bound to binding.appBarSecondary in onCreate, after the content view is set; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    /** OVERRIDE **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** INITIALIZE BINDING **/
        binding = ActivityXFormGreetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /** INITIALIZE CLASS **/
        context = this

        /** INITIALIZE VIEWMODEL **/
        vm = ViewModelProvider(context)[XFormGreetingViewModel::class.java]

        /** ASSIGN VIEWMODEL **/
        vm.businessName = if (intent.hasExtra("EXTRA_BUSINESS_NAME")) intent.getStringExtra("EXTRA_BUSINESS_NAME") ?: "" else ""
        // Each extra becomes "" when it is absent or null, so the later isNotEmpty checks treat a
        // missing value as unset.
        vm.businessDomain = if (intent.hasExtra("EXTRA_BUSINESS_DOMAIN")) intent.getStringExtra("EXTRA_BUSINESS_DOMAIN") ?: "" else ""
        vm.greetingText = if (intent.hasExtra("EXTRA_GREETING_TEXT")) intent.getStringExtra("EXTRA_GREETING_TEXT") ?: "" else ""
        vm.greetingTextColor = if (intent.hasExtra("EXTRA_GREETING_TEXT_COLOR")) intent.getStringExtra("EXTRA_GREETING_TEXT_COLOR") ?: "" else ""
        vm.greetingImageUrl = if (intent.hasExtra("EXTRA_GREETING_IMAGE_URL")) intent.getStringExtra("EXTRA_GREETING_IMAGE_URL") ?: "" else ""

        /** INITIALIZE VARIABLES **/
        bindingAppBarSecondary = binding.appBarSecondary

        /** ASSIGN VALUES **/
        bindingAppBarSecondary.apply {
            toolBarHeading.text = "Share Greeting"
            // The same builder, starting with the fixed prefix, is passed to both DaoHelpersX
            // calls in turn, and the second call also receives the version text view.
            val builder = StringBuilder("EZO v37.0 | ")
            DaoHelpersX.appendRepositoryValue(vm.repository, builder, '.')
            DaoHelpersX.appendRepositoryText(vm.repository, builder, toolBarEzoVersion)
        }

        /** ASSIGN THEME **/
        bindingAppBarSecondary.apply {
            toolBar.setBackgroundColor(
                ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                })
            )
        }

        /** ASSIGN LISTENER **/
        bindingAppBarSecondary.apply {
            toolBarBack.setOnClickListener(XFormGreetingClickListener(this@XFormGreeting, 1))
        }

        /** INITIALIZE THEME **/
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
                // Repeats the mapping above on the same toolbar, and the later call wins, so the
                // two blocks must stay identical.
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            })
        )

        /** ASSIGN VALUES **/
        binding.ivGreeting.apply {
            load(vm.greetingImageUrl) {
                crossfade(true)
                // With allowHardware(false), Coil decodes into a software bitmap, which can be
                // read back or drawn on a software Canvas.
                allowHardware(false)
            }
        }
        // The logo is Base64 text taken from the view model rather than from the intent. It is
        // decoded to bytes for Coil and skipped when empty.
        if (vm.businessLogo.isNotEmpty()) {
            binding.ivBusinessLogo.apply {
                load(Base64.decode(vm.businessLogo, Base64.DEFAULT)) {
                    crossfade(true)
                    allowHardware(false)
                }
            }
        }
        binding.apply {
            tvBusinessName.text = vm.businessName
            tvBusinessDomain.text = vm.businessDomain
            etBusinessName.setText(vm.businessName)
            etMessageText.setText(vm.greetingText)
            // Color.parseColor accepts forms such as "#FF0000", which gives red on both labels,
            // and throws IllegalArgumentException on text it cannot parse.
            if (vm.greetingTextColor.isNotEmpty()) {
                tvBusinessName.setTextColor(Color.parseColor(vm.greetingTextColor))
                tvBusinessDomain.setTextColor(Color.parseColor(vm.greetingTextColor))
            }
        }

        /** ASSIGN LISTENER **/
        binding.apply {
            etBusinessName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                // Only the name field is watched, and each edit copies its trimmed text to the
                // preview; message edits do not reach the preview here.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.tvBusinessName.text = binding.etBusinessName.getTrimmedText()
                }
            })
            // Code 0 marks share and code 1 marks back, and both use the same listener class.
            fabShare.setOnClickListener(XFormGreetingClickListener(this@XFormGreeting, 0))
        }
    }

}
