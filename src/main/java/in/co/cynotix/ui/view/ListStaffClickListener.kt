/*
 * Handles clicks on the staff list screen: index 0 opens FormStaff, index 1 closes the screen, and
 * any other index toggles the app bar between its heading and a search field. Whether search is
 * open is read from the search container's visibility, so that visibility is the only record of
 * the toggle state.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import `in`.co.cynotix.R

class ListStaffClickListener(
    val staff: ListStaff,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                with(staff) {
                    // The search bar is cleared before FormStaff opens.
                    clearSearchBar()

                    // launch FormStaff
                    startActivity(
                        Intent(
                            this,
                            FormStaff::class.java
                        )
                    )
                }
            }

            1 -> {
                staff.finish()
            }

            else -> {
                with(staff){
                    appBarBinding.run {
                        if (containerAppBarSearch.visibility == View.GONE) {
                            containerAppBarHeading.visibility = View.GONE

                            containerAppBarSearch
                                .visibility = View.VISIBLE

                            // The action icon becomes a close icon, so the same button closes
                            // search on the next tap.
                            toolBarActionOne.setImageDrawable(
                                ContextCompat.getDrawable(
                                    staff,
                                    R.drawable.outline_close_24
                                )
                            )

                            // Focus is requested first because showSoftInput targets the focused
                            // view; SHOW_IMPLICIT asks for the keyboard without forcing it.
                            etSearch.requestFocus()

                            // show soft keyboard
                            val inputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE)
                                        as InputMethodManager

                            inputMethodManager.showSoftInput(
                                etSearch,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        } else {
                            // Closing clears the bar and re-runs onSearchData with an empty query,
                            // so filtering by the old text is replaced.
                            clearSearchBar()
                            onSearchData("")
                        }
                    }
                }
            }
        }
    }
}
