/*
 * Factory whose get builds a new ViewAnimationManager on every call, from the current context, a
 * fresh empty HashSet and the current settings value.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ContextBoundFactory implements Provider2 {

    public final Provider4<Context> contextProvider;
    public final Provider4<AdResponse2> settingsProvider;

    public ContextBoundFactory(Provider4<Context> contextProvider, Provider4<AdResponse2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
	public final Object get() {
        return new ViewAnimationManager(contextProvider.get(), new HashSet(), settingsProvider.get());
    }
}
