package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the edited friendly URL (link rewrite) of the selected language in the shared product DTO.
 */
public final class SeoUrlWatcher implements TextWatcher {

  public final ProductEditSeoFragment fragment;

  public SeoUrlWatcher(ProductEditSeoFragment fragment) { this.fragment = fragment; }

  @Override
  public void afterTextChanged(Editable editable) {

    ProductEditSeoFragment seoFragment = this.fragment;
    ProductEditSharedViewModel v = seoFragment.getSharedViewModel();
    String s;
    // A null editable or text is stored as an empty friendly URL.
    if (editable == null || (s = editable.toString()) == null) {
      s = "";
    }
    v.initAttributes();
    Result2<Language2> selected = (Result2) v.getLanguageLive().getValue();
    Language2 language;
    Long languageId;
    if (selected != null && (language = selected.getData()) != null) {
      languageId = language.languageId;
    } else {
      languageId = null;
    }
    // Fails when no language is selected or its data is missing, so nothing is written without a
    // language.
    Intrinsics.checkNotNull(languageId);
    long id = languageId;
    ProductBasicDto productBasicDto = v.productBasicDto;
    // Reaching this point before productBasicDto is set throws an uninitialized-property error.
    if (productBasicDto == null) {
      Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
      throw null;
    }
    List<ProductBasicLanguageValuesDto> values = productBasicDto.getLanguageValues();
    // With no language value list, the change is not stored anywhere.
    if (values != null) {
      // updates the friendly URL of the selected language, adding an entry if none exists yet
      Iterator<ProductBasicLanguageValuesDto> iterator = values.iterator();
      int index = 0;
      while (true) {
        if (!iterator.hasNext()) {
          // -1 means no entry has this language id; otherwise index is the first match.
          index = -1;
          break;
        }
        if (iterator.next().getLanguageId() == id) {
          break;
        }
        index++;
      }
      if (index < 0) {
        // The new entry carries the text as its friendly URL; all other fields are null.
        values.add(new ProductBasicLanguageValuesDto(id, null, s, null, null, null, null, 122));
        return;
      }
      values.get(index).setLinkRewrite(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    Intrinsics.checkNotNullParameter(this, "this");
  }
}
