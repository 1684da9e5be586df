/*
 * Kotlin no-argument function that starts SearchBarcodeScannerActivity from the products
 * fragment's parent fragment. It passes the id of every format in BarcodeFormat.ALL_FORMATS as an
 * integer list under "barcode_format_ids". The activity is started for a result with request code
 * 100, so the reply arrives in the parent fragment's onActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.assistant.ui.qr.SearchBarcodeScannerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBarcodeScannerAction
extends Lambda
implements Function0
{
    public final ProductsFragment productsFragment;

    @Override
    public Object invoke() {
        SearchBarcodeScannerActivity.Companion companion = SearchBarcodeScannerActivity.companion;
        ProductsFragment productsFragment = this.productsFragment;
        // requireParentFragment throws IllegalStateException when the products fragment has no
        // parent fragment.
        Fragment fragment = productsFragment.requireParentFragment();
        Iterable<BarcodeFormat> iterable = (Iterable<BarcodeFormat>) BarcodeFormat.ALL_FORMATS;
        Context context = fragment.getContext();
        // Without a context, as when the fragment is detached, no intent is sent and Unit is still
        // returned.
        if (context != null) {
            Intent intent = new Intent(context, SearchBarcodeScannerActivity.class);
            // The capacity is the collection's size, or 10 when the iterable is not a Collection.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            ArrayList arrayList = (ArrayList)list;
            Iterator<BarcodeFormat> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                BarcodeFormat barcodeFormat = iterator.next();
                arrayList.add(barcodeFormat.getId());
            }
            intent.putIntegerArrayListExtra("barcode_format_ids", new ArrayList(list));
            fragment.startActivityForResult(intent, 100);
        }
        return Unit.INSTANCE;
    }

    public OpenBarcodeScannerAction(ProductsFragment productsFragment) {
        super(0);
        this.productsFragment = productsFragment;
    }
}
