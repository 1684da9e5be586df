/*
 * Copies every edit of the attached-file title field into the pending upload held by the
 * fragment's view model, under the entry whose language id equals the view model's fileId. Only
 * afterTextChanged does work. It turns the text into a title, then does one of three things: it
 * creates the language list with one entry, updates the matching entry, or appends a new entry.
 * Finally it clears the title field's error. The pending upload and the fragment's binding must
 * both be set before the first text change, or an uninitialized-property exception is thrown.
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

/**
 * Text watcher for the attached file title field
 */

public final class AttachedFileNameWatcher implements TextWatcher {
    /**
     * Source of both the view model and the binding; assigned once in the constructor.
     */
    public final ProductAttachedFileEditFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        ProductAttachedFileEditFragment fragment = this.fragment;

        ProductAttachedFileEditViewModel viewModel = fragment.getViewModel();
        String title;
        // A null Editable becomes the empty string, so stored titles are never null.
        if (s == null || (title = s.toString()) == null) {
            title = "";
        }

        ProductAttachedFileUploadDto fileDto = viewModel.pendingUpload;

        // Every read of pendingUpload fails fast with an uninitialized-property exception when no
        // upload has been set yet.
        if (fileDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDto");
            throw null;
        }

        if (fileDto.getLanguages() == null) {
            ProductAttachedFileUploadDto fileDto2 = viewModel.pendingUpload;

            if (fileDto2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                throw null;
            }

            // No list exists yet, so a mutable one is created holding a single entry for fileId
            // with the current title.
            fileDto2.setLanguages(CollectionsKt.mutableListOf(new ProductAttachedFileToLanguageDto[]{new ProductAttachedFileToLanguageDto(viewModel.fileId, title, null, 4)}));
        } else {
            ProductAttachedFileUploadDto fileDto3 = viewModel.pendingUpload;

            if (fileDto3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                throw null;
            }

            Iterable<ProductAttachedFileToLanguageDto> languages = fileDto3.getLanguages();
            ProductAttachedFileToLanguageDto languageDto = null;

            if (languages != null) {
                // Linear search for the first entry whose language id equals fileId; it stops at
                // that match, so any later entries with the same id are never touched.
                Iterator<ProductAttachedFileToLanguageDto> it = languages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }

                    ProductAttachedFileToLanguageDto next = it.next();
                    if (next.getLanguageId() == viewModel.fileId) {
                        languageDto = next;
                        break;
                    }
                }
            }

            // No entry for this fileId yet: one is appended, so each distinct fileId gets its own
            // entry instead of replacing the list.
            if (languageDto == null) {
                ProductAttachedFileUploadDto fileDto4 = viewModel.pendingUpload;

                if (fileDto4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDto");
                    throw null;
                }

                List<ProductAttachedFileToLanguageDto> list = fileDto4.getLanguages();
                Intrinsics.checkNotNull(list);

                list.add(new ProductAttachedFileToLanguageDto(viewModel.fileId, title, null, 4));
            } else {
                // An existing entry is updated in place, so each keystroke overwrites the previous
                // title rather than adding entries.
                languageDto.setTitle(title);
            }
        }

        FragmentProductEditAttachedFileBinding binding = this.fragment.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Any error shown on the title input is cleared as soon as the text changes.
        binding.titleTextInputLayout.setErrorEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The other two TextWatcher callbacks do nothing beyond a non-null check on the receiver.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public AttachedFileNameWatcher(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }
}
