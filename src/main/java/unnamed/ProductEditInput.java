package unnamed;

/**
 * What the product editor's save was started with, handed on by ProductEditCombiner beside the saved
 * product's id; ProductEditCombiner only passes it through, and no member of it is read.
 */
public final class ProductEditInput {
}
