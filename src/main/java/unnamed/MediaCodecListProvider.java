/*
 * A CodecList backed by the platform's static MediaCodecList methods. It reports itself as
 * unavailable and accepts only video/avc as a format, whatever capabilities are passed.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListProvider implements CodecList {
    /**
     * The owner argument is ignored.
     */
    public MediaCodecListProvider(CodecListOwner owner) {
    }

    @Override // unnamed.CodecList
    public final boolean isAvailable() {
        return false;
    }

    @Override // unnamed.CodecList
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override // unnamed.CodecList
    public final MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override // unnamed.CodecList
    public final boolean supportsFormat(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Calling equals on the literal keeps a null mime type from throwing; it simply returns
        // false.
        return "video/avc".equals(str);
    }
}
