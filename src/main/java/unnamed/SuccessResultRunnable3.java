package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultRunnable3
  implements mfc
{
  public final be result;
  
  public SuccessResultRunnable3(be result)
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
