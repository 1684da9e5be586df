/*
 * Kotlin one-argument function that maps an index to the page entry at that position in the paging
 * state. A loaded entry goes through the loader's load method; any other entry is looked up in the
 * loader's source with CollectionUtils.find.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageLoader extends Lambda implements Function1 {

  public final PagingState state;

  @Override
  public Object invoke(Object obj) {
    int index = ((Number)obj).intValue();
    PagingState state = this.state;
    PageEntry entry = CollectionsKt.elementAt(state.pages.entries, index);
    return entry.loaded ? state.pages.loader.load(entry) :
      CollectionUtils.find(state.pages.loader.source, entry);
  }

  public PageLoader(PagingState state) {
    super(1);
    this.state = state;
  }
}
