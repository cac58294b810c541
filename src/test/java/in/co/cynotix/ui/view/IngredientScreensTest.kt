/*
 * Walks one ingredient through its screens. ListIngredient's new button yields an intent that
 * builds FormIngredient. In that form the category and unit drop-downs each lead to a child form,
 * and each child's result is handed back before the field is checked. The saved ingredient is then
 * found in the list and its stock raised through FormIngredientStock, whose result goes back to
 * the list the same way. Each name carries System.nanoTime, so the rows checked stay distinct from
 * any already stored.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.Start
import `in`.co.cynotix.StartTest
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Ingredients live on the server only: made, listed and adjusted through the stand-in, signed in as Verification leaves it. */
@RunWith(RealmAppTestRunner::class)
class IngredientScreensTest {
    /** The list's new-ingredient button, the form with a category and a unit made from it, then the stock adjusted from the list. */
    @Test
    fun anIngredientMadeWithItsCategoryAndUnitIsListedAndItsStockAdjusted() {
        assumeRealmLoads()
        // Only the preparation done by Start.run matters here. The activity it returns is not
        // used.
        Start.run("local") { StartTest().prepare(it, "local") }
        newShop("Dairy Corner")
        // The one stamp suffixes the name, category and unit, so all three rows can be told apart
        // from earlier ones.
        val stamp = System.nanoTime()
        val name = "Milk $stamp"
        val category = "Dairy $stamp"
        val unit = "Can $stamp"
        val list = Robolectric.buildActivity(ListIngredient::class.java).setup().get()
        list.binding.fabNewIngredient.performClick()
        val formRequest = requestedFrom(list, FormIngredient::class.java)
        val form = Robolectric.buildActivity(FormIngredient::class.java, formRequest).setup().get()

        // The category drop-down's first row opens the category form; an empty name is refused there.
        waitUntil { form.binding.etIngredientCategory.adapter != null }
        // The drop-down row's text comes from the same string resource the form uses, so the pick
        // still matches if the wording changes.
        pick(form.binding.etIngredientCategory, form.getString(R.string.str_add_category))
        val categoryRequest = requestedFrom(form, FormIngredientCategory::class.java)
        val categoryForm = Robolectric.buildActivity(FormIngredientCategory::class.java, categoryRequest).setup().get()
        // This first save is made with the name still empty.
        categoryForm.binding.fabSave.performClick()
        assertEquals("Please enter Category to continue.", ShadowToast.getTextOfLatestToast())
        assertFalse(categoryForm.isFinishing)
        categoryForm.binding.etCategoryName.setText(category)
        categoryForm.binding.fabSave.performClick()
        waitUntil { categoryForm.isFinishing }
        // Until the category form's result is handed to the ingredient form, the field cannot show
        // the new category. Hence the wait after it.
        returnResult(form, categoryRequest, categoryForm)
        waitUntil { form.binding.etIngredientCategory.text.toString() == category }

        waitUntil { form.binding.etIngredientUnit.adapter != null }
        pick(form.binding.etIngredientUnit, form.getString(R.string.str_add_unit))
        unitMadeFor(form, unit)
        // The unit field only shows the new unit once the unit flow has finished, so it is polled
        // like the category.
        waitUntil { form.binding.etIngredientUnit.text.toString() == unit }

        form.binding.etName.setText(name)
        // This low-stock alert of 5 is read back below as minStock 5.0.
        form.binding.etLowStockAlert.setText("5")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        // The form must report ResultCode.SUCCESS before its result is passed to the list on the
        // next line.
        assertEquals(ResultCode.SUCCESS.value, shadowOf(form).resultCode)
        returnResult(list, formRequest, form)

        val row = rowShowing(list.binding.rvIngredientList, name)
        // tvName must hold the bare name and tvCategory the category after a "Category: " prefix.
        // single() requires each view to yield exactly one text.
        assertEquals(listOf(name, "Category: $category"), listOf(R.id.tvName, R.id.tvCategory).map { textsOf(row.findViewById<View>(it)!!).single() })
        val listed = list.viewModel.ingredients.value!!.single { it.name == name }
        assertEquals(5.0, listed.minStock)

        // The row's adjust-stock button opens the stock form for that ingredient; the list shows the new stock.
        row.findViewById<View>(R.id.btnAdjustStock)!!.performClick()
        val stockRequest = requestedFrom(list, FormIngredientStock::class.java)
        val stockForm = Robolectric.buildActivity(FormIngredientStock::class.java, stockRequest).setup().get()
        // The stock form must be opened for the same ingredient, compared by local UUID.
        assertEquals(listed._localUUID, stockForm.viewModel.ingredient?._localUUID)
        stockForm.binding.rbIncrease.performClick()
        stockForm.binding.etQuantity.setText("12")
        stockForm.binding.fabSave.performClick()
        waitUntil { stockForm.isFinishing }
        returnResult(list, stockRequest, stockForm)
        // The increase of 12 on the new ingredient must show as a stock of 12.0 before the row is
        // looked up.
        waitUntil { list.viewModel.ingredients.value?.single { it.name == name }?.stock == 12.0 }
        // The row joins the stock, printed as a Double, with the unit name, for example "12.0"
        // then the unit.
        rowShowing(list.binding.rvIngredientList, "12.0 $unit")
    }
}
