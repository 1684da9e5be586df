package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteResultRunnable
  implements mfc
{
  public final be result;
  
  public CompleteResultRunnable(be result)
  {
    this.result = result;
  }
  
  @Override
  public final void run()
  {
    be result = this.result;
    Intrinsics.checkNotNullParameter(result, "$result");
    // Completion has no value, so a new Object marks success.
    result.k(new Result2.Success(new Object(), null, 2));
  }
}
