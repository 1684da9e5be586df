package unnamed;

/** A loaded range: its start and end and what it holds (RangeResultCallable makes it). */
public final class RangeResult {
    public final long start;
    public final long end;
    public final RangeContent content;

    public RangeResult(long start, long end, RangeContent content) {
        this.start = start;
        this.end = end;
        this.content = content;
    }
}
