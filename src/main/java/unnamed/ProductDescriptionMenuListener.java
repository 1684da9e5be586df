/*
 * Handles toolbar items on the product description edit screen. The change-language item asks the
 * fragment to fetch HTML and show a menu. Edit-markup switches between the markup editor group and
 * the raw HTML field, copying content between the two editors. Save reads HTML from whichever
 * editor is visible and hands it to the fragment. Handled items return true and any other item
 * returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;

import kotlin.text.StringsKt;

import net.zalroren.richtexteditor.android.RichTextEditor;

public final class ProductDescriptionMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductDescriptionEditFragment fragment;

    public ProductDescriptionMenuListener(ProductDescriptionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductDescriptionEditFragment fragment = this.fragment;
        int itemId = item.getItemId();
        boolean flag = false;
        if (itemId == R.id.action_change_language) {
            fragment.fetchHtmlAndShowMenu();
            return true;
        }
        if (itemId == R.id.action_edit_markup) {
            View markupEditorGroup = fragment.binding.markupEditorGroup;
            // Flips the group between VISIBLE and GONE; a group that is INVISIBLE counts as not
            // visible and becomes VISIBLE.
            markupEditorGroup.setVisibility(
                    fragment.binding.markupEditorGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The HTML text field is shown only while the markup editor group is hidden
            View htmlEditText = fragment.binding.htmlEditText;
            // This reads the group's new visibility, so it must run after the line above.
            htmlEditText.setVisibility(
                    fragment.binding.markupEditorGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // The icon follows the new state: ic_eye while the markup editor group is visible,
            // ic_edit_markup otherwise. A missing menu item is skipped.
            MenuItem markupItem = fragment.getToolbar(fragment).getMenu().findItem(R.id.action_edit_markup);
            if (markupItem != null) {
                markupItem.setIcon(fragment.binding.markupEditorGroup.getVisibility() == View.VISIBLE
                        ? R.drawable.ic_eye : R.drawable.ic_edit_markup);
            }
            // When the group has just become visible, the raw field's text is pushed into the rich
            // editor. When the group has just been hidden, the rich editor's HTML is read back
            // through MarkupSyncCallback.
            if (fragment.binding.markupEditorGroup.getVisibility() == View.VISIBLE) {
                Editable text = fragment.binding.htmlEditText.getText();
                String html;
                if (text == null) {
                    html = null;
                } else {
                    html = text.toString();
                }
                if (fragment.binding.markupEditorGroup.getVisibility() == View.VISIBLE) {
                    // Here flag marks blank input. Null or blank text such as "   " is not pushed,
                    // so the rich editor keeps its earlier content.
                    if (html == null || StringsKt.isBlank(html)) {
                        flag = true;
                    }
                    if (!flag) {
                        RichTextEditor richTextEditor = fragment.binding.richTextEditor;
                        RichTextEditor.setHtmlWithMask(richTextEditor, html, null, 2, null);
                    }
                }
            } else {
                fragment.binding.richTextEditor.readHtml(new MarkupSyncCallback(fragment));
            }
            return true;
        }
        // flag is still false at this point, because only the edit-markup branch changed it and
        // that branch returns, so unknown items return false.
        if (itemId != R.id.action_save) {
            return flag;
        }
        // From here flag means the rich text editor is visible, which decides where the saved HTML
        // comes from.
        if (fragment.binding.richTextEditor.getVisibility() == View.VISIBLE) {
            flag = true;
        }
        if (flag) {
            fragment.binding.richTextEditor.readHtml(new SaveHtmlCallback(fragment));
        } else {
            // The raw field's text, or null when there is none, must be stored as draftText before
            // saveDescription runs.
            ProductEditDescriptionViewModel model = fragment.getViewModel();
            Editable text = fragment.binding.htmlEditText.getText();
            model.draftText = text != null ? text.toString() : null;
            fragment.saveDescription();
        }
        return true;
    }
}
