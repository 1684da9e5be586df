/*
 * An RxJava consumer that, on each subscription it receives, passes the view model's languages to
 * StringUtils2.callWithDefaults.
 */
package unnamed;

import org.reactivestreams.Subscription;
import com.melvirix.assistant.ui.products.edit.selectors.languageSelector.viewModel.LanguageSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LanguageSelectorResultConsumer implements Consumer {
    public final LanguageSelectorViewModel viewModel;

    public LanguageSelectorResultConsumer(LanguageSelectorViewModel languageSelectorViewModel) {
        this.viewModel = languageSelectorViewModel;
    }

    @Override // unnamed.rfc
    public final void accept(Object obj) {
        LanguageSelectorViewModel viewModel = this.viewModel;
        // A value that is not a Subscription fails here with ClassCastException.
        Subscription result = (Subscription) obj;
        // Throws if the view model given to the constructor was null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        StringUtils2.callWithDefaults(null, null, 3, viewModel.getLanguages());
    }
}
