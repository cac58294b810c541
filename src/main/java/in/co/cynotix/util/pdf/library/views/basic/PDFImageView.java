/*
 * Wraps an Android ImageView as this PDFView's content, so a bitmap can be placed on a generated
 * page. The constructor sets content to that ImageView, and setImage and setScaleType2 cast
 * content back to ImageView to reach it.
 */
package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/*
 * Child View for holding an image, such as a logo, a signature or a QR code
 */
public class PDFImageView extends PDFView {
    public PDFImageView(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        // Wrap-content with weight 0: the image takes its bitmap's own size and claims no share of
        // leftover width in a weighted LinearLayout row.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        this.content = imageView;
    }

    public final void setImage(Bitmap bitmap) {
        ((ImageView) content).setImageBitmap(bitmap);
    }

    public final void setScaleType2(ImageView.ScaleType scaleType) {
        ((ImageView) content).setScaleType(scaleType);
    }

    public final void applyLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
