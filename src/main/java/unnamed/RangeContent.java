package unnamed;

/** What a loaded range (RangeResult) holds. */
public interface RangeContent {
}
