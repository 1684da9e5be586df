package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

/**
 * Encodes contents into a matrix of the given format and size, or throws EncodeException.
 */
public interface BarcodeWriter {

    EncodedMatrix encode(String contents,
        BarcodeFormat format,
        int width,
        int height,
        Map<EncodeHintType, ?> options) throws EncodeException;
}
