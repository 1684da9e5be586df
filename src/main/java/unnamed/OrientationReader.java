package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads the orientation through the given parser; read failures surface as IOException.
 */
public interface OrientationReader {
    int readOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
}
