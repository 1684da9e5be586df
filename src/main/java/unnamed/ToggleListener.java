/*
 * Listener whose a(boolean) ignores the flag and calls presenter.a with the presenter's own q
 * field.
 */
package unnamed;

public final class ToggleListener implements n47 {
    public final bz6 presenter;

    public ToggleListener(bz6 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(boolean z) {
        bz6 presenter = this.presenter;
        presenter.a(presenter.q);
    }
}
