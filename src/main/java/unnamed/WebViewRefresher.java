/*
 * Refresh action that reloads the owner's ad status object when one is present and otherwise does
 * nothing.
 */
package unnamed;

public final class WebViewRefresher implements Refreshable
{
    public final WebViewHost owner;

    public WebViewRefresher(WebViewHost owner)
    {
        this.owner = owner;
    }

    @Override
    public final void refresh()
    {
        WebViewHost owner = this.owner;
        if (owner.getAdStatus() != null)
        {
            owner.getAdStatus().reload();
        }
    }
}
