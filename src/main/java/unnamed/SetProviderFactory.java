/*
 * Dependency-injection provider of a set of ClientState entries. It yields one entry built from
 * the AdManager and Executor providers when the JSON provider returns an object, and an empty set
 * when it returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SetProviderFactory implements Provider2 {
	public final Provider4<AdManager> itemProvider;
	public final Provider4<Executor> executorProvider;
	public final Provider4<JSONObject> jsonProvider;

	@Override
	public final Object get() {
		AdManager adManager = this.itemProvider.get();
		Executor executor = this.executorProvider.get();
		// Both the AdManager and the Executor are fetched even when the set ends up empty.
		Set singleton = ((JSONObject) this.jsonProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ClientState<>(adManager, executor));
		return Objects.requireNonNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
	}

	public SetProviderFactory(Provider4<AdManager> provider4, Provider4<Executor> provider42, Provider4<JSONObject> provider43) {
		this.itemProvider = provider4;
		this.executorProvider = provider42;
		this.jsonProvider = provider43;
	}
}
