/*
 * Creates Typefaces and picks font entries by style. findBestMatch scores candidate fonts against
 * a requested style and returns the closest one. createFromResources and createFromStream copy the
 * font bytes to a temporary file, load the Typeface from that path and always delete the file; any
 * missing file, failed copy or RuntimeException gives null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCache {
    public ConcurrentHashMap<Long, FontFamilyEntry> typefaceCache = new ConcurrentHashMap<>();

    public interface FontAttributes<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    /**
     * Bit 1 of the style asks for weight 700 instead of 400, and bit 2 asks for italic. The score
     * is 2 * |weight - target| plus 1 for an italic mismatch, and the lowest score wins. For style
     * 1, an upright 400 scores 600 and an italic 700 scores 1, so the italic bold is chosen. An
     * empty array returns null.
     */
    public static <T> T findBestMatch(T[] tArr, int i, FontAttributes<T> fontAttributes) {
        int i2;
        boolean italic;
        if ((i & 1) == 0) {
            i2 = 400;
        } else {
            i2 = 700;
        }
        if ((i & 2) != 0) {
            italic = true;
        } else {
            italic = false;
        }
        T t = null;
        int i4 = Integer.MAX_VALUE;
        for (T t2 : tArr) {
            int weight = (Math.abs(fontAttributes.getWeight(t2) - i2) * 2) + (fontAttributes.isItalic(t2) == italic ? 0 : 1);
            // The strict comparison keeps the earliest entry among equal scores.
            if (t == null || i4 > weight) {
                i4 = weight;
                t = t2;
            }
        }
        return t;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontProviderContract.FontResult[] fontResults, int i) {
        throw null;
    }

    public Typeface createFromResourceInfo(Context context, FontFamilyEntry fontFamilyEntry, Resources resources, int i) {
        throw null;
    }

    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        // Without a temporary file nothing can be loaded, so null is returned.
        File file = IoUtils.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (IoUtils.copyResourceToFile(file, resources, i)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The file is removed on every path, including after a successful load.
            file.delete();
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = IoUtils.getTempFile(context);
        // Without a temporary file the stream is not read and null is returned.
        if (file == null) {
            return null;
        }
        try {
            if (IoUtils.copyToFile(file, inputStream)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The temporary copy is deleted whether or not loading succeeded.
            file.delete();
        }
    }
}
