/*
 * Holds a row header view for the table library, finding its text view by id once at creation so
 * recycled headers skip the lookup.
 */
package in.co.cynotix.util.tablex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import in.co.cynotix.R;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView headerText;

    public RowHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.row_header_textview);
    }
}
