/*
 * A Kotlin lambda that, given a view, shows the stored error on it through AppUtilsKt when that
 * view is a Placeholder.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderHandler extends Lambda implements Function1 {
  public final Throwable error;

  public ErrorPlaceholderHandler(Throwable error) {
    super(1);
    this.error = error;
  }

  @Override
  public Object invoke(Object o) {
    View it = (View) o;
    // Any other view, or null, is skipped, and the lambda still returns Unit.
    Placeholder placeholder = (it instanceof Placeholder) ? (Placeholder) it : null;
    if (placeholder != null) {
      AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.error,
              null, null, 6);
    }
    return Unit.INSTANCE;
  }
}
