/*
 * Displays a list of bitmaps as pages in a RecyclerView, one item per bitmap. onCreateViewHolder
 * inflates each row into a ViewHolderPdfPage that holds a zoomable image view and a page label.
 * onBindViewHolder then fills both by position from the adapter's own bitmap list.
 */
package in.co.cynotix.xapp.util.pdf.library.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.util.pdf.library.custom.XTouchImageView;

import java.util.LinkedList;
import java.util.Locale;

public class XPDFViewerAdapter extends RecyclerView.Adapter {

    /**
     * Filled by the constructor with the caller's bitmaps, so later adds or removes on the
     * caller's list do not change the pages shown.
     */
    public final LinkedList<Bitmap> bitmaps = new LinkedList<>();

    public XPDFViewerAdapter(@NonNull LinkedList<Bitmap> bitmaps) {
        this.bitmaps.addAll(bitmaps);
    }

    @Override
    public final int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderPdfPage.
        ViewHolderPdfPage viewHolderPdfPage = (ViewHolderPdfPage) holder;
        Bitmap image = bitmaps.get(position);
        viewHolderPdfPage.imageView.setImageBitmap(image);

        // Labels are 1-based: position 0 of five pages reads "1 OF 5".
        String pageNumberString = String.format(Locale.getDefault(), "%d OF %d", position + 1, bitmaps.size());
        viewHolderPdfPage.pageNumber.setText(pageNumberString);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_pdf_viewer, parent, false);
        return new ViewHolderPdfPage(view);
    }

    public static class ViewHolderPdfPage extends RecyclerView.ViewHolder {
        public final XTouchImageView imageView;
        public final TextView pageNumber;

        public ViewHolderPdfPage(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageViewItemPdfViewer);
            this.pageNumber = itemView.findViewById(R.id.textViewPdfViewerPageNumber);
        }
    }
}
