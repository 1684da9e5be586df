/*
 * LiveData observer that forwards each Result2 to an action but suppresses a Failure that
 * duplicates the previously delivered Failure. lastResult holds the last delivered Failure and is
 * cleared by any Loading or Success. A repeat therefore counts as a duplicate only when nothing
 * else arrived in between. Every delivered result is marked pending after the action runs.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LatestValueObserver<T> implements Observer<Result2<T>> {
    public final Function1<Result2<T>, Unit> action;
    public Result2.Failure<T> lastResult;

    public LatestValueObserver(Function1<? super Result2<T>, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = (Function1<Result2<T>, Unit>) (Function1) action;
    }

    @Override
    public void onChanged(Result2<T> object) {
        Result2 result = (Result2) object;
        // Null emissions are ignored entirely and leave lastResult unchanged.
        if (result != null) {
            if (result instanceof Result2.Loading) {
                action.invoke(result);
                lastResult = null;
                ((Result2.Loading) result).pending = true;
                return;
            }
            if (result instanceof Result2.Success) {
                action.invoke(result);
                lastResult = null;
                ((Result2.Success) result).pending = true;
                return;
            }
            if (result instanceof Result2.Failure) {
                Result2.Failure<T> failure = (Result2.Failure<T>) result;
                Boolean sameError = null;
                // With no remembered failure the compared data is null. Even if the new data is
                // also null, previous is null below, so the failure is still delivered.
                Object data = lastResult == null ? null : lastResult.data;
                // Skip a failure that repeats the last delivered one
                if (Intrinsics.areEqual(data, failure.data)) {
                    Result2.Failure<T> previous = lastResult;
                    if (previous != null) {
                        Throwable previousError = previous.throwable;
                        if (previousError != null) {
                            Throwable error = failure.throwable;
                            boolean same;
                            // Two errors count as the same when their Kotlin class, message,
                            // localized message and first stack frame all match. A remembered
                            // failure without a throwable never matches.
                            if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(previousError.getClass()), Reflection.getOrCreateKotlinClass(error.getClass()))
                                    && Intrinsics.areEqual(previousError.getMessage(), error.getMessage())
                                    && Intrinsics.areEqual(previousError.getLocalizedMessage(), error.getLocalizedMessage())) {
                                StackTraceElement[] stackTrace = previousError.getStackTrace();
                                Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                                Object firstElement = ArraysKt.firstOrNull(stackTrace);
                                StackTraceElement[] otherStackTrace = error.getStackTrace();
                                Intrinsics.checkNotNullExpressionValue(otherStackTrace, "other.stackTrace");
                                same = Intrinsics.areEqual(firstElement, ArraysKt.firstOrNull(otherStackTrace));
                            } else {
                                same = false;
                            }
                            sameError = same;
                        }
                    }
                    // sameError stays null unless the comparison ran, so only a proven match skips
                    // delivery. For example, two timeouts in a row with equal data and the same
                    // first frame are delivered once, while a Success between them resets
                    // lastResult and lets the second through.
                    if (Intrinsics.areEqual(sameError, Boolean.TRUE)) {
                        return;
                    }
                }
                action.invoke(result);
                lastResult = failure;
                failure.pending = true;
            }
        }
    }
}
