/*
 * Tag source that holds no tags: both contexts are the shared empty bundle, and every builder is
 * the shared empty builder.
 */
package unnamed;

public final class NoopTracer extends TagSource {
    public static final TagSource instance = new NoopTracer();

    @Override
    public TagBundle emptyContext() {
        return EmptyTagBundle.INSTANCE;
    }

    @Override
    public TagBundle currentContext() {
        return EmptyTagBundle.INSTANCE;
    }

    @Override
    public TagBundleBuilder toBuilder(TagBundle tags) {
        // A null bundle is still rejected, even though its contents are never read.
        Checks.requireNonNull(tags, "tags");
        return EmptyTagBundleBuilder.INSTANCE;
    }
}
