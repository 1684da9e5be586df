package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The editor's product (id, language) as the attached files screen follows it: the files' titles are shown in the
 * editor's language, so a change of language shows the list again in it.
 */
public final class FragmentStateCallback extends Lambda<Unit> implements Function1<Result2<Pair<Long, Language2>>, Unit> {
    public final ProductAttachedFilesFragment fragment;

    public FragmentStateCallback(ProductAttachedFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Pair<Long, Language2>> state) {
        Pair<Long, Language2> data = state.getData();
        if (state instanceof Result2.Success && data != null && data.getSecond() != null) {
            ProductAttachedFilesViewModel viewModel = fragment.getAttachedFilesViewModel();
            long languageId = data.getSecond().languageId;
            if (viewModel.languageId != languageId) {
                viewModel.languageId = languageId;
                viewModel.reloadList();
            }
        }
        return Unit.INSTANCE;
    }
}
