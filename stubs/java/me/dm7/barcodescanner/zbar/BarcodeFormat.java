// Stand-in for the ZBar barcode scanner (not the real library): the barcode kinds, by ZBar's numeric symbol ids.
package me.dm7.barcodescanner.zbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarcodeFormat {
    private final int id;
    private final String name;

    public static final BarcodeFormat NONE = new BarcodeFormat(0, "NONE");
    public static final BarcodeFormat EAN8 = new BarcodeFormat(8, "EAN8");
    public static final BarcodeFormat UPCE = new BarcodeFormat(9, "UPCE");
    public static final BarcodeFormat ISBN10 = new BarcodeFormat(10, "ISBN10");
    public static final BarcodeFormat UPCA = new BarcodeFormat(12, "UPCA");
    public static final BarcodeFormat EAN13 = new BarcodeFormat(13, "EAN13");
    public static final BarcodeFormat ISBN13 = new BarcodeFormat(14, "ISBN13");
    public static final BarcodeFormat I25 = new BarcodeFormat(25, "I25");
    public static final BarcodeFormat DATABAR = new BarcodeFormat(34, "DATABAR");
    public static final BarcodeFormat DATABAR_EXP = new BarcodeFormat(35, "DATABAR_EXP");
    public static final BarcodeFormat CODABAR = new BarcodeFormat(38, "CODABAR");
    public static final BarcodeFormat CODE39 = new BarcodeFormat(39, "CODE39");
    public static final BarcodeFormat PDF417 = new BarcodeFormat(57, "PDF417");
    public static final BarcodeFormat QRCODE = new BarcodeFormat(64, "QRCODE");
    public static final BarcodeFormat CODE93 = new BarcodeFormat(93, "CODE93");
    public static final BarcodeFormat CODE128 = new BarcodeFormat(128, "CODE128");

    /** Every kind the scanner reads (NONE excluded). */
    public static final List<BarcodeFormat> ALL_FORMATS;

    static {
        List<BarcodeFormat> all = new ArrayList<>();
        Collections.addAll(all, EAN8, UPCE, ISBN10, UPCA, EAN13, ISBN13, I25, DATABAR, DATABAR_EXP,
                CODABAR, CODE39, PDF417, QRCODE, CODE93, CODE128);
        // Calling add or remove on this list throws UnsupportedOperationException, unlike the
        // library's ALL_FORMATS, which is a plain ArrayList that callers can change.
        ALL_FORMATS = Collections.unmodifiableList(all);
    }

    public BarcodeFormat(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The kind with the id, or NONE when no kind has it. */
    public static BarcodeFormat getFormatById(int id) {
        for (BarcodeFormat format : ALL_FORMATS) {
            if (format.id == id) {
                return format;
            }
        }
        return NONE;
    }

    @Override
    public String toString() {
        return name;
    }
}
