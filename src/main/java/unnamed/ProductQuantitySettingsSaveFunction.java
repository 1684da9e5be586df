/*
 * Function applied to a four-part download record that saves the view model's product quantity
 * settings. It unpacks the connection set, a Long id, a file name and a MIME type from the record.
 * From the view model it takes the product id, the settings DTO and the attached file's size. It
 * passes all of these, with the force-save flag, to the repository's database mediator and returns
 * the mediator's result.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettingsSaveFunction implements ThrowingFunction {
   public final ProductQuantitySettingsEditViewModel viewModel;
   public final boolean forceSave;

   public ProductQuantitySettingsSaveFunction(ProductQuantitySettingsEditViewModel viewModel, boolean forceSave) {
      this.viewModel = viewModel;
      this.forceSave = forceSave;
   }

   public Object apply(Object value) {
      return invoke(this.viewModel, this.forceSave, (DownloadRecord)value);
   }

   public static Object invoke(ProductQuantitySettingsEditViewModel viewModel, boolean forceSave, DownloadRecord record) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // The record's four components are cast in order to ConnectionSet, Long, String and String;
      // a component of any other type throws ClassCastException.
      Intrinsics.checkNotNullParameter(record, "$dstr$set$downloadId$filename$mime");
      ConnectionSet set = (ConnectionSet)record.first;
      Long id = (Long)record.second;
      String fileName = (String)record.third;
      String mime = (String)record.fourth;
      ProductQuantitySettingsMapper repository = viewModel.repository;
      String connectionId = ((DbConnection)set.first).id;
      long savedStepQuantity = viewModel.productId;
      ProductQuantitySettingsDto quantitySettingsDto = viewModel.quantitySettingsDto;
      // If the DTO was never set, a Kotlin UninitializedPropertyAccessException naming it is
      // thrown and nothing is saved.
      if (quantitySettingsDto == null) {
         Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
         throw null;
      }

      FileInfo shopSettings = viewModel.attachedFile;
      // When no file is attached, null is passed; otherwise the attached file's size is passed as
      // a boxed Long.
      Long shopId = shopSettings == null ? null : Long.valueOf(shopSettings.size);
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(quantitySettingsDto, "dto");
      // The argument order is id, connection id, product id, file name, DTO, file size, MIME type
      // and force-save flag.
      return repository.databaseMediator.modify(new QuantitySettingsSaveRequest(id, connectionId, savedStepQuantity, fileName, quantitySettingsDto, shopId, mime, forceSave));
   }
}
