package unnamed;

/** Base of the results whose kind their class tells (PlaceholderResult adds nothing to it). */
public abstract class ResultBase {
}
