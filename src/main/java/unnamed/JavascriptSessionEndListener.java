/*
 * Passes "Ending javascript session." to o16.f3, then calls W on the argument cast to hl6.
 */
package unnamed;

public final class JavascriptSessionEndListener implements ez6 {
    @Override
    public final void a(Object obj) {
        il6 session = (il6) obj;
        o16.f3("Ending javascript session.");
        ((hl6) session).W();
    }
}
