/*
 * Describes page-keyed loads as immutable value objects in three abstract families: one for the
 * initial load and two for later loads, each with a Loading, Success and Failure state. Loading
 * keeps only the request params, Success adds the number of items fetched, and Failure adds the
 * data source callback and the throwable. Each concrete state rejects null fields when built, and
 * compares, hashes and prints by its fields. Only PageState exposes params through a shared
 * abstract getter; the other two families expose them only as public fields.
 */
package unnamed;

import androidx.paging.PageKeyedDataSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load states of the initial, adjacent and page requests of a keyed data source.
 */
public abstract class PagingState<K, V> {
    /**
     * Does nothing. The nested families never call it, since they pass null to the marker overload
     * at the bottom instead.
     */
    public PagingState() {
    }

    /**
     * Initial-load family. Its states hold LoadInitialParams and, on failure, a
     * LoadInitialCallback, where the other two families hold LoadParams and LoadCallback.
     */
    public static abstract class InitialState<K, V> extends PagingState<K, V> {
        public InitialState() {
            // Passing null picks PagingState's marker constructor; the argument is not read, so
            // null is enough.
            super(null);
        }

        /**
         * State while the initial load runs; nothing but its params is known yet.
         */
        public static final class InitialLoading<K, V> extends InitialState<K, V> {
            public final PageKeyedDataSource.LoadInitialParams<K> params;

            public InitialLoading(PageKeyedDataSource.LoadInitialParams<K> params) {
                super(null);
                // Throws before assigning if params is null, naming the parameter, so hashCode and
                // toString can use the field without a null check.
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
            }

            @Override
            public boolean equals(Object other) {
                // The same reference is equal at once, skipping the field comparison.
                if (this == other) {
                    return true;
                }
                // The test is against this concrete class, so an AdjacentLoading or PageLoading
                // never equals it, even though all three print the same Loading prefix.
                if (!(other instanceof InitialLoading)) {
                    return false;
                }
                InitialLoading initialLoading = (InitialLoading) other;
                // Intrinsics.areEqual is a null-safe equals. Since both params are non-null by
                // construction, this amounts to params.equals.
                if (!Intrinsics.areEqual(this.params, initialLoading.params)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the params hash alone, which keeps equal states on equal hashes because
                // equals compares only params.
                return this.params.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                // The text names the phase but not the family, so an initial Loading cannot be
                // told from an adjacent one by this text alone.
                StringBuilder builder = StringBuilders.create("Loading(params=");
                builder.append(this.params);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * State after the initial load returned. fetchedItemsCount is stored as given with no
         * range check, so zero or negative counts pass through.
         */
        public static final class InitialSuccess<K, V> extends InitialState<K, V> {
            public final PageKeyedDataSource.LoadInitialParams<K> params;
            public final int fetchedItemsCount;

            public InitialSuccess(PageKeyedDataSource.LoadInitialParams<K> params, int fetchedItemsCount) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
                this.fetchedItemsCount = fetchedItemsCount;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitialSuccess)) {
                    return false;
                }
                InitialSuccess initialSuccess = (InitialSuccess) other;
                if (!Intrinsics.areEqual(this.params, initialSuccess.params)) {
                    return false;
                }
                // Params and count must both match: the same params with counts 20 and 0 are two
                // different states.
                return this.fetchedItemsCount == initialSuccess.fetchedItemsCount;
            }

            @Override
            public int hashCode() {
                // Combines with multiplier 31: a params hash of 10 and a count of 3 give 10 * 31 +
                // 3 = 313. Int overflow just wraps.
                return (this.params.hashCode() * 31) + this.fetchedItemsCount;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Success(params=");
                builder.append(this.params);
                builder.append(", fetchedItemsCount=");
                // StringBuilders.appendAndClose receives the count and the closing parenthesis,
                // and its result is returned as the text.
                return StringBuilders.appendAndClose(builder, this.fetchedItemsCount, ')');
            }
        }

        /**
         * State after the initial load threw. It keeps the params, the LoadInitialCallback the
         * load was given and the cause, all non-null.
         */
        public static final class InitialFailure<K, V> extends InitialState<K, V> {
            public final PageKeyedDataSource.LoadInitialParams<K> params;
            public final PageKeyedDataSource.LoadInitialCallback<K, V> callback;
            public final Throwable throwable;

