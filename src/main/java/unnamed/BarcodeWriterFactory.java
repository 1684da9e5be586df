/*
 * Creates a new writer on every call, chosen by the format's enum ordinal, and hands every
 * argument unchanged to that writer's encode. An ordinal with no case, such as 9, 12, 13 or
 * anything above 15, ends in an IllegalArgumentException before any encoding starts.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.Map;

/**
 * Picks the {@link BarcodeWriter} for the requested barcode format.
 */
public final class BarcodeWriterFactory implements BarcodeWriter {

    @Override
    public BitMatrix encode(String contents,
                                BarcodeFormat format,
                                int width,
                                int height,
                                Map<EncodeHintType, ?> hints) throws WriterException {
        BarcodeWriter writer;
        // The mapping keys on ordinal() and not on the constant itself, so it depends on the order
        // in which BarcodeFormat declares its constants. A null format throws NullPointerException
        // here.
        switch (format.ordinal()) {
            case 0:
                // Every call builds a fresh instance, so no writer state carries over from one
                // encode to the next.
                writer = new FormatWriter0();
                break;
            case 1:
                writer = new CodabarEncoder();
                break;
            case 2:
                writer = new FormatWriter2();
                break;
            case 3:
                writer = new FormatWriter3();
                break;
            case 4:
                writer = new Code128Writer();
                break;
            case 5:
                writer = new FormatWriter5();
                break;
            case 6:
                writer = new FormatWriter6();
                break;
            case 7:
                writer = new FormatWriter7();
                break;
            case 8:
                writer = new FormatWriter8();
                break;
            case 10:
                writer = new FormatWriter10();
                break;
            case 11:
                writer = new FormatWriter11();
                break;
            case 14:
                writer = new FormatWriter14();
                break;
            case 15:
                writer = new FormatWriter15();
                break;
            // The message carries the format's name, which tells a caller which unsupported format
            // it passed.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The chosen writer's matrix is returned as is, and any WriterException it throws reaches
        // the caller.
        return writer.encode(contents, format, width, height, hints);
    }

}
