/*
 * Builds a view callback that turns the drawer's placeholder into an error message. The message
 * comes from the captured search result, and the placeholder's image and action button are hidden.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the drawer list's placeholder with the message of a failed drawer search.
 */
public final class MenuErrorPlaceholder implements Function1<View, Unit> {
    public final Result2<?> state;

    public MenuErrorPlaceholder(Result2<?> state) {
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        // If the view is not a Placeholder, or the state carries no error, the view is left as it
        // was.
        if (view instanceof Placeholder && state.getError() != null) {
            Placeholder placeholder = (Placeholder) view;
            placeholder.messageTextView.setText(AppUtils.localizedErrorMessage(state.getError()));
            placeholder.imageView.setVisibility(View.GONE);
            placeholder.actionButton.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
