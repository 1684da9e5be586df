/*
 * Presents the platform media codec list through the CodecList interface. The format check is
 * secure-playback support, and codec info is fetched on first use.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListWrapper implements CodecList {
    /**
     * Null until the first count or index lookup. It is then filled once from MediaCodecList and
     * reused by both getCodecInfoAt and getCodecCount.
     */
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    @Override // unnamed.CodecList
    public final boolean isAvailable() {
        return true;
    }

    @Override // unnamed.CodecList
    public final boolean supportsFormat(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The mime type argument is ignored; only the secure-playback feature decides the result.
        return codecCapabilities.isFeatureSupported("secure-playback");
    }

    @Override // unnamed.CodecList
    public final MediaCodecInfo getCodecInfoAt(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        return this.codecInfos[i];
    }

    @Override // unnamed.CodecList
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    public CodecListWrapper(boolean z) {
        // true selects MediaCodecList.ALL_CODECS (1), false selects REGULAR_CODECS (0).
        this.flags = z ? 1 : 0;
    }
}
