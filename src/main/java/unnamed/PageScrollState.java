package unnamed;

/**
 * A PageState under the name the order picking screen saves it by: what getPagedScrollPosition
 * (AppUtilsKt.kt) returns.
 */
public final class PageScrollState extends PageState {
    public PageScrollState(int pageKey, int itemPosition, int itemPositionOnPage, int itemTopOffset) {
        super(pageKey, itemPosition, itemPositionOnPage, itemTopOffset);
    }
}
