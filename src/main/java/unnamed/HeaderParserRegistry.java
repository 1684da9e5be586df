/*
 * Holds a growable, ordered list of Glide image header parsers, empty when the registry is built.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class HeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();
}
