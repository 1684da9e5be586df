/*
 * RxJava function turning each AddRelatedProductRequest into a token-retrying REST call, made
 * through the use case's rest client mediator for the stored connection set.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class AddRelatedProductFlatMap implements Function {
	public final SearchRelatedProductsUseCase useCase;
	public final ConnectionSet set;

	public AddRelatedProductFlatMap(SearchRelatedProductsUseCase searchRelatedProductsUseCase, ConnectionSet connectionSet) {
		this.useCase = searchRelatedProductsUseCase;
		this.set = connectionSet;
	}

	@Override
	public final Object apply(Object obj) {
		SearchRelatedProductsUseCase useCase = this.useCase;
		ConnectionSet set = this.set;
		// Throws ClassCastException if the upstream emits anything other than an
		// AddRelatedProductRequest.
		AddRelatedProductRequest request = (AddRelatedProductRequest) obj;
		return RestCallWithTokenRetry.callWithTokenRetry$default(useCase.restClientMediator, set, request, null, null, new AddRelatedProductCall(request), 12);
	}
}
