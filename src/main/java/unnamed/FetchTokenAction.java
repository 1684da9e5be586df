/*
 * Builds a Completable that makes the GetTokenCall request through the token-retry mediator and
 * runs SaveTokenAction on a successful response. The emitted value is dropped, so subscribers see
 * only completion or an error, and nothing is sent until the Completable is subscribed.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class FetchTokenAction implements Function0 {
    public final DbConnection connection;

    public final RestCallWithTokenRetry restClientMediator;

    public FetchTokenAction(DbConnection connection, RestCallWithTokenRetry restClientMediator) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.connection = connection;
        this.restClientMediator = restClientMediator;
    }

    @Override
    public Object invoke() {
        // The trailing 1 is the Kotlin default-arguments mask for callRestClient$default, so the
        // null first argument is replaced by that parameter's default value.
        final Single single = RestCallWithTokenRetry.callRestClient$default(this.restClientMediator, null,
                new GetTokenCall(this), 1).doOnSuccess(new SaveTokenAction(this));
        // CompletableFromSingle discards the success value, so the response reaches only
        // SaveTokenAction; an error from the Single becomes the Completable's error.
        final CompletableFromSingle completable = new CompletableFromSingle<>(single);
        Intrinsics.checkNotNullExpressionValue(completable, "override fun invoke(): Completable {\n        return restClientMediator.callRestClient {\n            storeServer(connection.url)\n                .getToken(GetTokenRequest(credentialsHash(connection.userName, connection.passwordHash)))\n        }\n            .doOnSuccess { response ->\n                connection.token = response.body()!!.token\n            }\n            .ignoreElement()\n    }");
        return completable;
    }
}
