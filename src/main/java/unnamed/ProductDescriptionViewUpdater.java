/*
 * Callback that copies the view model's draft text into both description editors of the fragment:
 * as plain text into the HTML edit text and as HTML into the rich text editor. The argument is
 * ignored, and the draft is read again from the view model for each editor.
 */
package unnamed;

import android.widget.EditText;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;

import net.zalroren.richtexteditor.android.RichTextEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDescriptionViewUpdater extends Lambda implements Function1 {
   public final ProductDescriptionEditFragment this$0;

   public ProductDescriptionViewUpdater(ProductDescriptionEditFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public Object invoke(Object o) {
      ProductDescriptionEditFragment fragment = this.this$0;
      ProductDescriptionBinding binding = fragment.binding;
      // Calling this before the fragment's binding is set throws
      // UninitializedPropertyAccessException, so the callback must only run while the view exists.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      EditText plainText = binding.htmlEditText;
      String description = fragment.getViewModel().draftText;
      // A null draft throws before either editor has been changed.
      Intrinsics.checkNotNull(description);
      plainText.setText(description);
      // The binding is read from the fragment again, so the same uninitialised check repeats for
      // the second editor.
      ProductDescriptionBinding editorBinding = this.this$0.binding;
      if (editorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RichTextEditor richTextEditor = editorBinding.richTextEditor;
      Intrinsics.checkNotNullExpressionValue(richTextEditor, "binding.richTextEditor");
      String html = this.this$0.getViewModel().draftText;
      Intrinsics.checkNotNull(html);
      RichTextEditor.setHtmlWithMask(richTextEditor, html, null, 2, null);
      return Unit.INSTANCE;
   }
}
