/*
 * Reacts to picks in the greeting form's dropdowns by moving the business logo or business name
 * among five preview slots (top left, top right, bottom left, bottom right, bottom center), or by
 * resizing the name text. Each instance is tied to one dropdown through the fixed actionIndex. All
 * state it reads or changes lives on the shared FormGreeting: its view binding, its viewModel
 * (logo bytes and a name-moved flag) and its textSizes list. The logo and name branches match the
 * dropdown's displayed text against GreetingsComponentsPosition values. They then hand back to
 * FormGreeting to set up that dropdown's adapter again.
 */
package `in`.co.cynotix.ui.view

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import coil.load
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.GreetingsComponentsPosition
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Handles selections in the greeting form's dropdowns: business logo position (0),
 * business name position (1) and business name text size (any other index).
 *
 * @property greeting
 * @property actionIndex
 */
class FormGreetingItemClickListener(private val greeting: FormGreeting, private val actionIndex: Int) :
    AdapterView.OnItemClickListener {

    /**
     * The branch is chosen by actionIndex, which is fixed when the listener is built. The clicked
     * position is only used by the text size branch.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (actionIndex) {
            0 -> {
                // The choice is read from the dropdown's shown text, not from position, and
                // compared as a string with each enum position value. Text that matches none of
                // the five leaves the logo hidden everywhere.
                val logoPosition = greeting.binding.ddSelectPositionOfBusinessLogo.getTrimmedText()
                // The logo is decoded once here and reused by whichever slot wins.
                // android.util.Base64.decode throws IllegalArgumentException on malformed input,
                // and that would end the handler before any view is touched.
                val bytes = Base64.decode( greeting.viewModel.logoBase64, Base64.DEFAULT);
                // Hide the logo in every position, then show it only in the selected one
                greeting.binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.visibility = View.GONE


                if (logoPosition == GreetingsComponentsPosition.TOP_LEFT.position) {
                    // Coil loads straight from the decoded ByteArray. allowHardware(false) asks it
                    // for a software bitmap instead of a hardware one.
                    greeting.binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.load(bytes){
                        crossfade(true)
                        allowHardware(false)
                    }
                    // The cast assumes the logo's parent gives it MarginLayoutParams; any other
                    // type throws ClassCastException. The 8 is raw pixels, not dp. Top slots set
                    // topMargin, while bottom slots set bottomMargin.
                    val lp =greeting.binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.layoutParams
                    (lp as ViewGroup.MarginLayoutParams).topMargin = 8
                    // Assigning layoutParams back is what requests a new layout, so the changed
                    // margin takes effect.
                    greeting.binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.layoutParams = lp
                    greeting.binding.viewGreetingsBusinessUiTopLeft.ivBusinessLogo.visibility = View.VISIBLE
                } else if (logoPosition == GreetingsComponentsPosition.TOP_RIGHT.position) {
                    greeting.binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.load(bytes){
                        crossfade(true)
                        allowHardware(false)
                    }

                    val lp =greeting.binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.layoutParams
                    (lp as ViewGroup.MarginLayoutParams).topMargin = 8
                    greeting.binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.layoutParams = lp
                    greeting.binding.viewGreetingsBusinessUiTopRight.ivBusinessLogo.visibility = View.VISIBLE
                } else if (logoPosition == GreetingsComponentsPosition.BOTTOM_LEFT.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.load(bytes){
                        crossfade(true)
                        allowHardware(false)
                    }


                    val lp =greeting.binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.layoutParams
                    (lp as ViewGroup.MarginLayoutParams).bottomMargin = 8
                    greeting.binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.layoutParams = lp
                    greeting.binding.viewGreetingsBusinessUiBottomLeft.ivBusinessLogo.visibility = View.VISIBLE

                } else if (logoPosition == GreetingsComponentsPosition.BOTTOM_RIGHT.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.load(bytes){
                        crossfade(true)
                        allowHardware(false)
                    }

                    val lp =greeting.binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.layoutParams
                    (lp as ViewGroup.MarginLayoutParams).bottomMargin = 8
                    greeting.binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.layoutParams = lp

                    greeting.binding.viewGreetingsBusinessUiBottomRight.ivBusinessLogo.visibility = View.VISIBLE
                } else if (logoPosition == GreetingsComponentsPosition.BOTTOM_CENTER.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.load(bytes){
                        crossfade(true)
                        allowHardware(false)
                    }

                    val lp =greeting.binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.layoutParams
                    (lp as ViewGroup.MarginLayoutParams).bottomMargin = 8
                    greeting.binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.layoutParams = lp

                    // Only the bottom center slot also adjusts the name. A top margin of -8 px
                    // pulls the name 8 px up toward the logo above it.
                    val lp1 =greeting.binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.layoutParams
                    (lp1 as ViewGroup.MarginLayoutParams).topMargin = -8
                    greeting.binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.layoutParams = lp1

                    greeting.binding.viewGreetingsBusinessUiBottomCenter.ivBusinessLogo.visibility = View.VISIBLE
                }

                // This runs after every logo pick, including text that matched no slot.
                greeting.setupLogoAdapter()
            }

            1 -> {
                val namePosition = greeting.binding.ddSelectPositionOfBusinessName.getTrimmedText()
                // The flag is set on every name pick, even when the same slot is chosen again, and
                // before any visibility change.
                greeting.viewModel.isBusinessNamePositionChanged=true
                greeting.binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiTopRight.tvBusinessName.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.visibility = View.GONE
                greeting.binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.visibility = View.GONE

                // The same string match as for the logo applies here. Unmatched text leaves the
                // name hidden in all five slots.
                if (namePosition == GreetingsComponentsPosition.TOP_LEFT.position) {
                    greeting.binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.visibility = View.VISIBLE
                } else if (namePosition == GreetingsComponentsPosition.TOP_RIGHT.position) {
                    greeting.binding.viewGreetingsBusinessUiTopRight.tvBusinessName.visibility = View.VISIBLE
                } else if (namePosition == GreetingsComponentsPosition.BOTTOM_LEFT.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.visibility = View.VISIBLE
                } else if (namePosition == GreetingsComponentsPosition.BOTTOM_RIGHT.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.visibility = View.VISIBLE
                } else if (namePosition == GreetingsComponentsPosition.BOTTOM_CENTER.position) {
                    greeting.binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.visibility = View.VISIBLE
                }

                // This runs once the visible name slot is settled, whether or not any slot
                // matched.
                greeting.setupNameAdapter()
            }

            else -> {
                // Here the clicked position indexes greeting.textSizes, so the dropdown's list
                // must have the same order. For example, position 2 with textSizes[2] = 18 gives
                // 18f, and an out-of-range position throws IndexOutOfBoundsException.
                val nameTextSize = greeting.textSizes[position].toFloat()
                // TextView.textSize takes sp. All five name views get the size, hidden ones
                // included, so the size carries over when the name later moves slots.
                greeting.binding.viewGreetingsBusinessUiTopLeft.tvBusinessName.textSize = nameTextSize
                greeting.binding.viewGreetingsBusinessUiTopRight.tvBusinessName.textSize = nameTextSize
                greeting.binding.viewGreetingsBusinessUiBottomLeft.tvBusinessName.textSize = nameTextSize
                greeting.binding.viewGreetingsBusinessUiBottomRight.tvBusinessName.textSize = nameTextSize
                greeting.binding.viewGreetingsBusinessUiBottomCenter.tvBusinessName.textSize = nameTextSize
                // A fresh ArrayAdapter is built over the same textSizes list with the view_spinner
                // row layout, and passed to the binding's setter.
                greeting.binding.setTextSizeAdapter(
                    ArrayAdapter(greeting, R.layout.view_spinner, greeting.textSizes)
                )
            }
        }
    }

}
