/*
 * Single-argument function that shows the holder's placeholder in its no-content state with the
 * no-connections text. The View argument is only cast.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the placeholder for when there are no connections
 */
public final class NoConnectionsPlaceholderAction extends Lambda implements Function1 {
    public final ConnectionsHolder holder;

    public NoConnectionsPlaceholderAction(ConnectionsHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        // getPlaceholder is called twice, once for the view to show and once for the Context that
        // resolves the string resource.
        Placeholder placeholder = ConnectionsHolder.getPlaceholder(holder);
        Intrinsics.checkNotNullExpressionValue(placeholder, "placeholder");
        PlaceholderImage image = PlaceholderImage.NO_CONTENT;
        // The text is resolved through the placeholder's own context, so it follows that context's
        // locale and configuration.
        String string = ConnectionsHolder.getPlaceholder(holder).getContext()
                .getString(com.melvirix.assistant.prestashop.R.string.there_are_no_connections);
        Intrinsics.checkNotNullExpressionValue(string, "placeholder.context.getString(R.string.there_are_no_connections)");
        PlaceholderExtensions.show(placeholder, image, string);
        // Returns Unit because Function1 must yield a value even when only a side effect is
        // wanted.
        return Unit.INSTANCE;
    }
}
