/*
 * Singleton Kotlin function of no arguments whose every invoke returns a new, empty
 * MutableLiveData; super(0) declares that arity.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewCollectionFactory extends Lambda implements Function0 {
    public static final NewCollectionFactory INSTANCE = new NewCollectionFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public NewCollectionFactory() {
        super(0);
    }
}
