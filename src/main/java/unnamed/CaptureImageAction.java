/*
 * Launches the device camera from the product edit screen. Before launching, it reserves a
 * MediaStore image entry titled with the current local time so the camera app can write its photo
 * there. The reserved URI is stored on the fragment as pendingCameraUri and passed as the capture
 * output extra, and the photo result comes back through startActivityForResult. It returns Unit so
 * it can serve as a Kotlin no-argument function.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureImageAction extends Lambda implements Function0 {
    public final ProductEditBasicFragment fragment;

    @Override
    public Object invoke() {
        ProductEditBasicFragment productEditBasicFragment = this.fragment;
        Objects.requireNonNull(productEditBasicFragment);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The title is the local time in yyyyMMdd_HHmmss form plus .jpg, so two captures in the
        // same second get the same title.
        String fileName = Intrinsics.stringPlus(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".jpg");
        ContentValues values = new ContentValues();
        values.put("title", fileName);
        Activity activity = productEditBasicFragment.getActivity();
        // Reserve a MediaStore entry for the camera app to write the photo into
        Uri uri = null;
        if (activity != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            if (contentResolver != null) {
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        // The URI is stored even when it is null, which happens when the fragment has no activity
        // or resolver, or when the insert returns null.
        productEditBasicFragment.pendingCameraUri = uri;
        intent.putExtra("output", uri);
        // The result is delivered to the fragment's activity-result callback with request code
        // 8002.
        productEditBasicFragment.startActivityForResult(intent, 8002);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public CaptureImageAction(ProductEditBasicFragment productEditBasicFragment) {
        super(0);
        this.fragment = productEditBasicFragment;
    }
}
