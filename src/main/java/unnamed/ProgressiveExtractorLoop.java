/*
 * Reads media data from a DataSource and feeds it to an extractor until extraction ends or the
 * loop is cancelled. Each outer pass opens the source at the offset in positionHolder, picks an
 * extractor through ExtractorSelector, and reads in an inner loop that waits on openingCondition.
 * Once more than continueLoadingCheckIntervalBytes have been read since the last checkpoint, it
 * closes the condition and posts the player's continue-loading runnable, so reading blocks until
 * the condition is reopened. The source is closed at the end of every pass and on failure.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class ProgressiveExtractorLoop {
    public final Uri uri;
    public final MediaLoader player;
    public final ExtractorSelector extractorsFactory;
    public final DataSource3 dataSource;
    public final PositionHolder positionHolder;
    public final LoadCondition openingCondition;
    /**
     * Passed along with the open position in the first onProgress call after a pending seek.
     */
    public long startPosition;
    public long contentLength;
    /**
     * Starts true so that the first extractor gets exactly one onProgress call; the loop clears it
     * after that call.
     */
    public boolean seekPending;
    /**
     * Volatile so that a cancel from another thread is seen by both loops at their next check.
     */
    public volatile boolean cancelled;

    public ProgressiveExtractorLoop(MediaLoader player, Uri uri, DataSource3 dataSource, ExtractorSelector extractorsFactory, LoadCondition openingCondition) {
        this.player = player;
        this.uri = Objects.requireNonNull(uri);
        this.dataSource = Objects.requireNonNull(dataSource);
        this.extractorsFactory = Objects.requireNonNull(extractorsFactory);
        this.openingCondition = openingCondition;
        this.positionHolder = new PositionHolder();
        this.seekPending = true;
        this.contentLength = -1L;
    }

    public final void loadAndExtract() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !this.cancelled) {
            DataSourceInput input = null;
            try {
                long position = this.positionHolder.position;
                // A length of -1 means unknown and is kept as is; otherwise it becomes an absolute
                // end offset. For example, opening at 1000 with 500 bytes remaining gives a
                // contentLength of 1500.
                long length = this.dataSource.open(new DataSpecification(this.uri, position, -1L, this.player.cacheKey));
                this.contentLength = length;
                if (length != -1L) {
                    this.contentLength = length + position;
                }
                DataSource3 source = this.dataSource;
                input = new DataSourceInput(source, position, this.contentLength);
                DataTransferSink extractor = this.extractorsFactory.selectExtractor(input, source.getUri());
                if (this.seekPending) {
                    extractor.onProgress(position, this.startPosition);
                    this.seekPending = false;
                }
                while (result == 0 && !this.cancelled) {
                    LoadCondition condition = this.openingCondition;
                    synchronized (condition) {
                        // Waits while the condition is closed; whoever reopens it must call notify
                        // on this same object, or the loader stays blocked.
                        while (!condition.isOpen) {
                            condition.wait();
                        }
                    }
                    result = extractor.read(input, this.positionHolder);
                    long inputPosition = input.position;
                    // Counts the bytes read since the last checkpoint; moving position to the
                    // input's offset means the next pause comes one full interval later.
                    if (inputPosition > this.player.continueLoadingCheckIntervalBytes + position) {
                        LoadCondition pauseCondition = this.openingCondition;
                        synchronized (pauseCondition) {
                            pauseCondition.isOpen = false;
                        }
                        MediaLoader player = this.player;
                        player.handler.post(player.continueLoadingRunnable);
                        position = inputPosition;
                    }
                }
            }
            catch (Throwable e) {
                // On failure the offset reached is saved so that the next attempt resumes there,
                // except when the last read returned 1.
                if (result != 1 && input != null) {
                    this.positionHolder.position = input.position;
                }
                DataSource3 source = this.dataSource;
                int version = BinarySearch.version;
                if (source != null) {
                    try {
                        source.close();
                    }
                    catch (IOException closeError) {
                        // closing errors are ignored
                    }
                }
                throw e;
            }
            // A result of 1 keeps positionHolder as the extractor set it and resets the result to
            // 0, so the outer loop reopens the source at that offset. Any other result records the
            // input's offset and ends the loop.
            if (result == 1) {
                result = 0;
            } else {
                this.positionHolder.position = input.position;
            }
            // Closed after every pass, so each outer iteration opens the source again.
            DataSource3 source = this.dataSource;
            int version = BinarySearch.version;
            if (source != null) {
                try {
                    source.close();
                }
                catch (IOException closeError) {
                    // closing errors are ignored
                }
            }
        }
    }
}
