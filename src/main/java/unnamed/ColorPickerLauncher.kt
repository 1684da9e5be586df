/*
 * Shows a color picker dialog seeded with the editor's current color and hands the chosen color
 * back through the colorSelected callback. The current color is copied, converted to an ARGB int
 * and placed with the other dialog settings in an argument Bundle. A listener is attached before
 * the dialog is shown on the editor's activity. When the feature flag is on, the keyboard is
 * hidden before the dialog opens, and the editor is told the keyboard is not shown once the dialog
 * is dismissed. The editor's context must be a FragmentActivity, or the cast at show time throws.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.os.Bundle
import com.melvirix.assistant.prestashop.R
import net.zalroren.richtexteditor.android.RichTextEditor
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

open class  ColorPickerLauncher() {
    open fun showColorPicker(currentColor: EditorColor, editor: RichTextEditor, colorSelected: (EditorColor) -> Unit) {
        // Only the red, green and blue channels of the current color are copied into the seed
        // color.
        val newColor = EditorColor(currentColor.red, currentColor.green, currentColor.blue)

        // The flag is read once and captured, so the dismissal handler acts on the same value that
        // decided whether the keyboard was hidden.
        val isRichTextEditorImprovementsV2Enabled = FeatureFlags.isRichTextEditorImprovementsV2Enabled
        if (isRichTextEditorImprovementsV2Enabled) {
            editor.hideKeyboard()
        }

        val presets = ColorPickerDialog.MATERIAL_COLORS
        val initialColor = newColor.toArgb()
        val dialog = ColorPickerDialog()
        // arguments read by the dialog when it is created
        val arguments = Bundle()
        // The keys must match the names the dialog reads from its arguments. Text settings are
        // passed as string resource ids, not as strings.
        arguments.putInt("id", 0)
        arguments.putInt("dialogType", 1)
        arguments.putInt("color", initialColor)
        arguments.putIntArray("presets", presets)
        arguments.putBoolean("alpha", false)
        arguments.putBoolean("allowCustom", true)
        arguments.putBoolean("allowPresets", true)
        arguments.putInt("dialogTitle", R.string.cpv_default_title)
        arguments.putBoolean("showColorShades", true)
        arguments.putInt("colorShape", 1)
        arguments.putInt("presetsButtonText", R.string.cpv_presets)
        arguments.putInt("customButtonText", R.string.cpv_custom)
        arguments.putInt("selectedButtonText", R.string.cpv_select)
        dialog.arguments = arguments
        dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
            // The returned ARGB int is split into all four channels, so alpha is included in the
            // reported color. dialogId is not checked because this listener belongs to a single
            // dialog.
            override fun onColorSelected(dialogId: Int, color: Int) {
                val colorValue = EditorColor(
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color),
                    Color.alpha(color)
                )

                colorSelected(colorValue)
            }

            override fun onDialogDismissed(dialogId: Int) {
                if (isRichTextEditorImprovementsV2Enabled) {
                    editor.setKeyboardShown(false)
                }
            }
        })
        // The fragment is shown without a tag.
        dialog.show((editor.context as FragmentActivity).supportFragmentManager, "")
    }
}
