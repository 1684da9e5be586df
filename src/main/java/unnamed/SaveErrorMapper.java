package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import kotlin.jvm.internal.Intrinsics;

public final class SaveErrorMapper implements MappingFunction {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNull(it, "it");
        // Every failure becomes an expected FAILED_TO_SAVE_CHANGES error that carries the original
        // throwable.
        return new FailureResult(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, it));
    }
}
