package unnamed;

import java.util.Arrays;

/**
 * Defines a set of track groups. Contains all the available data for formats of its tracks.
 */
public final class TrackGroupSet {

    /**
     * The length of {@link #trackGroups}.
     */
    public final int length;

    public final MediaTrackGroup[] trackGroups;

    // Lazily initialized hashcode.
    public int hashCode;

    /**
     * @param trackGroups The track groups. The array passed must be non-empty.
     */
    public TrackGroupSet(MediaTrackGroup... trackGroups) {
        // An empty array is rejected.
        CommonUtil.checkArgument(trackGroups.length > 0);
        // The array is stored as passed, so later changes to it alter equality and hash.
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupSet other = (TrackGroupSet) obj;
        return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed"; a set whose hash really is 0 is recomputed on every call.
        if (hashCode == 0) {
            // The offset 527 is 31 × 17, added to the array hash.
            hashCode = Arrays.hashCode(trackGroups) + 527;
        }
        return hashCode;
    }
}
