/*
 * Holds the feature array and cache flag for a call. Callers create one through Builder, which
 * needs callable to be set and then builds an f86 from its fields.
 */
package unnamed;

public abstract class RequestCallSpec<A extends m66.b, ResultT> {

    public final e66[] features;
    public final boolean cacheEnabled;

    public static class Builder<A extends m66.b, ResultT> {

        public e66[] features;
        public boolean enabled = true;
        public h76<A, ypa<ResultT>> callable;

        public Builder(e86 marker) {}

        public RequestCallSpec<A, ResultT> build() {
            // features may still be null at this point, and enabled keeps its default of true
            // unless it was changed.
            o16.c(callable != null, "execute parameter required");
            return new f86(this, features, enabled);
        }

    }

    public RequestCallSpec(e66[] features, boolean cacheEnabled, e86 marker) {
        this.features = features;
        this.cacheEnabled = cacheEnabled;
    }

    public static <A extends m66.b, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>(null);
    }
}
