/*
 * Reports a presenter's status through presenter.a.c, together with whether a container view was
 * given. Nothing is reported when presenter.d.n() is null. Values 1 and 2 from k() are passed as
 * their own text, 6 is handled separately, and any other value is skipped.
 */
package unnamed;

import android.view.ViewGroup;

public final class sp7 implements Runnable {
    public final qp7 p;
    public final ViewGroup q;

    public sp7(qp7 presenter, ViewGroup container) {
        this.p = presenter;
        this.q = container;
    }

    @Override
    public final void run() {
        boolean hasContainer;
        qp7 presenter = this.p;
        if (this.q != null) {
            hasContainer = true;
        }
        else {
            hasContainer = false;
        }

        if (presenter.d.n() != null) {
            if (2 != presenter.d.k() && 1 != presenter.d.k()) {
                // type 6 is reported as both 2 and 1
                if (6 == presenter.d.k()) {
                    presenter.a.c(presenter.b.f, "2", hasContainer);
                    presenter.a.c(presenter.b.f, "1", hasContainer);
                }
            }
            else {
                String status = String.valueOf(presenter.d.k());
                presenter.a.c(presenter.b.f, status, hasContainer);
            }
        }
    }
}
