/*
 * Listener for one child, at a fixed index, of a combined eg9 source. On each timeline it checks
 * that the timeline's h() count agrees with the first one recorded, then marks the child as done.
 * The first child's timeline and manifest are kept, and once no child is pending they are handed
 * on to source.s.
 */
package unnamed;

import java.util.Objects;

public final class SequenceCompletionObserver implements cg9 {

    public final eg9 source;

    public final int index;

    public SequenceCompletionObserver(eg9 source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final void b(tb9 timeline, Object manifest) {
        eg9 source = this.source;
        int index = this.index;
        // Check once whether this child's count matches the others
        if (source.w == null) {
            // Each of the g() entries is read with source.r and must be non-null; otherwise
            // NullPointerException is thrown.
            int count = timeline.g();
            for (int i = 0; i < count; i++) {
                Objects.requireNonNull(timeline.c(i, source.r));
            }
            gg9 error;
            // -1 means no count has been recorded yet, and the first timeline sets it. Example: if
            // the first child reports 3 and a later child reports 4, the error gg9(1) is recorded.
            if (source.v == -1) {
                source.v = timeline.h();
                error = null;
            } else if (timeline.h() != source.v) {
                error = new gg9(1);
            } else {
                error = null;
            }
            // Once an error is stored, this check and every later completion are skipped, so the
            // combined result is not delivered.
            source.w = error;
        }
        if (source.w == null) {
            // Removing an already removed child has no effect, so a repeated timeline from the
            // same child does not count twice.
            source.q.remove(source.p[index]);
            // Only the first child's timeline and manifest are forwarded.
            if (index == 0) {
                source.t = timeline;
                source.u = manifest;
            }
            if (source.q.isEmpty()) {
                source.s.b(source.t, source.u);
            }
        }
    }
}
