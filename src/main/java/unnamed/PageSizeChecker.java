/*
 * Checks a fetched page. A list of at most pageSize items passes on as a successful Single; a
 * longer list gives a failed Single carrying IllegalArgumentException.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final
class PageSizeChecker implements ThrowingFunction {

  public final int pageSize;

  public PageSizeChecker(int pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  public final Object apply(Object obj) {
    int pageSize = this.pageSize;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(list, "items");
    Single result;
    // For example, with pageSize 20, a list of 20 items passes and one of 21 fails. An empty list
    // passes for any non-negative pageSize.
    if (list.size() > pageSize) {
      IllegalArgumentException error = new IllegalArgumentException("count of fetched from database items could not be greater than pageSize");
      result = Single.error(error);
    } else {
      result = Single.just(list);
    }
    return result;
  }
}
