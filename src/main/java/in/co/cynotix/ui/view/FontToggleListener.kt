/*
 * Switches the typeface of a FormGreeting screen when a font toggle becomes checked, choosing the
 * font by the index given at construction. The listener uses FormGreeting both as the Context for
 * ResourcesCompat.getFont and as the target of applyTypeface, so one instance is tied to one
 * screen and one font. Each branch follows the same steps: load the font resource, use
 * Typeface.DEFAULT when the lookup returns null, and on any exception show a toast and apply
 * Typeface.DEFAULT instead. Unchecking a toggle does nothing, so the last applied font stays until
 * another toggle is checked.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Typeface
import android.widget.CompoundButton

import androidx.core.content.res.ResourcesCompat

import `in`.co.cynotix.R

/**
 * fontIndex 0 to 3 select aclonica, fira_sans, montserrat and poppins; any other value, negative
 * or above 3 included, selects roboto.
 */
public class FontToggleListener constructor(
    private val formGreeting: FormGreeting,
    private val fontIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * buttonView is not read, so the same listener works for any CompoundButton; only isChecked
     * and fontIndex decide the outcome.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (fontIndex) {
            ACLONICA_INDEX -> if (isChecked) {
                try {
                    formGreeting.applyTypeface(
                        ResourcesCompat.getFont(
                            formGreeting,
                            R.font.aclonica
                        ) ?: Typeface.DEFAULT
                    )
                } catch (e: Exception) {
                    // A failed font load is reported with a toast asking to keep the internet on,
                    // and then Typeface.DEFAULT is applied so the previous font is replaced rather
                    // than left in place.
                    BaseActivity.showToast(
                        formGreeting,
                        formGreeting.getString(R.string.str_please_keep_the_internet_on_to_use_this_font)
                    )
                    formGreeting.applyTypeface(Typeface.DEFAULT)
                }
            }

            FIRA_SANS_INDEX -> if (isChecked) {
                try {
                    formGreeting.applyTypeface(
                        ResourcesCompat.getFont(
                            formGreeting,
                            R.font.fira_sans
                        ) ?: Typeface.DEFAULT
                    )
                } catch (e: Exception) {
                    BaseActivity.showToast(
                        formGreeting,
                        formGreeting.getString(R.string.str_please_keep_the_internet_on_to_use_this_font)
                    )
                    formGreeting.applyTypeface(Typeface.DEFAULT)
                }
            }

            MONTSERRAT_INDEX -> if (isChecked) {
                try {
                    formGreeting.applyTypeface(
                        ResourcesCompat.getFont(
                            formGreeting,
                            R.font.montserrat
                        ) ?: Typeface.DEFAULT
                    )
                } catch (e: Exception) {
                    BaseActivity.showToast(
                        formGreeting,
                        formGreeting.getString(R.string.str_please_keep_the_internet_on_to_use_this_font)
                    )
                    formGreeting.applyTypeface(Typeface.DEFAULT)
                }
            }

            POPPINS_INDEX -> if (isChecked) {
                try {
                    formGreeting.applyTypeface(
                        ResourcesCompat.getFont(
                            formGreeting, R.font.poppins
                        ) ?: Typeface.DEFAULT
                    )
                } catch (e: Exception) {
                    BaseActivity.showToast(
                        formGreeting,
                        formGreeting.getString(R.string.str_please_keep_the_internet_on_to_use_this_font)
                    )
                    formGreeting.applyTypeface(Typeface.DEFAULT)
                }
            }

            else -> if (isChecked) {
                // Default branch: for example, fontIndex 7 reaches here, and checking the toggle
                // loads roboto.
                try {
                    formGreeting.applyTypeface(
                        ResourcesCompat.getFont(
                            formGreeting,
                            R.font.roboto
                        ) ?: Typeface.DEFAULT
                    )
                } catch (e: Exception) {
                    BaseActivity.showToast(
                        formGreeting,
                        formGreeting.getString(R.string.str_please_keep_the_internet_on_to_use_this_font)
                    )
                    formGreeting.applyTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    companion object {
        private const val ACLONICA_INDEX = 0
        private const val FIRA_SANS_INDEX = 1
        private const val MONTSERRAT_INDEX = 2
        private const val POPPINS_INDEX = 3
    }
}
