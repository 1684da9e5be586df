/*
 * Runnable that loads its stored HTML string into the owner's r view as text/html with UTF-8
 * encoding.
 */
package unnamed;

public final class LoadHtmlTask implements Runnable {
    public final mj6 owner;
    public final String html;

    public LoadHtmlTask(mj6 mj6, String str) {
        this.owner = mj6;
        this.html = str;
    }

    @Override
    public final void run() {
        this.owner.r.loadData(this.html, "text/html", "UTF-8");
    }
}
