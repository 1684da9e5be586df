/*
 * Wraps a framework AudioAttributes together with a legacy stream type; equality, hashing and text
 * output all come from the wrapped attributes alone.
 */
package unnamed;

import android.media.AudioAttributes;

public class AudioAttributesWrapper implements SerializableMarker2 {
    public AudioAttributes mAudioAttributesFwk;
    public int mLegacyStreamType;

    public AudioAttributesWrapper() {
        // The stream type starts at -1, and equals and hashCode never look at it.
        mLegacyStreamType = -1;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof AudioAttributesWrapper)) {
            return false;
        }
        AudioAttributesWrapper other = (AudioAttributesWrapper)o;
        // Calls equals directly on mAudioAttributesFwk, so a wrapper whose attributes were never
        // set throws NullPointerException here and in hashCode.
        return mAudioAttributesFwk.equals(other.mAudioAttributesFwk);
    }

    @Override
    public int hashCode() {
        return mAudioAttributesFwk.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder().append("AudioAttributesCompat: audioattributes=").append(mAudioAttributesFwk).toString();
    }
}
