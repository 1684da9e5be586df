package unnamed;

public final class PageLoader extends LambdaBase implements Function1 {

  public final PagingState state;

  @Override
  public Object invoke(Object obj) {
    int index = ((Number)obj).intValue();
    PagingState state = this.state;
    PageEntry entry = CollectionUtils.elementAt(state.pages.entries, index);
    return entry.loaded ? state.pages.loader.load(entry) :
      CollectionUtils.find(state.pages.loader.source, entry);
  }

  public PageLoader(PagingState state) {
    super(1);
    this.state = state;
  }
}
