/*
 * Holds a sortable column header for the table library: its text, its container and a sort button.
 * Clicking the button asks the table to sort this column. onSortingStatusChanged then swaps the
 * button icon to match the new state and asks the header views to lay out again.
 */
package in.co.cynotix.util.tablex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.sort.SortState;

import in.co.cynotix.R;

public class ColumnHeaderViewHolder extends AbstractSorterViewHolder {
    public final LinearLayout headerContainer;
    public final TextView headerText;
    public final ImageButton sortButton;
    public final ITableView tableView;

    public ColumnHeaderViewHolder(@NonNull View itemView, @Nullable ITableView tableView) {
        super(itemView);
        // A null table is allowed; clicks on the sort button are then ignored.
        this.tableView = tableView;
        headerText = itemView.findViewById(R.id.column_header_textView);
        headerContainer = itemView.findViewById(R.id.column_header_container);
        sortButton = itemView.findViewById(R.id.column_header_sortButton);
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (ColumnHeaderViewHolder.this.tableView == null) {
                    return;
                }
                // Clicks cycle the order: ascending goes to descending, descending goes to
                // ascending, and an unsorted column starts at descending.
                if (getSortState() == SortState.ASCENDING) {
                    // getBindingAdapterPosition gives this header's column index in the adapter.
                    ColumnHeaderViewHolder.this.tableView.sortColumn(getBindingAdapterPosition(), SortState.DESCENDING);
                } else if (getSortState() == SortState.DESCENDING) {
                    ColumnHeaderViewHolder.this.tableView.sortColumn(getBindingAdapterPosition(), SortState.ASCENDING);
                } else {
                    ColumnHeaderViewHolder.this.tableView.sortColumn(getBindingAdapterPosition(), SortState.DESCENDING);
                }
            }
        });
    }

    @Override
    public final void onSortingStatusChanged(SortState pSortState) {
        super.onSortingStatusChanged(pSortState);
        // Resetting the width to wrap content lets the container re-measure now that the button
        // may appear or hide.
        headerContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (pSortState == SortState.ASCENDING) {
            sortButton.setVisibility(View.VISIBLE);
            sortButton.setImageResource(R.drawable.ic_down);
        } else if (pSortState == SortState.DESCENDING) {
            sortButton.setVisibility(View.VISIBLE);
            sortButton.setImageResource(R.drawable.ic_up);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the header width stays the
            // same when sorting is cleared.
            sortButton.setVisibility(View.INVISIBLE);
        }
        headerText.requestLayout();
        sortButton.requestLayout();
        headerContainer.requestLayout();
        itemView.requestLayout();
    }
}
