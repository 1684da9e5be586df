/*
 * Models a loaded value as one of three subclasses, Loading, Success and Failure, each holding its
 * own data. The base class answers state queries through instanceof checks and exposes a Failure's
 * throwable. The pairs isSuccess/isSuccessful, isFailure/isError and getThrowable/getError return
 * the same answers under two names. Each subclass defines value equality, hashing and toString
 * over its fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that holds a value with its loading status.
 */
public abstract class Result2<T> {

    public boolean pending;

    /**
     * Every subclass calls this with null; the marker is ignored.
     */
    public Result2(DefaultConstructorMarker marker) {
    }

    public Result2() {
    }

    /**
     * Success never returns null here, while Loading and Failure may.
     */
    public abstract T getData();

    public final boolean isSuccess() {
        return this instanceof Success;
    }

    public final boolean isSuccessful() {
        return this instanceof Success;
    }

    public final boolean isFailure() {
        return this instanceof Failure;
    }

    public final boolean isError() {
        return this instanceof Failure;
    }

    public final boolean isLoading() {
        return this instanceof Loading;
    }

    /** The error of a Failure; null for the other states. */
    public final Throwable getThrowable() {
        return this instanceof Failure ? ((Failure<T>) this).throwable : null;
    }

    public final Throwable getError() {
        return getThrowable();
    }

    public static final class Loading<T> extends Result2<T> {

        public final T data;
        public final Object arguments;

        // Bit 1 of the mask leaves the data at its default; arguments are always null
        public Loading(Object data, Object arguments, int mask) {
            super(null);
            // Loading() passes mask 3, so bit 1 is set and data becomes null. Loading(data) passes
            // mask 2, so bit 1 is clear and data is kept.
            this.data = (T) ((mask & 1) != 0 ? null : data);
            this.arguments = null;
        }

        /**
         * Gives a Loading whose data and arguments are both null.
         */
        public Loading() {
            this(null, null, 3);
        }

        public Loading(Object data) {
            this(data, null, 2);
        }

        @Override
        public T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) obj;
            // Two Loading states are equal when their data match, with null equal to null.
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            Object value = this.data;
            // The hash is 31 * hash(data) + hash(arguments), where null counts as 0. Since
            // arguments is null, data with hash 2 gives 62.
            int hashCode = (value != null ? value.hashCode() : 0) * 31;
            Object args = this.arguments;
            if (args != null) {
                i = args.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Produces text such as "Loading(data=x, arguments=null)".
            return StringBuilders.create("Loading(data=")
                    .append(this.data)
                    .append(", arguments=")
                    .append(this.arguments)
                    .append(')').toString();
        }
    }

    public static final class Success<T> extends Result2<T> {

        public final T data;
        public final Object arguments;
        /** The data under the name some callers read. */
        public final T value;

        // Arguments are always null
        public Success(Object data, Object arguments, int mask) {
            super(null);
            // Null data is rejected here, so Success always holds data, and hashCode can call
            // data.hashCode directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = (T) data;
            this.arguments = null;
            // Holds the same reference as data.
            this.value = this.data;
        }

        public Success(Object data) {
            this(data, null, 2);
        }

        @Override
        public T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success other = (Success) obj;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Data with hash 5 and null arguments give 155.
            int hashCode = this.data.hashCode() * 31;
            Object args = this.arguments;
            if (args != null) {
                i = args.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return StringBuilders.create("Success(data=")
                    .append(this.data)
                    .append(", arguments=")
                    .append(this.arguments)
                    .append(')').toString();
        }
    }

    /**
     * Holds an error together with any data available when it occurred.
     */
    public static final class Failure<T> extends Result2<T> {
        public final T data;
        public final Object arguments;
        public final Throwable throwable;
        /** The throwable under the name some callers read. */
        public final Throwable error;

        // Bit 2 of the mask leaves the data at its default; arguments are always null
        public Failure(Throwable throwable, Object data, Object arguments, int mask) {
            super(null);
            // Because throwable is never null, hashCode and getThrowable can rely on it.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
            // Failure(throwable) passes mask 6, whose bit 2 is set, so data becomes null.
            // Failure(throwable, data) passes mask 4, whose bit 2 is clear, so data is kept.
            this.data = (T) ((mask & 2) != 0 ? null : data);
            this.arguments = null;
            this.error = throwable;
        }

        public Failure(Throwable throwable) {
            this(throwable, null, null, 6);
        }

        public Failure(Throwable throwable, Object data) {
            this(throwable, data, null, 4);
        }

        @Override
        public T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) obj;
            // Throwables are compared with equals, so two distinct exception objects usually make
            // the states unequal.
            if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.throwable.hashCode() * 31;
            int i = 0;
            Object value = this.data;
            // The hash is (31 * hash(throwable) + hash(data)) * 31 + hash(arguments). A throwable
            // hash of 1 with null data gives (31 + 0) * 31 = 961.
            int combined = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
            Object args = this.arguments;
            if (args != null) {
                i = args.hashCode();
            }
            return combined + i;
        }

        @Override
        public String toString() {
            // Produces text such as "Failure(throwable=..., data=null, arguments=null)".
            return StringBuilders.create("Failure(throwable=")
                    .append(this.throwable)
                    .append(", data=")
                    .append(this.data)
                    .append(", arguments=")
                    .append(this.arguments)
                    .append(')').toString();
        }
    }

}
