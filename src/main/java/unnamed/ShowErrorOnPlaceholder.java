/*
 * Applied to a View, shows the captured error on it through AppUtilsKt.showErrorPlaceholder when
 * the view is a Placeholder; for any other view, or for null, it does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorOnPlaceholder extends Lambda<Unit> implements Function1<View, Unit> {
  public final Throwable $error;

  public ShowErrorOnPlaceholder(Throwable $error) {
    super(1);
    this.$error = $error;
  }

  @Override
  public Unit invoke(View it) {
    Placeholder placeholder = it instanceof Placeholder ? (Placeholder) it : null;
    if (placeholder != null) {
      AppUtilsKt.showErrorPlaceholder(placeholder, $error, null, null);
    }

    return Unit.INSTANCE;
  }
}
