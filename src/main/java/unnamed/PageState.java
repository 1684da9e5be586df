package unnamed;

/**
 * Where a paged list is scrolled to, as the screens save it (AppUtilsKt.getPageState): the page (1-based)
 * of the first visible item, its position in the list and on its page, and the top offset of its view.
 * The screens read the page under three names: currentPageKey, pageKey and currentPage.
 */
public class PageState {
    public final int currentPageKey;
    public final int pageKey;
    public final int currentPage;
    public final int itemPosition;
    public final int itemPositionOnPage;
    public final int itemTopOffset;

    public PageState(int currentPageKey, int itemPosition, int itemPositionOnPage, int itemTopOffset) {
        this.currentPageKey = currentPageKey;
        this.pageKey = currentPageKey;
        this.currentPage = currentPageKey;
        this.itemPosition = itemPosition;
        this.itemPositionOnPage = itemPositionOnPage;
        this.itemTopOffset = itemTopOffset;
    }
}
