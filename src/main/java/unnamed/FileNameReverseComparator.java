/*
 * Sorts File objects by reversing String.compareTo on their names, through a shared stateless
 * INSTANCE.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

// Orders files by name, descending.
public final class FileNameReverseComparator implements Comparator {
    public static final FileNameReverseComparator INSTANCE;

    static {
        FileNameReverseComparator comparator = new FileNameReverseComparator();
        INSTANCE = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        File o1Casted = (File)o1;
        File o2Casted = (File)o2;
        Charset charset = Charsets2.DEFAULT_CHARSET;
        // Swapping the operands gives the descending order, so "b.log" sorts before "a.log";
        // passing anything but a File throws ClassCastException at the casts.
        return o2Casted.getName().compareTo(o1Casted.getName());
    }
}
