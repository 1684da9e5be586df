/*
 * A TextWatcher that copies the edited text, after each change, into the language entries of the
 * view model's pendingUpload. It looks for the entry whose languageId equals the view model's
 * fileId and sets that entry's description. If the list is null, it is created with one new entry;
 * if no entry matches, a new one is appended. pendingUpload must be set before the first edit, or
 * every branch throws UninitializedPropertyAccessException naming fileDto.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFileNameWatcher implements TextWatcher {

    public final ProductAttachedFileEditFragment fragment;

    public ProductFileNameWatcher(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProductAttachedFileEditFragment fragment = this.fragment;
        ProductAttachedFileEditViewModel viewModel = fragment.getViewModel();
        // A null Editable counts as empty text, so the entry is then written with an empty string.
        String text = editable != null ? editable.toString() : null;
        if (text == null) {
            text = "";
        }
        ProductAttachedFileUploadDto fileDto = viewModel.pendingUpload;
        if (fileDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDto");
            throw null;
        } else if (fileDto.getLanguages() == null) {
            ProductAttachedFileUploadDto dtoToInit = viewModel.pendingUpload;
            if (dtoToInit != null) {
                // A mutable list is created here so that the append branch below can add further
                // entries to it later.
                dtoToInit.setLanguages(CollectionsKt.mutableListOf(new ProductAttachedFileToLanguageDto[]{new ProductAttachedFileToLanguageDto(viewModel.fileId, null, text, 2)}));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                throw null;
            }
        } else {
            ProductAttachedFileUploadDto dtoToSearch = viewModel.pendingUpload;
            if (dtoToSearch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                throw null;
            }
            Iterable<ProductAttachedFileToLanguageDto> languages = dtoToSearch.getLanguages();
            // Linear search for the first entry with the matching id. For example, with ids 1, 2
            // and 2 and fileId 2, the second entry is chosen and the third is never touched.
            ProductAttachedFileToLanguageDto match = null;
            if (languages != null) {
                Iterator<ProductAttachedFileToLanguageDto> it = languages.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ProductAttachedFileToLanguageDto next = it.next();
                        if (next.getLanguageId() == viewModel.fileId) {
                            match = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            ProductAttachedFileToLanguageDto existing = match;
            if (existing == null) {
                ProductAttachedFileUploadDto dtoToExtend = viewModel.pendingUpload;
                if (dtoToExtend != null) {
                    List<ProductAttachedFileToLanguageDto> languageList = dtoToExtend.getLanguages();
                    // The list was found non-null above, so this check fails only if getLanguages
                    // returns something different between the two calls.
                    Intrinsics.checkNotNull(languageList);
                    languageList.add(new ProductAttachedFileToLanguageDto(viewModel.fileId, null, text, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                throw null;
            }
            // Updating the found entry in place means repeated edits keep a single entry per id
            // instead of appending duplicates.
            existing.setDescription(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only afterTextChanged does any work; this callback and onTextChanged perform no more
        // than this check.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
