/*
 * Fills a product details fragment's views from one ProductDetails: identifiers, prices,
 * quantities, name, two HTML descriptions, online status, images and product type. The fragment's
 * binding field is read again before each view is touched. A null binding at any step throws an
 * uninitialized-property exception, so run must only execute while that binding is set. The
 * product type branch comes last and returns, and an ordinal above 2 leaves the type views
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductDetailsBinder implements Runnable {
    /**
     * Supplies the binding and the helpers used below (getString, getResources,
     * loadHtmlDescription, updateImages); its binding must be set for the whole run.
     */
    public final ProductDetailsFragment fragment;
    public final ProductDetails item;

    public ProductDetailsBinder(ProductDetailsFragment productDetailsFragment, ProductDetails productDetails) {
        this.fragment = productDetailsFragment;
        this.item = productDetails;
    }

    @Override
    public final void run() {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        ProductDetails productDetails = this.item;
        // These checks throw under the given names before any view is changed.
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(productDetails, "$this_with");
        // Each re-read binding is checked for null; the else branch or the code after each if
        // block throws. Those throws are stacked at the bottom of the method in reverse order.
        ProductDetailsBinding productDetailsBinding = productDetailsFragment.binding;
        if (productDetailsBinding != null) {
            TextView textView = productDetailsBinding.productIdTextView;
            // The %s placeholder prints a null productId as "null". Example: productId 42 shows
            // "#42".
            textView.setText(String.format("#%s", productDetails.productId));
            ProductDetailsBinding productDetailsBinding2 = productDetailsFragment.binding;
            if (productDetailsBinding2 != null) {
                // Reference, EAN and UPC are shown as given; TextView.setText shows a null value
                // as empty text.
                productDetailsBinding2.referenceTextView.setText(productDetails.reference);
                ProductDetailsBinding productDetailsBinding3 = productDetailsFragment.binding;
                if (productDetailsBinding3 != null) {
                    productDetailsBinding3.eanTextView.setText(productDetails.ean);
                    ProductDetailsBinding productDetailsBinding4 = productDetailsFragment.binding;
                    if (productDetailsBinding4 != null) {
                        productDetailsBinding4.upcTextView.setText(productDetails.upc);
                        ProductDetailsBinding productDetailsBinding5 = productDetailsFragment.binding;
                        if (productDetailsBinding5 != null) {
                            TextView textView2 = productDetailsBinding5.costPriceTextView;
                            String formattedCostPrice = productDetails.formattedCostPrice;
                            // The cost price is HTML, converted to styled text through
                            // toSpannedHtml. A null price skips the converter and clears the view.
                            textView2.setText(formattedCostPrice == null ? null : AppUtilsKt.toSpannedHtml(formattedCostPrice));
                            ProductDetailsBinding productDetailsBinding6 = productDetailsFragment.binding;
                            if (productDetailsBinding6 != null) {
                                TextView textView3 = productDetailsBinding6.secondCostPriceTextView;
                                String formattedCostPrice2 = productDetails.formattedCostPrice;
                                // The same formattedCostPrice fills this second view, so both cost
                                // price views always show the same text.
                                textView3.setText(formattedCostPrice2 == null ? null : AppUtilsKt.toSpannedHtml(formattedCostPrice2));
                                ProductDetailsBinding productDetailsBinding7 = productDetailsFragment.binding;
                                if (productDetailsBinding7 != null) {
                                    TextView textView4 = productDetailsBinding7.retailPriceTextView;
                                    String formattedRetailPrice = productDetails.formattedRetailPrice;
                                    // The retail price follows the same HTML rule as the cost
                                    // price.
                                    textView4.setText(formattedRetailPrice == null ? null : AppUtilsKt.toSpannedHtml(formattedRetailPrice));
                                    ProductDetailsBinding productDetailsBinding8 = productDetailsFragment.binding;
                                    if (productDetailsBinding8 != null) {
                                        // The wholesale price is set as plain text with no HTML
                                        // conversion, unlike the cost and retail prices.
                                        productDetailsBinding8.wholesalePriceTextView.setText(productDetails.formattedWholesalePrice);
                                        ProductDetailsBinding productDetailsBinding9 = productDetailsFragment.binding;
                                        if (productDetailsBinding9 != null) {
                                            // String.valueOf turns the quantity and, below,
                                            // totalOrdered into their decimal text, e.g. 7 shows
                                            // "7".
                                            productDetailsBinding9.quantityTextView.setText(String.valueOf(productDetails.quantity));
                                            ProductDetailsBinding productDetailsBinding10 = productDetailsFragment.binding;
                                            if (productDetailsBinding10 != null) {
                                                productDetailsBinding10.totalOrderedTextView.setText(String.valueOf(productDetails.totalOrdered));
                                                ProductDetailsBinding productDetailsBinding11 = productDetailsFragment.binding;
                                                if (productDetailsBinding11 != null) {
                                                    productDetailsBinding11.isbnTextView.setText(productDetails.isbn);
                                                    ProductDetailsBinding productDetailsBinding12 = productDetailsFragment.binding;
                                                    if (productDetailsBinding12 != null) {
                                                        productDetailsBinding12.productNameTextView.setText(productDetails.productName);
                                                        String shortDescription = productDetails.shortDescription;
                                                        // isBlank counts an empty string or whitespace alone
                                                        // as missing, so a description of "  " takes the
                                                        // placeholder branch just like null does.
                                                        if (shortDescription == null || StringsKt.isBlank(shortDescription)) {
                                                            ProductDetailsBinding productDetailsBinding13 = productDetailsFragment.binding;
                                                            if (productDetailsBinding13 != null) {
                                                                WebView webView = productDetailsBinding13.shortDescriptionValueTextView;
                                                                Intrinsics.checkNotNullExpressionValue(webView, "binding.shortDescriptionValueTextView");
                                                                // GONE, so the web view also gives up its
                                                                // space.
                                                                webView.setVisibility(View.GONE);
                                                                ProductDetailsBinding productDetailsBinding14 = productDetailsFragment.binding;
                                                                if (productDetailsBinding14 != null) {
                                                                    View textView5 = productDetailsBinding14.noShortDescriptionTextView;
                                                                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.noShortDescriptionTextView");
                                                                    // The placeholder becomes visible in place of the
                                                                    // hidden web view, so exactly one of the two shows.
                                                                    textView5.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    // Intrinsics.throwUninitializedPropertyAccessException
                                                                    // always throws, so each throw null after it is
                                                                    // never reached.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ProductDetailsBinding productDetailsBinding15 = productDetailsFragment.binding;
                                                            if (productDetailsBinding15 != null) {
                                                                WebView webView2 = productDetailsBinding15.shortDescriptionValueTextView;
                                                                Intrinsics.checkNotNullExpressionValue(webView2, "binding.shortDescriptionValueTextView");
                                                                // loadHtmlDescription renders the description HTML
                                                                // into the web view; the placeholder is hidden with
                                                                // GONE so it takes no space.
                                                                productDetailsFragment.loadHtmlDescription(webView2, shortDescription);
                                                                ProductDetailsBinding productDetailsBinding16 = productDetailsFragment.binding;
                                                                if (productDetailsBinding16 != null) {
                                                                    View textView6 = productDetailsBinding16.noShortDescriptionTextView;
                                                                    Intrinsics.checkNotNullExpressionValue(textView6, "binding.noShortDescriptionTextView");
                                                                    textView6.setVisibility(View.GONE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        String description = productDetails.description;
                                                        // The full description follows the same blank rule
                                                        // as the short one, using its own web view and
                                                        // placeholder.
                                                        if (description == null || StringsKt.isBlank(description)) {
                                                            ProductDetailsBinding productDetailsBinding17 = productDetailsFragment.binding;
                                                            if (productDetailsBinding17 != null) {
                                                                WebView webView3 = productDetailsBinding17.descriptionValueTextView;
                                                                Intrinsics.checkNotNullExpressionValue(webView3, "binding.descriptionValueTextView");
                                                                webView3.setVisibility(View.GONE);
                                                                ProductDetailsBinding productDetailsBinding18 = productDetailsFragment.binding;
                                                                if (productDetailsBinding18 != null) {
                                                                    View textView7 = productDetailsBinding18.noDescriptionTextView;
                                                                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.noDescriptionTextView");
                                                                    textView7.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ProductDetailsBinding productDetailsBinding19 = productDetailsFragment.binding;
                                                            if (productDetailsBinding19 != null) {
                                                                WebView webView4 = productDetailsBinding19.descriptionValueTextView;
                                                                Intrinsics.checkNotNullExpressionValue(webView4, "binding.descriptionValueTextView");
                                                                productDetailsFragment.loadHtmlDescription(webView4, description);
                                                                ProductDetailsBinding productDetailsBinding20 = productDetailsFragment.binding;
                                                                if (productDetailsBinding20 != null) {
                                                                    View textView8 = productDetailsBinding20.noDescriptionTextView;
                                                                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.noDescriptionTextView");
                                                                    textView8.setVisibility(View.GONE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        // A true status shows the online string in the
                                                        // theme's colorExclusive; false shows offline in
                                                        // colorTextHint.
                                                        boolean isEnabled = productDetails.status;
                                                        ProductDetailsBinding productDetailsBinding21 = productDetailsFragment.binding;
                                                        if (productDetailsBinding21 != null) {
                                                            TextView textView9 = productDetailsBinding21.statusTextView;
                                                            if (isEnabled) {
                                                                textView9.setText(productDetailsFragment.getString(R.string.online));
                                                                Context context = textView9.getContext();
                                                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                                                // The color is resolved from the text view's own
                                                                // context, so it follows the theme that view is
                                                                // shown with.
                                                                textView9.setTextColor(MiscUtils.resolveThemeColor(context, R.attr.colorExclusive));
                                                            } else {
                                                                textView9.setText(productDetailsFragment.getString(R.string.offline));
                                                                Context context2 = textView9.getContext();
                                                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                                                textView9.setTextColor(MiscUtils.resolveThemeColor(context2, R.attr.colorTextHint));
                                                            }
                                                            List<ProductImage> combinations = productDetails.combinations;
                                                            // A null combinations list is replaced by an empty
                                                            // list, so updateImages always receives a list.
                                                            productDetailsFragment.updateImages(combinations == null ? EmptyList.INSTANCE : combinations);
                                                            ProductType productType = productDetails.productType;
                                                            int combinationsCount = productDetails.combinationsCount;
                                                            // productType must not be null, or ordinal throws
                                                            // NullPointerException. The branches go by position
                                                            // in ProductType (0 standard, 1 pack, 2 virtual, per
                                                            // the strings set), so reordering those constants
                                                            // changes which branch runs.
                                                            int ordinal = productType.ordinal();
                                                            if (ordinal == 0) {
                                                                ProductDetailsBinding productDetailsBinding22 = productDetailsFragment.binding;
                                                                if (productDetailsBinding22 != null) {
                                                                    productDetailsBinding22.productTypeTextView.setText(productDetailsFragment.getString(R.string.standard_product));
                                                                    ProductDetailsBinding productDetailsBinding23 = productDetailsFragment.binding;
                                                                    // Example: a standard product with combinationsCount
                                                                    // 3 gets the with-combinations icon and the plural
                                                                    // text for 3, which is made visible. With 0, only
                                                                    // the plain standard icon is set.
                                                                    if (combinationsCount > 0) {
                                                                        if (productDetailsBinding23 != null) {
                                                                            productDetailsBinding23.productTypeImageView.setImageResource(R.drawable.ic_product_type_standard_with_combinations);
                                                                            ProductDetailsBinding productDetailsBinding25 = productDetailsFragment.binding;
                                                                            if (productDetailsBinding25 != null) {
                                                                                // getQuantityString picks the plural form for the
                                                                                // count and also formats the count into the text.
                                                                                productDetailsBinding25.combinationsCountTextView.setText(productDetailsFragment.getResources().getQuantityString(R.plurals.combinations_count, combinationsCount, Integer.valueOf(combinationsCount)));
                                                                                ProductDetailsBinding productDetailsBinding26 = productDetailsFragment.binding;
                                                                                if (productDetailsBinding26 != null) {
                                                                                    View textView10 = productDetailsBinding26.combinationsCountTextView;
                                                                                    Intrinsics.checkNotNullExpressionValue(textView10, "binding.combinationsCountTextView");
                                                                                    textView10.setVisibility(View.VISIBLE);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // This path does not hide the combinations count
                                                                    // view, so whatever visibility it already had is
                                                                    // kept.
                                                                    if (productDetailsBinding23 != null) {
                                                                        productDetailsBinding23.productTypeImageView.setImageResource(R.drawable.ic_product_type_standard);
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Pack and virtual products set only the type text
                                                            // and icon; the combinations count view is not
                                                            // touched.
                                                            if (ordinal == 1) {
                                                                ProductDetailsBinding productDetailsBinding28 = productDetailsFragment.binding;
                                                                if (productDetailsBinding28 != null) {
                                                                    productDetailsBinding28.productTypeTextView.setText(productDetailsFragment.getString(R.string.pack_of_products));
                                                                    ProductDetailsBinding productDetailsBinding29 = productDetailsFragment.binding;
                                                                    if (productDetailsBinding29 != null) {
                                                                        productDetailsBinding29.productTypeImageView.setImageResource(R.drawable.ic_product_type_pack);
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (ordinal == 2) {
                                                                ProductDetailsBinding productDetailsBinding30 = productDetailsFragment.binding;
                                                                if (productDetailsBinding30 != null) {
                                                                    productDetailsBinding30.productTypeTextView.setText(productDetailsFragment.getString(R.string.virtual_product));
                                                                    ProductDetailsBinding productDetailsBinding31 = productDetailsFragment.binding;
                                                                    if (productDetailsBinding31 != null) {
                                                                        productDetailsBinding31.productTypeImageView.setImageResource(R.drawable.ic_product_type_virtual);
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Reached only for ordinals above 2, leaving the
                                                            // type text and icon as they were.
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
