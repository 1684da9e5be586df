package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultConsumer2
  implements rfc
{
  public final be result;
  
  public SearchResultConsumer2(be result)
  {
    this.result = result;
  }
  
  @Override
  public final void accept(Object value)
  {
    be result = this.result;
    List list = (List)value;
    Object stateLock = SearchBarcodeScannerViewModel.stateLock;
    Intrinsics.checkNotNullParameter(result, "$result");
    Intrinsics.checkNotNullExpressionValue(list, "it");
    // Each emitted list is delivered to result as a Result2.Success.
    result.k(new Result2.Success(list, null, 2));
  }
}
