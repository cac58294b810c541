/*
 * Sends a click on an expense row to one of three static ExpenseAdapter.ViewHolder handlers,
 * picked by a final action code. Each handler gets the expense, the adapter and the clicked view
 * in that order.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Expense;

public final class ExpenseClickListener implements View.OnClickListener{
    public final int action;
    public final Expense expense;
    public final ExpenseAdapter adapter;

    public ExpenseClickListener(Expense expense, ExpenseAdapter adapter, int action) {
        this.action = action;
        this.expense = expense;
        this.adapter = adapter;
    }

    /**
     * This two-argument form fixes action 2, which matches no case and so always reaches the
     * add-money-out handler.
     */
    public ExpenseClickListener(ExpenseAdapter adapter, Expense expense) {
        this.action = 2;
        this.adapter = adapter;
        this.expense = expense;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 uploads and code 1 opens; every other value goes to add-money-out.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ExpenseAdapter.ViewHolder.onUploadClick(expense, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.ExpenseAdapter.ViewHolder.onOpenClick(expense, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ExpenseAdapter.ViewHolder.onAddMoneyOutClick(expense, adapter, v);
                break;
        }
    }
}
