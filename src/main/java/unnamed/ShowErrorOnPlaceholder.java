package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ShowErrorOnPlaceholder extends Lambda implements Function1<View, UnitValue> {
  public final Throwable $error;

  public ShowErrorOnPlaceholder(Throwable $error) {
    super(1);
    this.$error = $error;
  }

  @Override
  public UnitValue invoke(View it) {
    Placeholder placeholder = it instanceof Placeholder ? (Placeholder) it : null;
    if (placeholder != null) {
      AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, $error, null, null, 6);
    }

    return UnitValue.INSTANCE;
  }
}
