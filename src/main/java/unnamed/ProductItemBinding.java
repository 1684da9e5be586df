/*
 * View binding for a product list item. bind() looks up each child view by id and returns a
 * binding only when all of them exist.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;

public final class ProductItemBinding {

    public final TextView ean13ValueTextView;
    public final ImageView imageView;
    public final TextView nameTextView;
    public final TextView offlineTextView;
    public final ImageView productTypeImageView;
    public final TextView quantityTextView;
    public final TextView referenceTextView;
    public final TextView retailPriceWithoutTaxTextView;

    /**
     * The root layout and the guideline are required at construction but are not kept in fields.
     */
    public ProductItemBinding(ConstraintLayout constraintLayout, TextView textView, Guideline guideline2, ImageView imageView2, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4, TextView textView5, TextView textView6) {
        this.ean13ValueTextView = textView;
        this.imageView = imageView2;
        this.nameTextView = textView2;
        this.offlineTextView = textView3;
        this.productTypeImageView = imageView3;
        this.quantityTextView = textView4;
        this.referenceTextView = textView5;
        this.retailPriceWithoutTaxTextView = textView6;
    }

    /**
     * The lookups run in a fixed order and stop at the first missing view. A null result from
     * findViewById falls through every nested if to the throw below.
     */
    public static ProductItemBinding bind(View view) {
        // Before each lookup, i is set to the id being looked up, so after a failure it holds the
        // first missing view. For example, if nameTextView is absent, i is R.id.nameTextView and
        // the message names that resource.
        int i = R.id.ean13ValueTextView;
        TextView textView = (TextView) view.findViewById(R.id.ean13ValueTextView);
        if (textView != null) {
            i = R.id.guideline;
            Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline);
            if (guideline2 != null) {
                i = R.id.imageView;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.imageView);
                if (imageView2 != null) {
                    i = R.id.nameTextView;
                    TextView textView2 = (TextView) view.findViewById(R.id.nameTextView);
                    if (textView2 != null) {
                        i = R.id.offlineTextView;
                        TextView textView3 = (TextView) view.findViewById(R.id.offlineTextView);
                        if (textView3 != null) {
                            i = R.id.productTypeImageView;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.productTypeImageView);
                            if (imageView3 != null) {
                                i = R.id.quantityTextView;
                                TextView textView4 = (TextView) view.findViewById(R.id.quantityTextView);
                                if (textView4 != null) {
                                    i = R.id.referenceTextView;
                                    TextView textView5 = (TextView) view.findViewById(R.id.referenceTextView);
                                    if (textView5 != null) {
                                        i = R.id.retailPriceWithoutTaxTextView;
                                        TextView textView6 = (TextView) view.findViewById(R.id.retailPriceWithoutTaxTextView);
                                        if (textView6 != null) {
                                            // The root view is cast to ConstraintLayout, so a
                                            // layout with a different root type fails here with a
                                            // ClassCastException.
                                            return new ProductItemBinding((ConstraintLayout) view, textView, guideline2, imageView2, textView2, textView3, imageView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
