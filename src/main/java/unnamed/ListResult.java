/*
 * ResultProvider whose result is a list of ListenableFuture2 values of T.
 */
package unnamed;

import java.util.List;

public interface ListResult<T> extends ResultProvider<List<ListenableFuture2<T>>> {
}
