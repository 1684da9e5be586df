/*
 * Runs store server REST calls as RxJava Singles in two layers. callRestClient2 invokes a call on
 * the store link factory and maps any error to an expected error with the given code.
 * callWithTokenRetry wraps the call so the token is assigned first, and it resubscribes the whole
 * call whenever BadTokenHandlingFunc, built around a token refresh function, signals a retry. The
 * static methods that take a bit mask fill in defaults for the error code and refresh function,
 * and all of them share one path. The instance callStoreServer uses both defaults.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class RestCallWithTokenRetry {
    /**
     * The client that raw calls run on; every call reaches it through callRestClient2.
     */
    public final StoreLinkFactory storeLinkFactory;
    /**
     * Builds the default refresh step for a connection set; it is used only when a caller leaves
     * refreshTokenFunc to its default.
     */
    public final Function1<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, LoadBundleTask> updateConnectionFunc;

    public RestCallWithTokenRetry(StoreLinkFactory storeLinkFactory2, Function1<? super ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, LoadBundleTask> function1) {
        Intrinsics.checkNotNullParameter(storeLinkFactory2, "restClient");
        Intrinsics.checkNotNullParameter(function1, "provideUpdateConnectionFunc");
        this.storeLinkFactory = storeLinkFactory2;
        // The cast only narrows the wildcard type; the same function object is stored.
        this.updateConnectionFunc = (Function1<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, LoadBundleTask>) (Function1) function1;
    }

    /**
     * Bit 4 of the mask selects the default error code and bit 8 the default refresh function;
     * other bits are ignored here. Example: mask 12 is 4 plus 8, so both are replaced, while mask
     * 4 keeps the refresh function that was passed in.
     */
    public static Single callWithTokenRetry$default(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        if ((i & 4) != 0) {
            errorCode = ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA;
        }
        if ((i & 8) != 0) {
            // The default refresh function is built right now, once per call, from the connection
            // set as it stands, not at the moment a retry happens.
            refreshTokenFunc = restCallWithTokenRetry.updateConnectionFunc.invoke(connectionSet);
        }
        return restCallWithTokenRetry.callWithTokenRetry(connectionSet, request, errorCode, refreshTokenFunc, call);
    }

    /**
     * TokenAssigningCall wraps the call with the set and request and is passed to callRestClient2,
     * so the token assignment, the call and the error mapping all sit inside the Single that gets
     * retried.
     */
    public final <T> Single<T> callWithTokenRetry(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, RequestWithToken request,
            ExpectedException.ErrorCode errorCode, Function0<? extends Completable> refreshTokenFunc,
            Function1<? super StoreApiClient, ? extends Single<T>> call) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(refreshTokenFunc, "refreshTokenFunc");
        Intrinsics.checkNotNullParameter(call, "call");
        // Because the error mapping sits inside this Single, BadTokenHandlingFunc sees errors
        // already mapped with errorCode, not the raw ones.
        Single single = callRestClient2(errorCode, new TokenAssigningCall(call, set, request));
        BadTokenHandlingFunc badTokenHandlingFunc = new BadTokenHandlingFunc(refreshTokenFunc);
        // retryWhen is applied to a Flowable form of the Single, and singleOrError below turns it
        // back; one success yields exactly one item.
        Flowable flowable = single.toFlowable();
        Objects.requireNonNull(flowable);
        // Retrying resubscribes the whole chain, so the token-assign action in TokenAssigningCall
        // runs again on each attempt.
        Flowable retryingFlowable = flowable.retryWhen(badTokenHandlingFunc);
        // If the retry handler completes instead of retrying, the Flowable ends empty, and
        // singleOrError turns that into an error instead of a missing value.
        Single result = retryingFlowable.singleOrError();
        Intrinsics.checkNotNullExpressionValue(result,
                "set: ConnectionSet,\n                            request: RequestWithToken,\n                            errorCode: ErrorCode = FAILED_TO_LOAD_DATA,\n                            refreshTokenFunc: () -> Completable = provideUpdateConnectionFunc(set),\n                            call: StoreServer.() -> Single<T>): Single<T> {\n        return callRestClient(errorCode) {\n            Completable.fromAction { request.token = set.first.token }\n                .andThen(call.invoke(storeServer(set.first.url)))\n        }\n            .retryWhen(BadTokenHandlingFunc(refreshTokenFunc))");
        return result;
    }

    /**
     * Here mask bit 1 alone selects the default error code; a mask of 0 keeps the one passed in.
     */
    public static Single callRestClient$default(RestCallWithTokenRetry restCallWithTokenRetry, ExpectedException.ErrorCode errorCode, Function1 call, int i) {
        if ((i & 1) != 0) {
            errorCode = ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA;
        }
        return restCallWithTokenRetry.callRestClient2(errorCode, call);
    }

    /**
     * The call function itself runs here, when this method is called; only the Single it returns
     * waits for a subscription.
     */
    public final <T> Single<T> callRestClient2(ExpectedException.ErrorCode errorCode, Function1<? super StoreLinkFactory, ? extends Single<T>> function1) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(function1, "call");
        // Every failure of the Single is replaced by the error that ExpectedErrorMapper builds
        // with errorCode, so callers see errors tied to that code.
        Single<T> single = function1.invoke(this.storeLinkFactory).onErrorResumeNext(new ExpectedErrorMapper(errorCode));
        Intrinsics.checkNotNullExpressionValue(single, "call(restClient)\n            .onErrorResumeNext { throwable ->\n                Single.error(throwable.toDetermined(errorCode))\n            }");
        return single;
    }

    // The callers name the default-argument bridge callWithTokenRetry$default under these names too.
    public static Single callStoreServer$default(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callStoreServer(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single call(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callForConnection$default(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callWithDefaults(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callWithRetry(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callWithTokenRetry(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single callWithTokenRetryDefaults(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single execute(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single execute$default(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single executeWithDefaults(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    public static Single run(RestCallWithTokenRetry restCallWithTokenRetry, ConnectionSet connectionSet, RequestWithToken request, ExpectedException.ErrorCode errorCode, Function0 refreshTokenFunc, Function1 call, int i) {
        return callWithTokenRetry$default(restCallWithTokenRetry, connectionSet, request, errorCode, refreshTokenFunc, call, i);
    }

    /**
     * The instance entry point with both defaults: the null error code and the null refresh
     * function are replaced, giving FAILED_TO_LOAD_DATA and updateConnectionFunc applied to the
     * set.
     */
    public final <T> Single<T> callStoreServer(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, RequestWithToken request,
            Function1<? super StoreApiClient, ? extends Single<T>> call) {
        // Passing null is fine only because mask 12 sets both bit 4 and bit 8, so neither null is
        // ever used.
        return callWithTokenRetry$default(this, set, request, null, null, call, 12);
    }
}
