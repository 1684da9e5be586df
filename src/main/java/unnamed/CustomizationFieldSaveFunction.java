/*
 * Builds the save step of a customization-field edit as an RxJava Single for a given
 * ConnectionSet. A field with no id yet is created on the store server, and the id from the
 * response is passed to CreatedFieldIdMapper. A field that already has an id is saved, and the
 * same ConnectionSet is emitted once that call completes. Both branches read the view model's
 * repository and customizationFieldDto, so the dto must be set before apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class CustomizationFieldSaveFunction implements ThrowingFunction {
	/**
	 * View model whose id, repository and dto are read on every apply call.
	 */
	public final ProductCustomizationFieldEditViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		Single result;
		ProductCustomizationFieldEditViewModel productCustomizationFieldEditViewModel = this.viewModel;
		ConnectionSet connectionSet = (ConnectionSet) obj;
		Intrinsics.checkNotNullParameter(productCustomizationFieldEditViewModel, "this$0");
		Intrinsics.checkNotNullParameter(connectionSet, "set");

		// A null id means the field has not been stored yet, so this branch creates it; any other
		// id sends an update instead.
		if (productCustomizationFieldEditViewModel.getCustomizationFieldId() == null) {
			CustomizationFieldRepository restClientMediator = productCustomizationFieldEditViewModel.repository;
			CustomizationFieldDto customizationFieldDto = productCustomizationFieldEditViewModel.customizationFieldDto;
			if (customizationFieldDto != null) {
				Objects.requireNonNull(restClientMediator);
				Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
				Intrinsics.checkNotNullParameter(customizationFieldDto, "dto");
				// The request is built now, when apply runs; fromCallable only hands this object
				// on at subscription.
				SaveProductCustomizationFieldRequest createCustomizationFieldRequest = new SaveProductCustomizationFieldRequest(customizationFieldDto);
				// CustomizationFieldIdMapper turns the create call's response into the new field
				// id before the view model mapper receives it.
				Single map = new SingleFromCallable<>(() -> createCustomizationFieldRequest).flatMap(new CreateCustomizationFieldFlatMap(restClientMediator, connectionSet)).map(CustomizationFieldIdMapper.INSTANCE);
				Intrinsics.checkNotNullExpressionValue(map, "fromCallable {\n            SaveProductCustomizationFieldRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    createProductCustomizationField(request)\n                }\n            }\n            .map { response ->\n                response.body()!!.customizationFieldId\n            }");
				result = map.map(new CreatedFieldIdMapper(productCustomizationFieldEditViewModel, connectionSet));
			} else {
				// A missing dto raises Kotlin's uninitialized-property error; the throw null after
				// it is never reached, but it ends the branch for the compiler.
				Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
				throw null;
			}
		} else {
			CustomizationFieldRepository restClientMediator2 = productCustomizationFieldEditViewModel.repository;
			CustomizationFieldDto customizationFieldDto2 = productCustomizationFieldEditViewModel.customizationFieldDto;
			if (customizationFieldDto2 != null) {
				Objects.requireNonNull(restClientMediator2);
				Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
				Intrinsics.checkNotNullParameter(customizationFieldDto2, "dto");
				SaveProductCustomizationFieldRequest saveCustomizationFieldRequest = new SaveProductCustomizationFieldRequest(customizationFieldDto2);
				Single flatMap = new SingleFromCallable<>(() -> saveCustomizationFieldRequest).flatMap(new SaveProductCustomizationFieldFlatMap(restClientMediator2, connectionSet));
				// The update's response is dropped, so only completion or an error carries on.
				Completable completable = new CompletableFromSingle<>(flatMap);
				Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n            SaveProductCustomizationFieldRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    saveProductCustomizationField(request)\n                }\n            }\n            .ignoreElement()");
				// On success, the update branch emits the input ConnectionSet unchanged.
				result = completable.toSingleDefault(connectionSet);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
				throw null;
			}
		}
		return result;
	}

	public CustomizationFieldSaveFunction(ProductCustomizationFieldEditViewModel productCustomizationFieldEditViewModel) {
		this.viewModel = productCustomizationFieldEditViewModel;
	}
}
