package unnamed;

import android.os.Bundle;

import com.melvirix.assistant.ui.main.MainFragmentPage;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

/**
 * Hands each page selected on the main screen to its search controller.
 */
public final class PageChangedConsumer implements Consumer<Pair<MainFragmentPage, Bundle>> {
    public final MainSearchController controller;

    public PageChangedConsumer(MainSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Pair<MainFragmentPage, Bundle> page) {
        controller.onPageChanged(page.getFirst());
    }
}
