/*
 * Combines several playback sources into one by forwarding each lifecycle call to every child in
 * array order. prepare gives each child its own SequenceCompletionObserver tagged with that
 * child's index. createStream gathers one period per child into a ChildStreams, and releaseStream
 * expects that same ChildStreams back so it can release each child's period by position. A stored
 * pendingException is rethrown before any child is asked for its error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSampleStream implements PlaybackSource {
    public int activeIndex;
    public PrepareCallback callback;
    public final PlaybackSource[] children;
    public final ArrayList<PlaybackSource> childList;
    public ErrorCodeException pendingException;
    public Object manifest;
    public StreamMessage timeline;
    public final Tracker tracker;

    public CompositeSampleStream(PlaybackSource... sources) {
        this.children = sources;
        // Copied into an ArrayList because Arrays.asList is a fixed-size view over the same array;
        // changes to the list then leave children untouched.
        this.childList = new ArrayList<>(Arrays.asList(sources));
        this.tracker = new Tracker();
        this.activeIndex = -1;
    }

    @Override // unnamed.PlaybackSource
    public final void prepare(PlayerHandle player, boolean z, PrepareCallback prepareCallback) {
        // The caller's callback is stored before the loop, so it is already set when any child
        // starts preparing.
        this.callback = prepareCallback;
        int i = 0;
        while (true) {
            PlaybackSource[] sources = this.children;
            if (i >= sources.length) {
                return;
            }
            // Each child is prepared with false regardless of z. The index tells each observer
            // which child it belongs to.
            sources[i].prepare(player, false, new SequenceCompletionObserver(this, i));
            i++;
        }
    }

    @Override // unnamed.PlaybackSource
    public final PlaybackPeriod createStream(int i, BlockAllocator blockAllocator) {
        int length = this.children.length;
        PlaybackPeriod[] periods = new PlaybackPeriod[length];
        for (int i2 = 0; i2 < length; i2++) {
            // Every child receives the same period index and allocator, and period i comes from
            // child i.
            periods[i2] = this.children[i2].createStream(i, blockAllocator);
        }
        return new ChildStreams(periods);
    }

    @Override // unnamed.PlaybackSource
    public final void maybeThrowError() {
        try {
            ErrorCodeException errorCodeException = this.pendingException;
            if (errorCodeException != null) {
                // Any throwable, checked or not, leaves through sneakyThrow, which rethrows it
                // unchanged.
                throw errorCodeException;
            }
            for (PlaybackSource source : this.children) {
                source.maybeThrowError();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.PlaybackSource
    public final void releaseStream(PlaybackPeriod period) {
        ChildStreams childStreams = (ChildStreams) period;
        int i = 0;
        while (true) {
            PlaybackSource[] sources = this.children;
            if (i >= sources.length) {
                return;
            }
            // Relies on createStream's ordering, with period i belonging to child i; a period not
            // built by this class fails the cast above.
            sources[i].releaseStream(childStreams.children[i]);
            i++;
        }
    }

    @Override // unnamed.PlaybackSource
    public final void discardBuffer() {
        for (PlaybackSource source : this.children) {
            source.discardBuffer();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown undeclared. The method never
        // returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
