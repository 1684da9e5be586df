/*
 * Applies each visible trim segment's start, end and offset to a path, scaling the animated values
 * to fractions first.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class PathAnimator {
    public List<TrimSegment> segments = new ArrayList<>();

    public void applyToPath(Path path) {
        TrimSegment segment;
        // Walks from the last segment to the first, trimming the same path each time and skipping
        // null or hidden segments. Start 25 and end 75 become 0.25 and 0.75, and offset 90 becomes
        // 0.25.
        for (int i = segments.size() - 1; i >= 0; i--) {
            segment = segments.get(i);
            PathMeasure measure = PathUtils.pathMeasure;
            if (segment != null && !segment.hidden) {
                float startPath = ((FloatAnimation) segment.start).getValue() / 100f;
                float endPath = ((FloatAnimation) segment.end).getValue() / 100f;
                float offset = ((FloatAnimation) segment.offset).getValue() / 360f;
                PathUtils.applyTrimPath(path, startPath, endPath, offset);
            }
        }
    }

}
