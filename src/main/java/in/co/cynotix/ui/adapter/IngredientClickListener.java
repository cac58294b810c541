/*
 * Routes a click on an ingredient row to one of two static IngredientAdapter.ViewHolder handlers,
 * chosen by the action code stored at construction. Each handler gets the adapter, the ingredient
 * and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Ingredient;

public final class IngredientClickListener implements View.OnClickListener{
    public final int action;
    public final IngredientAdapter adapter;
    public final Ingredient ingredient;

    public IngredientClickListener(IngredientAdapter adapter, Ingredient ingredient, int action) {
        this.action = action;
        this.adapter = adapter;
        this.ingredient = ingredient;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Action 0 opens the ingredient and any other value adjusts it. Each case returns at once,
        // which acts the same as a break because nothing follows the switch.
        switch (this.action) {
            case 0:
                in.co.cynotix.ui.adapter.IngredientAdapter.ViewHolder.onOpenClick(this.adapter, this.ingredient, v);
                return;
            default:
                in.co.cynotix.ui.adapter.IngredientAdapter.ViewHolder.onAdjustClick(this.adapter, this.ingredient, v);
                return;
        }
    }
}
