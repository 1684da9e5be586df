/*
 * Runs as a no-argument Kotlin function: each invoke passes the owner's application to
 * AppComponentHolder.instance.init and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheClearAction extends Lambda implements Function0 {
    public CacheClearAction(AppComponent appComponent2) {
        super(0);
        this.owner = appComponent2;
    }

    @Override
    public final Object invoke() {
        AppComponentHolder.instance.init(owner.getApplication());
        return Unit.INSTANCE;
    }

    /**
     * Supplies the application that is handed to init on every call.
     */
    public final AppComponent owner;
}
