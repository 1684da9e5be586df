/*
 * Split iterator over the input using the given splitter, which the base class receives, plus a
 * SplitStrategy that this class only stores.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SequenceSplitIterator extends SplitIterator {
    public final SplitStrategy strategy;

    public SequenceSplitIterator(@NonNull SplitStrategy strategy, @NonNull TextSplitter splitter,
                                 @NonNull CharSequence input) {
        super(splitter, input);
        this.strategy = strategy;
    }
}
