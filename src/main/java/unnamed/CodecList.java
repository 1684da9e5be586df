/*
 * Declares a lookup over media codecs: availability, count, codec info by index and a
 * per-MIME-type format check.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecList {
  boolean isAvailable();

  int getCodecCount();

  MediaCodecInfo getCodecInfoAt(int index);

  boolean supportsFormat(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
