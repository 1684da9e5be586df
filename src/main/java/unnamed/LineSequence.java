/*
 * Exposes a BufferedReader as a lazy sequence of lines. Each iterator reads one line ahead into
 * nextValue during hasNext and hands it out in next, so the reader is read only on demand. Every
 * iterator shares the one reader, so two iterators split its lines between them.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSequence implements Sequence<String> {

    public final BufferedReader reader;

    public LineSequence(BufferedReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            @Override
            public boolean hasNext() {
                try {
                    // Once readLine has returned null, done keeps later calls from reading again.
                    if (this.nextValue == null && this.done) {
                        return false;
                    } else {
                        if (this.nextValue == null) {
                            // Repeated hasNext calls read at most one line, because the cached
                            // line is kept until next clears it. Example: for "a\nb", hasNext
                            // caches "a" and next returns it, the next hasNext reads "b", and a
                            // third read returns null and sets done.
                            this.nextValue = LineSequence.this.reader.readLine();
                            if (this.nextValue == null) {
                                this.done = true;
                                return false;
                            }
                        }

                        return true;
                    }
                } catch (Throwable thrown) {
                    // An IOException from readLine leaves as the same exception object, without
                    // being declared.
                    throw rethrow(thrown);
                }
            }

            @Override
            public String next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    String line = this.nextValue;
                    Intrinsics.checkNotNull(line);
                    this.nextValue = null;
                    return line;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception from readLine without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private boolean done;
            private String nextValue;
        };
    }
}
