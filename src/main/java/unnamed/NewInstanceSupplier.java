/*
 * Zero-argument Kotlin function object. Each invoke builds a fresh, empty MutableLiveData, so
 * callers sharing INSTANCE never share one data holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceSupplier extends Lambda implements Function0 {

        public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }

        public NewInstanceSupplier() {
            super(0);
        }
    }
