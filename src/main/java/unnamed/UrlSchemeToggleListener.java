package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlSchemeToggleListener implements View.OnClickListener {
    public final AddConnectionFragment fragment;

    @Override
    public final void onClick(View view) {
        AddConnectionFragment fragment = this.fragment;
        // XOR with true toggles the flag: false becomes true and true becomes false.
        fragment.secureConnection ^= true;
        AppComponent component = AppComponentHolder.component;
        // The global component must be set, otherwise an UninitializedPropertyAccessException is
        // thrown before the text is touched.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics()
            .logEvent(fragment.secureConnection ? ContentType.TAPPED_SECURE_URL : ContentType.TAPPED_INSECURE_URL);
        FragmentAddConnectionBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.urlEditText;
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.urlEditText.text");
        // Strip any scheme so the toggle alone decides the connection security
        editText.setText(StringsKt.removePrefix(StringsKt
                .removePrefix(text, "http://"),
            "https://"));
        // Runs last so the icon reflects the already toggled flag.
        fragment.updateSecurityIcon();
    }

    public UrlSchemeToggleListener(AddConnectionFragment fragment) {
        this.fragment = fragment;
    }
}
