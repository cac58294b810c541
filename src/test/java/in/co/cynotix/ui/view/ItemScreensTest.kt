package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class ItemScreensTest {
    @Before
    fun pointAtServer() {
        server
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("item-${System.nanoTime()}")
    }

    @Test
    fun anItemWithCategoryAndUnitSavedFromItsFormIsListed() {
        assumeRealmLoads()
        val form = Robolectric.buildActivity(FormItem::class.java).setup().get()
        form.binding.etName.setText("Sugar")
        form.binding.etSellPrice.setText("42")
        form.binding.etItemCategory.setText("Grocery")
        form.binding.etSellPriceUnit.setText("Kilograms")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val saved = form.viewModel.itemRepo.getByName("Sugar")!!
        assertEquals(42.0, saved.sellPrice!!, 0.0)
        assertEquals("Grocery", saved.category)
        assertEquals("KGS", saved.primaryUnit)

        val list = Robolectric.buildActivity(ListItem::class.java).setup().get()
        waitUntil { list.viewModel.listItems.value?.any { it._localUUID == saved._localUUID } == true }
    }

    @Test
    fun anItemWithoutASellPriceIsNotSaved() {
        assumeRealmLoads()
        val form = Robolectric.buildActivity(FormItem::class.java).setup().get()
        form.binding.etName.setText("Salt")
        form.binding.fabSave.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter Name & Sell Price to continue." }
        assertFalse(form.isFinishing)
        assertEquals(null, form.viewModel.itemRepo.getByName("Salt"))
    }
}