            public InitialFailure(PageKeyedDataSource.LoadInitialParams<K> params, PageKeyedDataSource.LoadInitialCallback<K, V> callback, Throwable throwable) {
                super(null);
                // Checks run in argument order, so the first null among params, callback and
                // throwable is the one reported. For example, a null callback and a null throwable
                // report callback.
                Intrinsics.checkNotNullParameter(params, "params");
                Intrinsics.checkNotNullParameter(callback, "callback");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.params = params;
                this.callback = callback;
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitialFailure)) {
                    return false;
                }
                InitialFailure initialFailure = (InitialFailure) other;
                if (!Intrinsics.areEqual(this.params, initialFailure.params)) {
                    return false;
                }
                // The callback is compared too, so the same params and cause with another callback
                // give an unequal state.
                if (!Intrinsics.areEqual(this.callback, initialFailure.callback)) {
                    return false;
                }
                // Throwable does not override equals, so this matches only when both failures hold
                // the very same throwable instance.
                if (!Intrinsics.areEqual(this.throwable, initialFailure.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds params, then callback, then throwable with multiplier 31: hashes 1, 2 and
                // 3 give (2 + 1 * 31) * 31 + 3 = 1026.
                return this.throwable.hashCode() + ((this.callback.hashCode() + (this.params.hashCode() * 31)) * 31);
            }

            @Override // java.lang.Object
            public String toString() {
                // Appends the throwable through its own toString, so its class name and message
                // show in the text.
                StringBuilder builder = StringBuilders.create("Failure(params=");
                builder.append(this.params);
                builder.append(", callback=");
                builder.append(this.callback);
                builder.append(", throwable=");
                builder.append(this.throwable);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Target of the nested states' super(null) calls. The marker is ignored, and it does the
         * same as the no-argument constructor.
         */
        public InitialState(DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
        }
    }

    /**
     * Family for loads after the first one, holding LoadParams and LoadCallback. Its states mirror
     * the initial family field for field, but unlike PageState it declares no params getter.
     */
    public static abstract class AdjacentState<K, V> extends PagingState<K, V> {
        public AdjacentState() {
            super(null);
        }

        /**
         * State while an adjacent load runs.
         */
        public static final class AdjacentLoading<K, V> extends AdjacentState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;

            public AdjacentLoading(PageKeyedDataSource.LoadParams<K> params) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // A PageLoading built from the same params hashes the same but still fails this
                // class test, so states from the two families never compare equal.
                if (!(other instanceof AdjacentLoading)) {
                    return false;
                }
                AdjacentLoading adjacentLoading = (AdjacentLoading) other;
                if (!Intrinsics.areEqual(this.params, adjacentLoading.params)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.params.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Loading(params=");
                builder.append(this.params);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * State after an adjacent load returned with the given item count. As in the initial
         * family, the count is not range-checked.
         */
        public static final class AdjacentSuccess<K, V> extends AdjacentState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;
            public final int fetchedItemsCount;

            public AdjacentSuccess(PageKeyedDataSource.LoadParams<K> params, int fetchedItemsCount) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
                this.fetchedItemsCount = fetchedItemsCount;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AdjacentSuccess)) {
                    return false;
                }
                AdjacentSuccess adjacentSuccess = (AdjacentSuccess) other;
                if (!Intrinsics.areEqual(this.params, adjacentSuccess.params)) {
                    return false;
                }
                // For example, equal params with counts 5 and 5 are equal; with 5 and 6 they are
                // not.
                return this.fetchedItemsCount == adjacentSuccess.fetchedItemsCount;
            }

            @Override
            public int hashCode() {
                // A params hash of 7 with 0 items gives 7 * 31 = 217, so an empty result still
                // hashes differently from the Loading state's hash of 7.
                return (this.params.hashCode() * 31) + this.fetchedItemsCount;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Success(params=");
                builder.append(this.params);
                builder.append(", fetchedItemsCount=");
                return StringBuilders.appendAndClose(builder, this.fetchedItemsCount, ')');
            }
        }

        /**
         * State after an adjacent load threw, keeping its params, its LoadCallback and the cause.
         */
        public static final class AdjacentFailure<K, V> extends AdjacentState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;
            public final PageKeyedDataSource.LoadCallback<K, V> callback;
            public final Throwable throwable;

            public AdjacentFailure(PageKeyedDataSource.LoadParams<K> params, PageKeyedDataSource.LoadCallback<K, V> callback, Throwable throwable) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                Intrinsics.checkNotNullParameter(callback, "callback");
                // The throwable is checked last. A non-null params and callback with a null cause
                // still throws here, before any field is set.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.params = params;
                this.callback = callback;
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AdjacentFailure)) {
                    return false;
                }
                AdjacentFailure adjacentFailure = (AdjacentFailure) other;
                if (!Intrinsics.areEqual(this.params, adjacentFailure.params)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.callback, adjacentFailure.callback)) {
                    return false;
                }
                // This is identity comparison in effect, as Throwable keeps Object's equals; a new
                // exception with the same message is a different failure.
                if (!Intrinsics.areEqual(this.throwable, adjacentFailure.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Every field feeds the hash: params 0, callback 0 and throwable 5 give (0 + 0) *
                // 31 + 5 = 5.
                return this.throwable.hashCode() + ((this.callback.hashCode() + (this.params.hashCode() * 31)) * 31);
            }

            @Override // java.lang.Object
            public String toString() {
                // Same text layout as the initial failure, so the printed form does not show which
                // family failed.
                StringBuilder builder = StringBuilders.create("Failure(params=");
                builder.append(this.params);
                builder.append(", callback=");
                builder.append(this.callback);
                builder.append(", throwable=");
                builder.append(this.throwable);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Marker overload reached by super(null) in the nested adjacent states; the argument is
         * ignored.
         */
        public AdjacentState(DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
        }
    }

    /**
     * Family for page loads, with the same LoadParams and LoadCallback types as the adjacent
     * family. It adds getParams, so code holding any PageState can read the request params without
     * testing which phase it is in.
     */
    public static abstract class PageState<K, V> extends PagingState<K, V> {
        public PageState() {
            super(null);
        }

        /**
         * State while a page load runs. getParams returns the same object as the public field.
         */
        public static final class PageLoading<K, V> extends PageState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;

            public PageLoading(PageKeyedDataSource.LoadParams<K> params) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PageLoading)) {
                    return false;
                }
                PageLoading pageLoading = (PageLoading) other;
                if (!Intrinsics.areEqual(this.params, pageLoading.params)) {
                    return false;
                }
                return true;
            }

            @Override
            public PageKeyedDataSource.LoadParams<K> getParams() {
                return this.params;
            }

            @Override
            public int hashCode() {
                return this.params.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Loading(params=");
                builder.append(this.params);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * State after a page load returned. It carries the params for getParams and the item
         * count.
         */
        public static final class PageSuccess<K, V> extends PageState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;
            public final int fetchedItemsCount;

            public PageSuccess(PageKeyedDataSource.LoadParams<K> params, int fetchedItemsCount) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                this.params = params;
                this.fetchedItemsCount = fetchedItemsCount;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PageSuccess)) {
                    return false;
                }
                PageSuccess pageSuccess = (PageSuccess) other;
                if (!Intrinsics.areEqual(this.params, pageSuccess.params)) {
                    return false;
                }
                // For example, two PageSuccess states sharing params and a count of 10 are equal
                // and hash alike: params hash * 31 + 10.
                return this.fetchedItemsCount == pageSuccess.fetchedItemsCount;
            }

            @Override
            public PageKeyedDataSource.LoadParams<K> getParams() {
                return this.params;
            }

            @Override
            public int hashCode() {
                return (this.params.hashCode() * 31) + this.fetchedItemsCount;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Success(params=");
                builder.append(this.params);
                builder.append(", fetchedItemsCount=");
                return StringBuilders.appendAndClose(builder, this.fetchedItemsCount, ')');
            }
        }

        /**
         * State after a page load threw. getParams still answers, so the failed request's params
         * stay reachable through the PageState type.
         */
        public static final class PageFailure<K, V> extends PageState<K, V> {
            public final PageKeyedDataSource.LoadParams<K> params;
            public final PageKeyedDataSource.LoadCallback<K, V> callback;
            public final Throwable throwable;

            public PageFailure(PageKeyedDataSource.LoadParams<K> params, PageKeyedDataSource.LoadCallback<K, V> callback, Throwable throwable) {
                super(null);
                Intrinsics.checkNotNullParameter(params, "params");
                Intrinsics.checkNotNullParameter(callback, "callback");
                // Throws for a null cause, so every PageFailure has a throwable to hash and print.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.params = params;
                this.callback = callback;
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PageFailure)) {
                    return false;
                }
                PageFailure pageFailure = (PageFailure) other;
                if (!Intrinsics.areEqual(this.params, pageFailure.params)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.callback, pageFailure.callback)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, pageFailure.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public PageKeyedDataSource.LoadParams<K> getParams() {
                return this.params;
            }

            @Override
            public int hashCode() {
                // Same fold as the other failures. For example, params 2, callback 0 and throwable
                // 1 give (0 + 2 * 31) * 31 + 1 = 1923.
                return this.throwable.hashCode() + ((this.callback.hashCode() + (this.params.hashCode() * 31)) * 31);
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilders.create("Failure(params=");
                builder.append(this.params);
                builder.append(", callback=");
                builder.append(this.callback);
                builder.append(", throwable=");
                builder.append(this.throwable);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Marker overload used by the three page states' super(null); the argument is ignored.
         */
        public PageState(DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
        }

        /**
         * Each of the three page states returns the params it was built with. None can return
         * null, since each constructor rejects null params.
         */
        public abstract PageKeyedDataSource.LoadParams<K> getParams();
    }

    /**
     * Empty. It exists as the target of the families' super(null) calls and leaves no state
     * behind.
     */
    public PagingState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
