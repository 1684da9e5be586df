/*
 * Adapts ConnectionRepository.combine into a one-argument Kotlin function reference, so code
 * expecting a Function1 can pass an object array and get the combined list back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CombineFunction extends FunctionReferenceImpl implements Function1 {
    public CombineFunction(ConnectionRepository connectionRepository) {
        super(1, connectionRepository, ConnectionRepository.class, "combine", "combine([Ljava/lang/Object;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Object[] objArr = (Object[]) obj;
        Intrinsics.checkNotNullParameter(objArr, "");
        return ((ConnectionRepository) this.receiver).combine(objArr);
    }
}
