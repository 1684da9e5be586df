/*
 * Flattens headers into one byte-array sequence in which even slots hold names and odd slots hold
 * values. Values of headers whose names end in the binary suffix are base64-decoded. Normally the
 * values are decoded in place and the same array is returned. Once a comma is found in a binary
 * value, the method instead builds a new list from that header onward, and each comma-separated
 * piece becomes its own name/value pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class CommaValueExpander {
    private static final Logger logger = Logger.getLogger(CommaValueExpander.class.getName());

    /**
     * Flattens headers into alternating names and values. Values of binary headers are
     * base64-decoded; if one of them contains commas, every binary value is split at its commas
     * into separate entries.
     */
    public static byte[][] expandCommaValues(List<Header> headers) {
        // Two slots per header, one for the name and one for the value.
        int size = headers.size() * 2;
        byte[][] namesAndValues = new byte[size][];
        int i = 0;
        for (Header h : headers) {
            namesAndValues[i++] = h.name.toByteArray();
            namesAndValues[i++] = h.value.toByteArray();
        }

        Logger byteUtilsLogger = ByteUtils.logger;
        for (int p = 0; p < size; p += 2) {
            byte[] name = namesAndValues[p];
            byte[] value = namesAndValues[p + 1];
            // Non-binary values keep their raw bytes.
            if (!ByteUtils.endsWith(name, ByteUtils.binarySuffix)) {
                continue;
            }
            for (int c = 0; c < value.length; c++) {
                if (value[c] == ',') {
                    // Found a binary-header that contains comma.
                    ArrayList<byte[]> newNamesAndValues = new ArrayList<>(size + 10);
                    // Pairs before p were already decoded in place by earlier iterations, so they
                    // are copied without decoding again.
                    for (int i2 = 0; i2 < p; i2++) {
                        newNamesAndValues.add(namesAndValues[i2]);
                    }
                    // Continues with the same p, so scanning resumes at the header whose value
                    // held the comma.
                    for (; p < size; p += 2) {
                        name = namesAndValues[p];
                        value = namesAndValues[p + 1];
                        if (!ByteUtils.endsWith(name, ByteUtils.binarySuffix)) {
                            newNamesAndValues.add(name);
                            newNamesAndValues.add(value);
                            continue;
                        }

                        // Split value by comma.
                        int lastCommaIndex = 0;
                        // The loop runs one index past the end so the piece after the last comma
                        // is emitted. For example, "a,b" yields two pairs with the same name,
                        // decoded from "a" and "b". A trailing comma yields an empty final piece.
                        for (int i2 = 0; i2 <= value.length; i2++) {
                            if (i2 == value.length || value[i2] == ',') {
                                String subvalueStr = new String(value, lastCommaIndex, i2 - lastCommaIndex, Charsets.headerCharset);
                                byte[] subvalueBin = Base64Codec.instance.decode(subvalueStr);
                                newNamesAndValues.add(name);
                                newNamesAndValues.add(subvalueBin);
                                lastCommaIndex = i2 + 1;
                            }
                        }
                    }
                    return newNamesAndValues.toArray(new byte[0][]);
                }
            }
            // No comma contained. Transform value from base64.
            String valueStr = new String(value, Charsets.headerCharset);
            byte[] valueBin = Base64Codec.instance.decode(valueStr);
            namesAndValues[p + 1] = valueBin;
        }
        return namesAndValues;
    }
}
