/*
 * Covers the item screens in four cases. The first creates an item from ListItem, making a
 * category and a unit on the way, adjusts its stock and reads its ledger. The second renames a
 * category in one shop while another shop has an item in a category of the same name. The third
 * checks the picture a row shows after a search, and the fourth refuses an item without a name.
 * FormItem and its stock and ledger screens are reached with startedFrom, while the category form
 * is built from the captured request and its result returned by hand. Saved state is checked
 * through each list's view model and through the rows its RecyclerView lays out.
 */
package `in`.co.cynotix.ui.view

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.LedgerItemType
import `in`.co.cynotix.util.enumeration.ResultCode
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class ItemScreensTest {
    /**
     * Runs before each test. Only the effect of evaluating ScreenTesting.server matters, since the
     * value is dropped.
     */
    @Before
    fun pointAtServer() {
        server
    }

    /** The item list's new-item button, the item form with a category and a unit made from it, then the stock adjusted from the list. */
    @Test
    fun anItemMadeWithItsCategoryAndUnitIsListedAndItsStockAdjusted() {
        assumeRealmLoads()
        // One nanoTime stamp suffixes the name, category and unit, keeping them apart from rows
        // other tests leave behind.
        val stamp = System.nanoTime()
        val name = "Basmati Rice $stamp"
        val category = "Grains $stamp"
        val unit = "Sack $stamp"
        val list = Robolectric.buildActivity(ListItem::class.java).setup().get()
        list.binding.fabNewItem.performClick()
        val form = startedFrom(list, FormItem::class.java)

        // Picking "Add Category" opens the category form; what it saves comes back into the field.
        form.binding.etItemCategory.setText("Add Category")
        val categoryRequest = requestedFrom(form, FormItemCategory::class.java)
        val categoryForm = Robolectric.buildActivity(FormItemCategory::class.java, categoryRequest).setup().get()
        categoryForm.findViewById<EditText>(R.id.etItemCategoryName)!!.setText(category)
        categoryForm.findViewById<android.view.View>(R.id.fabSave)!!.performClick()
        waitUntil { categoryForm.isFinishing }
        returnResult(form, categoryRequest, categoryForm)
        waitUntil { form.binding.etItemCategory.text.toString() == category }

        // The test relies on typing "Add Unit" into the unit field to open the unit form, just as
        // "Add Category" did for the category.
        form.binding.etSellPriceUnit.setText("Add Unit")
        unitMadeFor(form, unit)
        waitUntil { form.binding.etSellPriceUnit.text.toString() == unit }

        form.binding.etName.setText(name)
        form.binding.etSellPrice.setText("60")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        // The form must close with ResultCode.SUCCESS. No result is passed back to the list in
        // this test.
        assertEquals(ResultCode.SUCCESS.value, shadowOf(form).resultCode)

        // The list has to pick up the new item without a returned result, so it is polled until
        // the name appears.
        waitUntil { list.viewModel.listItems.value?.any { it.itemName == name } == true }
        val listed = list.viewModel.listItems.value!!.first { it.itemName == name }
        // Category and unit are kept as the texts made in the child forms, and 60 as the sell
        // price.
        assertEquals(category, listed.category)
        assertEquals(unit, listed.primaryUnit)
        assertEquals(60.0, listed.sellPrice)

        // The row's adjust-stock button opens the stock form for that item.
        rowShowing(list.binding.rvItemList, name).findViewById<android.view.View>(R.id.btnAdjustStock)!!.performClick()
        val stockForm = startedFrom(list, FormItemStock::class.java)
        // The stock form must target the listed item, compared by local UUID.
        assertEquals(listed._localUUID, stockForm.viewModel.itemUuid)
        stockForm.binding.rbIncrease.performClick()
        stockForm.binding.etQuantity.setText("12")
        stockForm.binding.fabSave.performClick()
        waitUntil { stockForm.isFinishing }

        // Polls until the ledger stock of the listed item reaches the 12 just added.
        waitUntil { list.viewModel.listItems.value?.first { it.itemName == name }?.ledgerStock == 12.0 }

        // The row opens the item's ledger, which shows the stock and the adjustment.
        rowShowing(list.binding.rvItemList, name).performClick()
        val ledger = startedFrom(list, LedgerItem::class.java)
        // stockQuantity is a String, "12" with no decimal part. The Add group must hold exactly
        // one entry, the adjustment above.
        waitUntil { ledger.vm.stockQuantity.value == "12" && ledger.vm.ledgerItemsByType[LedgerItemType.Add]?.size == 1 }
        assertEquals(12.0, ledger.vm.ledgerItemsByType[LedgerItemType.Add]!!.single().quantity)
        // The ledger row is found by its running-stock text and must also name the Add entry.
        val row = textsOf(rowShowing(ledger.binding.rvItemLedger, "Running Stock: 12"))
        assertTrue(row.toString(), row.contains("Add"))
    }

    /** An item category renamed in one shop (its row's edit button in the category list, a new name, OK) moves that shop's items only. */
    @Test
    fun aCategoryRenamedInOneShopLeavesAnotherShopsItems() {
        assumeRealmLoads()
        val stamp = System.nanoTime()
        val other = newShop("Other Shop")
        // The other shop's item is saved first under the same category name, and that shop gets no
        // ItemCategory record.
        val otherItem = other.itemRepo.save(Item().apply { itemName = "Other $stamp"; category = "Grains $stamp" })!!._localUUID!!
        val shop = newShop("Raju Traders")
        shop.itemCategoryRepo.save(ItemCategory().apply { name = "Grains $stamp" })
        val item = shop.itemRepo.save(Item().apply { itemName = "Rice $stamp"; category = "Grains $stamp" })!!._localUUID!!

        // The category list is opened after the second shop is made. The rename is expected to
        // reach only that shop's items.
        val list = Robolectric.buildActivity(ListItemCategory::class.java).setup().get()
        val row = rowShowing(list.binding.rvItemCategoryList, "Grains $stamp")
        // ivEdit puts the row into edit mode, its etItemCategoryNameEdit takes the new name, and
        // btnEdit confirms it.
        row.findViewById<android.view.View>(R.id.ivEdit)!!.performClick()
        row.findViewById<EditText>(R.id.etItemCategoryNameEdit)!!.setText("Pulses $stamp")
        row.findViewById<android.view.View>(R.id.btnEdit)!!.performClick()

        // The rename is applied after the click, so the item is polled until it carries the new
        // name.
        waitUntil { shop.itemRepo.findByUuid(item)!!.category == "Pulses $stamp" }
        // The other shop's item still carries the old name.
        assertEquals("Grains $stamp", shop.itemRepo.findByUuid(otherItem)!!.category)
    }

    /** A search that puts Tea on the row where Samosa's picture is still loading shows Tea's own picture there (the placeholder), not Samosa's. */
    @Test
    fun aSearchShowsTheFoundItemsOwnPicture() {
        assumeRealmLoads()
        val shop = newShop("Chai Point")
        shop.itemRepo.save(Item().apply { itemName = "Tea" })
        // Only Samosa has an image path, so Tea's row must fall back to the outline_image_24
        // placeholder.
        shop.itemRepo.save(Item().apply { itemName = "Samosa"; images = realmListOf("samosa.jpg") })
        val list = Robolectric.buildActivity(ListItem::class.java).setup().get()
        rowShowing(list.binding.rvItemList, "Samosa")
        // toolBarActionTwo is tapped before typing into etSearch on the next line.
        list.bindingAppBarSecondary.toolBarActionTwo.performClick()
        list.bindingAppBarSecondary.etSearch.setText("Tea")
        rowShowing(list.binding.rvItemList, "Tea")
        // Settling lets pending image loads finish, so a late Samosa picture would reach the row
        // before the check.
        settle()
        val shown = rowShowing(list.binding.rvItemList, "Tea").findViewById<ImageView>(R.id.ivItemImage)!!.drawable as BitmapDrawable
        // sameAs compares pixels, checking the row's bitmap against the placeholder decoded from
        // resources.
        assertTrue(shown.bitmap.sameAs(BitmapFactory.decodeResource(list.resources, R.drawable.outline_image_24)))
    }

    @Test
    fun anItemWithoutANameIsNotSaved() {
        assumeRealmLoads()
        val form = Robolectric.buildActivity(FormItem::class.java).setup().get()
        form.binding.etSellPrice.setText("60")
        form.binding.fabSave.performClick()
        // The toast is polled for because the refusal may not be shown at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter Name & Sell Price to continue." }
        assertFalse(form.isFinishing)
        // A null item in the view model shows that nothing was saved.
        assertNull(form.viewModel.item)
    }
}
