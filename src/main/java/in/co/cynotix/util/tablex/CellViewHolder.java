/*
 * Holds one table cell's views for the table library's adapter. It looks up the text and its
 * container by id once, at creation, so binding a recycled cell can reuse them.
 */
package in.co.cynotix.util.tablex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import in.co.cynotix.R;

public class CellViewHolder extends AbstractViewHolder {
    public final LinearLayout cellContainer;
    public final TextView dataText;

    public CellViewHolder(@NonNull View itemView) {
        super(itemView);
        dataText = itemView.findViewById(R.id.cell_data);
        cellContainer = itemView.findViewById(R.id.cell_container);
    }
}
