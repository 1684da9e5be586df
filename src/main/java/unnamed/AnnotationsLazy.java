/*
 * Deferred computation that resolves the descriptor's annotations against its owner TypeContext
 * through CollectionUtils.resolveAnnotations each time invoke runs.
 */
package unnamed;

public final class AnnotationsLazy extends Lambda implements Function0 {
  public final TypeContext $owner;

  public final ExtensibleMessage $descriptor;

  public AnnotationsLazy(TypeContext $owner, ExtensibleMessage $descriptor) {
    super(0);
    this.$owner = $owner;
    this.$descriptor = $descriptor;
  }

  @Override
  public Object invoke() {
    return CollectionUtils.resolveAnnotations($owner, $descriptor.getAnnotations());
  }
}
