// Stand-in for the ZBar barcode scanner (not the real library): a plain view with no camera; it hands the handler the code a test or the start command queued.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no camera: the next "scan" is queued with {@link #setNextScan(String)} (a test) or
 * with the system property {@value #NEXT_SCAN_PROPERTY} (read once, when a camera starts). A
 * queued code goes, on the main thread, to the first view whose camera runs with its preview on
 * and a result handler set; the preview then stops until resumeCameraPreview, as after a real
 * scan. Without a queued code nothing is ever scanned.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public static final String NEXT_SCAN_PROPERTY = "zbar.nextScan";

    private static final List<ZBarScannerView> RUNNING = new ArrayList<>();
    private static String nextContents;
    private static BarcodeFormat nextFormat;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultHandler resultHandler;
    private List<BarcodeFormat> formats;
    private boolean cameraRunning;
    private boolean previewing;
    private boolean flash;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Queues the code the next scan reads, of the first kind the scanning view accepts. */
    public static void setNextScan(String contents) {
        setNextScan(contents, null);
    }

    /** Queues the code the next scan reads, of the given kind (null: the view's first kind). */
    public static void setNextScan(String contents, BarcodeFormat format) {
        nextContents = contents;
        nextFormat = format;
        for (ZBarScannerView view : new ArrayList<>(RUNNING)) {
            view.scheduleDelivery();
        }
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
        scheduleDelivery();
    }

    /** Kinds to read; null reads all of them. */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public List<BarcodeFormat> getFormats() {
        return formats == null ? BarcodeFormat.ALL_FORMATS : formats;
    }

    public void startCamera() {
        String queued = System.getProperty(NEXT_SCAN_PROPERTY);
        if (queued != null) {
            System.clearProperty(NEXT_SCAN_PROPERTY);
            nextContents = queued;
            nextFormat = null;
        }
        cameraRunning = true;
        previewing = true;
        if (!RUNNING.contains(this)) {
            RUNNING.add(this);
        }
        scheduleDelivery();
    }

    public void stopCamera() {
        cameraRunning = false;
        previewing = false;
        RUNNING.remove(this);
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    /** Starts the preview again after a result, handing later results to the handler. */
    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
        if (cameraRunning) {
            previewing = true;
            scheduleDelivery();
        }
    }

    /** Turns the flash on or off; there is no lamp, the view only keeps the setting. */
    public void setFlash(boolean on) {
        flash = on;
    }

    public boolean getFlash() {
        return flash;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cameraRunning && !RUNNING.contains(this)) {
            RUNNING.add(this);
        }
    }

    /** A view that left its window no longer takes queued codes, even if its camera was not stopped. */
    @Override
    protected void onDetachedFromWindow() {
        RUNNING.remove(this);
        super.onDetachedFromWindow();
    }

    private void scheduleDelivery() {
        if (nextContents == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private void deliver() {
        ResultHandler handler = resultHandler;
        if (nextContents == null || !cameraRunning || !previewing || handler == null) {
            return;
        }
        Result result = new Result();
        result.setContents(nextContents);
        List<BarcodeFormat> accepted = getFormats();
        result.setBarcodeFormat(nextFormat != null ? nextFormat
                : accepted.isEmpty() ? BarcodeFormat.NONE : accepted.get(0));
        nextContents = null;
        nextFormat = null;
        previewing = false;
        handler.handleResult(result);
    }
}
