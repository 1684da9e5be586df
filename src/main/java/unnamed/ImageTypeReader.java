package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads the image type through the given parser (AppUtilsKt.getImageTypeFromParsers); read failures
 * surface as IOException.
 */
public interface ImageTypeReader {
    ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
