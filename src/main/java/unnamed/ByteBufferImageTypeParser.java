/*
 * Adapts a ByteBuffer to the ImageTypeParser interface: getType hands the buffer given at
 * construction to Glide's ImageHeaderParser and returns the image type it reports.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageTypeParser implements ImageTypeParser {
  public final ByteBuffer buffer;

  public ByteBufferImageTypeParser(ByteBuffer byteBuffer) {
    buffer = byteBuffer;
  }

  @Override
  public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
    return imageHeaderParser.getType(buffer);
  }
}
