package `in`.co.cynotix.xapp.view.activity

/**
 * Callback for changes of the item categories list
 */
internal class ItemCategoriesCallback(private val item: XFormItem) : (Any?) -> Unit {
    /**
     * The categories value is ignored; any change resets the item categories with an empty
     * argument.
     */
    override fun invoke(categories: Any?) {
        item.setItemCategories("")
    }
}
