/*
 * Runs a ZBar camera scanner limited to the barcode formats passed in as integer ids under the
 * extra "barcode_format_ids", and returns the first accepted code's contents to the calling
 * fragment as the "result" extra with RESULT_OK. Companion.start turns the format list into those
 * ids and launches the activity for a result. onCreate reads the same ids back to configure the
 * scanner, and handleResult checks each scan against them again. The camera opens in onStart and
 * closes in onStop, and the preview runs between onResume and onPause. All of these callbacks use
 * the binding that onCreate assigns.
 */
package com.melvirix.assistant.ui.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import unnamed.BarcodeScannerBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BarcodeScannerActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {

    /**
     * The single companion instance; the static start method only forwards to it.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Assigned only in onCreate; every lifecycle callback and handleResult dereferences it, so
     * none of them may run before onCreate has finished.
     */
    public BarcodeScannerBinding binding;

    /** Opens the scanner for fragment's result (Kotlin callers: BarcodeScannerActivity.start). */
    public static void start(Fragment fragment, List<? extends BarcodeFormat> barcodeFormats, int requestCode) {
        companion.start(fragment, barcodeFormats, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.melvirix.assistant.prestashop.R.layout.activity_qr_scanner, null, false);
        // Bind the required views of the inflated layout
        int missingId = com.melvirix.assistant.prestashop.R.id.scannerView;
        ZBarScannerView scannerView = (ZBarScannerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.scannerView);
        if (scannerView != null) {
            // missingId is moved forward before each lookup, so the exception below names the
            // first view that was not found; with scannerView present but no toolbar, it reports
            // the toolbar's resource name.
            missingId = com.melvirix.assistant.prestashop.R.id.toolbar;
            Toolbar toolbarView = (Toolbar) view.findViewById(com.melvirix.assistant.prestashop.R.id.toolbar);
            if (toolbarView != null) {
                // The cast assumes the layout's root view is a ConstraintLayout; any other root
                // fails here with a ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                BarcodeScannerBinding inflate = new BarcodeScannerBinding(root, scannerView, toolbarView);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                binding = inflate;
                setContentView(root);
                Toolbar toolbar = binding.toolbar;
                toolbar.setNavigationIcon(com.melvirix.assistant.prestashop.R.drawable.ic_back_navigation);
                // Back navigation finishes without calling setResult, so the caller receives
                // RESULT_CANCELED and no "result" extra.
                toolbar.setNavigationOnClickListener(v -> onBackPressed());

                ZBarScannerView scanner = binding.scannerView;
                Intent intent = getIntent();
                // Stays null when the intent has no extras or no id list, and that null is handed
                // to setFormats unchanged.
                ArrayList<BarcodeFormat> formats = null;
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras != null) {
                    ArrayList<Integer> integerArrayList = extras.getIntegerArrayList("barcode_format_ids");
                    if (integerArrayList != null) {
                        formats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(integerArrayList, 10));
                        for (Integer it : integerArrayList) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            // Each id is mapped back with getFormatById, undoing the getId
                            // conversion done in Companion.start.
                            formats.add(BarcodeFormat.getFormatById(it.intValue()));
                        }
                    }
                }
                scanner.setFormats(formats);
                scanner.setResultHandler(this);
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.scannerView.startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        ZBarScannerView scannerView = binding.scannerView;

        scannerView.resumeCameraPreview(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.scannerView.stopCameraPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Intrinsics.checkNotNullParameter(rawResult, "rawResult");

        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        ArrayList<Integer> formatIds = extras == null ? null : extras.getIntegerArrayList("barcode_format_ids");
        // Comparing against Boolean.TRUE turns a missing id list into false, so without the extra
        // no scan is ever accepted; with ids for EAN-13 only, a scanned QR code gives false.
        boolean isExpectedFormat = Intrinsics.areEqual(formatIds == null ? null :
                formatIds.contains(rawResult.getBarcodeFormat().getId()), Boolean.TRUE);

        if (isExpectedFormat) {
            Intent result = new Intent();
            result.putExtra("result", rawResult.getContents());
            setResult(Activity.RESULT_OK, result);
            // Finishes on the first accepted code, so exactly one result goes back per launch.
            finish();
        } else {
            Timber.d("rawResult.barcodeFormat is unexpected");
            // Resumes the preview with this handler so scanning continues after a rejected code.
            binding.scannerView.resumeCameraPreview(this);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns without launching anything when the fragment has no context, for example when it
         * is detached; otherwise the result comes back to this fragment under requestCode.
         */
        public final void start(Fragment fragment, List<? extends BarcodeFormat> barcodeFormats, int requestCode) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(barcodeFormats, "barcodeFormats");
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, BarcodeScannerActivity.class);
            ArrayList<Integer> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barcodeFormats, 10));
            for (BarcodeFormat barcodeFormat : barcodeFormats) {
                list.add(barcodeFormat.getId());
            }
            intent.putIntegerArrayListExtra("barcode_format_ids", new ArrayList<>(list));
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
