/*
 * Delivers each list emitted by the barcode history stream into a LiveData as a Result2 success.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class BarcodeHistoryResultConsumer
  implements Consumer
{
  public final MutableLiveData result;
  
  public BarcodeHistoryResultConsumer(MutableLiveData result)
  {
    this.result = result;
  }
  
  @Override
  public final void accept(Object value)
  {
    MutableLiveData result = this.result;
    List list = (List)value;
    // Both checks throw on null before the value is set; LiveData.setValue must run on the main
    // thread, so this consumer needs main-thread delivery.
    Intrinsics.checkNotNullParameter(result, "$result");
    Intrinsics.checkNotNullExpressionValue(list, "it");
    // Each emitted list is delivered to result as a Result2.Success.
    result.setValue(new Result2.Success(list, null, 2));
  }
}
