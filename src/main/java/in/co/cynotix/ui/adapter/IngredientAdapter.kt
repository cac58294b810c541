/*
 * Lists ingredients with their name, an optional category and a stock figure coloured by comparing
 * stock against minimum stock. The stock colours are resolved once from the context at
 * construction and reused for every row. Both a row tap and the adjust-stock button go to the
 * single Listener, with a ClickAction telling them apart. Any exception while binding is caught
 * and logged, so that row can be left partly filled.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.databinding.ViewIngredientBinding
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction

class IngredientAdapter(context: Context, var ingredients: List<Ingredient>, private val listener: Listener) : RecyclerView.Adapter<IngredientAdapter.ViewHolder>() {

    /**
     * Resolved once here so that binding rows does no resource lookups.
     */
    private val lowStockColor: Int = ContextCompat.getColor(context, R.color.color_red)
    private val blackColor: Int = ContextCompat.getColor(context, R.color.color_black)

    private val inStockColor: Int = ContextCompat.getColor(context, R.color.color_green)

    override fun getItemCount(): Int = ingredients.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            bind(ingredients[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewItemBinding: ViewIngredientBinding = ViewIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewItemBinding)
    }

    open inner class ViewHolder(private val binding: ViewIngredientBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ingredient: Ingredient) {
            try {
                binding.tvName.text = ingredient.name
                if (ingredient.category == null) {
                    // INVISIBLE keeps the category's space, so rows with and without a category
                    // keep the same layout.
                    binding.tvCategory.visibility = View.INVISIBLE
                } else {
                    binding.tvCategory.text = binding.root.context.getString(R.string.str_category_colon_v, ingredient.category)
                    binding.tvCategory.visibility = View.VISIBLE
                }
                binding.containerRoot.setOnClickListener {
                    listener.onItemAction(ClickAction.OPEN, ingredient)
                }
                // A missing stock or minimum counts as 0.0, so an ingredient with neither gives
                // 0.0 > 0.0, which is false, and shows in the low-stock colour.
                val stock = ingredient.stock ?: 0.0
                val minStock = ingredient.minStock ?: 0.0
                // The comparison is strict, so stock equal to the minimum, such as 5.0 against
                // 5.0, shows in the low-stock colour.
                binding.tvStock.setTextColor( if (stock > minStock) inStockColor else lowStockColor)
                // The unit is shown only for positive stock; zero or negative stock uses the
                // format without a unit.
                if(stock > 0.0){
                    val unit = ingredient.unit.orEmpty()
                    // Double.toString always keeps a decimal, so a stock of 2 is shown as "2.0".
                    binding.tvStock.text = binding.root.context.getString(R.string.str_stock_and_unit_colon_v, stock.toString(), unit)
                }else{
                    binding.tvStock.text = binding.root.context.getString(R.string.str_stock_colon_v, stock.toString())
                }
                binding.btnAdjustStock.setOnClickListener {
                    listener.onItemAction(ClickAction.ADJUST_QUANTITY, ingredient)
                }
            } catch (e: Exception) {
                Utils.logError(e, "IngredientAdapter", " ViewHolder : ")
            }
        }
    }

    /**
     * Receives every row action; OPEN comes from the row container and ADJUST_QUANTITY from the
     * adjust button.
     */
    interface Listener {
        fun onItemAction(action: ClickAction, ingredient: Ingredient)
    }
}
