/*
 * Kotlin one-argument function that, given a View, shows a failed-to-load-data error placeholder
 * on it when it is a Placeholder. It does nothing for any other view and always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadErrorAction extends Lambda implements Function1 {
	public static final ShowLoadErrorAction INSTANCE = new ShowLoadErrorAction();

	@Override
	public Object invoke(Object obj) {
		View view = (View) obj;
		// Views that are not placeholders are skipped instead of failing the cast.
		Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
		if (placeholder != null) {
			AppUtilsKt.showErrorPlaceholder(placeholder, new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2), null, null);
		}
		return Unit.INSTANCE;
	}

	public ShowLoadErrorAction() {
		super(1);
	}
}
