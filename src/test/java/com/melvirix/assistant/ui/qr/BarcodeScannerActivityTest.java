package com.melvirix.assistant.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The barcode scanner screen hands back a scanned code only when its format is one the caller asked for. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerActivityTest {

    private static BarcodeScannerActivity scan(String contents, BarcodeFormat format, BarcodeFormat... expected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeScannerActivity.class);
        ArrayList<Integer> ids = new ArrayList<>();
        for (BarcodeFormat f : Arrays.asList(expected)) {
            ids.add(f.getId());
        }
        intent.putIntegerArrayListExtra("barcode_format_ids", ids);
        ZBarScannerView.setNextScan(contents, format);
        BarcodeScannerActivity activity = Robolectric.buildActivity(BarcodeScannerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void expectedFormatIsReturnedAsResult() {
        BarcodeScannerActivity activity = scan("4006381333931", BarcodeFormat.EAN13, BarcodeFormat.EAN13, BarcodeFormat.UPCA);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("4006381333931", shadow.getResultIntent().getStringExtra("result"));
    }

    @Test
    public void unexpectedFormatKeepsScanning() {
        BarcodeScannerActivity activity = scan("https://example.org", BarcodeFormat.QRCODE, BarcodeFormat.EAN13);

        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
