package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer22
  implements rfc
{
  public final be result;
  
  public ErrorResultConsumer22(be result)
  {
    this.result = result;
  }
  
  @Override
  public final void accept(Object value)
  {
    be result = this.result;
    Throwable error = (Throwable)value;
    Intrinsics.checkNotNullParameter(result, "$result");
    // The error is reported to l2e.d before it is delivered as a failure.
    l2e.d.b(error);
    Intrinsics.checkNotNullExpressionValue(error, "it");
    result.k(new Result2.Failure(error, null, null, 6));
  }
}
