/*
 * Validates printer width settings when an input field loses focus: case 0 checks the total
 * characters per line, while 1, 2 and any other index check the second, third and fourth column
 * widths. Each branch reads its field from settings.binding and stores accepted values through
 * settings.viewModel.preferenceRepo. On rejection it writes the stored value back to both the
 * preference and the field and shows a toast. The total must leave at least four characters for
 * the first column, and column edits are stored only when settings.validatePrinterColumns returns
 * true.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * The branch reads its field from binding and ignores the view argument, so an instance must be
 * attached to the EditText matching its caseIndex.
 */
class PrinterSettingFocusListener(private val settings: Settings, private val caseIndex: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(caseIndex) {
            0 -> {
                // Gaining focus does nothing, and only losing focus triggers validation.
                if (!hasFocus) {
                    val inputText = settings.binding.etPrinterCharsI.getTrimmedText()
                    // Text of three or more characters is rejected outright, so only one- or
                    // two-character entries reach the range check.
                    if (inputText.length < 3) {
                        if (inputText.isNotEmpty() && inputText != "0") {
                            val long = inputText.toLong()
                            // The range 32..99 includes both ends.
                            if (long in 32..99) {
                                // The stored total is read before anything changes so it can be
                                // restored if the column check fails.
                                val backup = settings.viewModel.preferenceRepo.getPrinterCharsI()
                                val printCharsI = settings.binding.etPrinterCharsI.getTrimmedText().toInt()
                                // The column fields are parsed as Int here, so each must hold a
                                // number whenever the total is edited.
                                val column2 = settings.binding.etColumn2CharsI.getTrimmedText().toInt()
                                val column3 = settings.binding.etColumn3CharsI.getTrimmedText().toInt()
                                val column4 = settings.binding.etColumn4CharsI.getTrimmedText().toInt()
                                val totalColumn = column2 + column3 + column4
                                // Example: a total of 48 with columns of 10, 12 and 14 leaves 48 -
                                // 36 = 12, which is accepted. A total of 38 leaves 2, which is
                                // below 4, so the backup is restored and the toast asks for more
                                // than 39.
                                val column1 = printCharsI - totalColumn
                                if (column1 < 4) {
                                    settings.viewModel.preferenceRepo.setPrinterCharsI(backup)
                                    settings.binding.etPrinterCharsI.setText(backup.toString())
                                    settings
                                        .showToast(
                                            "Enter value greater than ${totalColumn + 3}, For now value have been reset to previous state."
                                        )
                                } else settings.viewModel.preferenceRepo.setPrinterCharsI(inputText.toInt())
                            } else {
                                // For an out-of-range number, the stored total is written back
                                // unchanged and shown again in the field.
                                val prev = settings.viewModel.preferenceRepo.getPrinterCharsI()
                                settings.viewModel.preferenceRepo.setPrinterCharsI(prev)
                                settings.binding.etPrinterCharsI.setText(prev.toString())
                                settings.showToast("Input must be between 32 and 99, Values reset.")
                            }
                        } else {
                            // Empty or "0" input takes the same reset path.
                            val prev = settings.viewModel.preferenceRepo.getPrinterCharsI()
                            settings.viewModel.preferenceRepo.setPrinterCharsI(prev)
                            settings.binding.etPrinterCharsI.setText(prev.toString())
                            settings.showToast("Input must be between 32 and 99, Values reset.")
                        }
                    } else {
                        // Input of three or more characters takes the same reset path.
                        val prev = settings.viewModel.preferenceRepo.getPrinterCharsI()
                        settings.viewModel.preferenceRepo.setPrinterCharsI(prev)
                        settings.binding.etPrinterCharsI.setText(prev.toString())
                        settings.showToast("Input must be between 32 and 99, Values reset.")
                    }
                }
            }
            1 -> {
                val inputText = settings.binding.etColumn2CharsI.getTrimmedText()
                if (!hasFocus) {
                    // Capping input at nine characters means a digit string always fits in an Int
                    // for the later toInt.
                    if (inputText.isEmpty() || inputText == "0" || inputText.length >= 10) {
                        val prev = settings.viewModel.preferenceRepo.getPrinterColumn2CharsI()
                        // The reset writes straight through preferenceDao with the column's
                        // PreferenceKey rather than through a repository setter.
                        settings.viewModel.preferenceRepo.preferenceDao.setInt(prev, PreferenceKey.PrinterSettingPrinterColumn2CharsI.key)
                        settings.binding.etColumn2CharsI.setText(prev.toString())
                        settings.showToast("Wrong inputs, Value have been reset to previous state.")
                    } else {
                        // If validatePrinterColumns returns false, nothing is stored or reset here
                        // and the field keeps the typed text.
                        if (settings.validatePrinterColumns()) {
                            settings.viewModel.preferenceRepo.preferenceDao.setInt(inputText.toInt(), PreferenceKey.PrinterSettingPrinterColumn2CharsI.key)
                        }
                    }
                }
            }
            2 -> {
                // Unlike case 0, the text is read before the focus check, and the column 2 rules
                // are applied to column 3's field and key.
                val inputText = settings.binding.etColumn3CharsI.getTrimmedText()
                if (!hasFocus) {
                    if (inputText.isEmpty() || inputText == "0" || inputText.length >= 10) {
                        val prev = settings.viewModel.preferenceRepo.getPrinterColumn3CharsI()
                        settings.viewModel.preferenceRepo.preferenceDao.setInt(prev, PreferenceKey.PrinterSettingPrinterColumn3CharsI.key)
                        settings.binding.etColumn3CharsI.setText(prev.toString())
                        settings.showToast("Wrong inputs, Value have been reset to previous state.")
                    } else {
                        if (settings.validatePrinterColumns()) {
                            settings.viewModel.preferenceRepo.preferenceDao.setInt(inputText.toInt(), PreferenceKey.PrinterSettingPrinterColumn3CharsI.key)

                        }
                    }
                }
            }
            else -> {
                // Any index other than 0, 1 or 2 handles column 4 with the same rules.
                val inputText = settings.binding.etColumn4CharsI.getTrimmedText()
                if (!hasFocus) {
                    if (inputText.isEmpty() || inputText == "0" || inputText.length >= 10) {
                        val prev = settings.viewModel.preferenceRepo.getPrinterColumn4CharsI()
                        settings.viewModel.preferenceRepo.preferenceDao.setInt(prev, PreferenceKey.PrinterSettingPrinterColumn4CharsI.key)
                        settings.binding.etColumn4CharsI.setText(prev.toString())
                        settings.showToast("Wrong inputs, Value have been reset to previous state.")
                    } else {
                        if (settings.validatePrinterColumns()) {
                            settings.viewModel.preferenceRepo.preferenceDao.setInt(inputText.toInt(), PreferenceKey.PrinterSettingPrinterColumn4CharsI.key)

                        }
                    }
                }
            }
        }
    }
}
