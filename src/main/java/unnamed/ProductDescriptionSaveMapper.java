/*
 * Turns an emitted ConnectionSet into a Single that saves the view model's description DTO and
 * then emits the same ConnectionSet again. The view model's isShortDescription flag chooses
 * between the short-description pair of request factory and saver and the full-description pair.
 * Either way the request is built lazily through Single.fromCallable and handed to the saver with
 * the repository and connection, and the saver's result is dropped.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class ProductDescriptionSaveMapper implements ThrowingFunction {
   public final ProductEditDescriptionViewModel viewModel;

   public ProductDescriptionSaveMapper(ProductEditDescriptionViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      ConnectionSet connectionSet = (ConnectionSet) value;
      Completable completable;
      if (this.viewModel.isShortDescription) {
         ProductsRepository repository = this.viewModel.descriptionRepository;
         ProductDescriptionDto dto = this.viewModel.descriptionDto;
         Objects.requireNonNull(repository);
         ShortDescriptionRequestFactory requestFactory = new ShortDescriptionRequestFactory(dto);
         Single single = Single.fromCallable(requestFactory).flatMap(new ShortDescriptionSaver(repository, connectionSet));
         completable = single.ignoreElement();
      } else {
         ProductsRepository repository = this.viewModel.descriptionRepository;
         ProductDescriptionDto dto = this.viewModel.descriptionDto;
         Objects.requireNonNull(repository);
         DescriptionRequestFactory requestFactory = new DescriptionRequestFactory(dto);
         Single single = Single.fromCallable(requestFactory).flatMap(new DescriptionSaver(repository, connectionSet));
         completable = single.ignoreElement();
      }
      // Once the save completes, the input ConnectionSet is emitted, so later steps keep the same
      // connection. A save error propagates instead.
      return completable.toSingleDefault(connectionSet);
   }
}
