/*
 * Lets an editor command take its value from a list. When the editor is ready, it wires the
 * ListPreviewView held by its view holder with the editor, the list entries and a selection
 * callback. That callback passes the picked position to applyValueAt. When an executor is
 * attached, the same view's entries are shown as an AlertDialog item list. Subclasses supply the
 * default and per-value preview texts, the entries and how a position is applied. applyValue only
 * updates the preview text, and only for String values.
 */
package unnamed

import android.app.AlertDialog
import net.zalroren.richtexteditor.android.RichTextEditor
import net.zalroren.richtexteditor.command.CommandName
import android.text.TextUtils

abstract class ListCommand(name: CommandName, icon: CommandContext,
                           style: CommandStyle = CommandStyle(), block: (() -> Unit)? = null)
    : EditorCommand(name, icon, style, block), EditorInitializer {

    @JvmField protected var editor2: RichTextEditor? = null
    /**
     * Cache of the list entries. It is filled on the first getValuesDisplayTexts call, so
     * createValuesDisplayTexts runs once per command.
     */
    private var displayTexts: List<CharSequence>? = null

    /**
     * The form the Java subclasses call: bit 4 of mask takes the default style (as does a null
     * style), bit 8 no change callback.
     */
    constructor(name: CommandName, icon: CommandContext, style: CommandStyle?, block: (() -> Unit)?, mask: Int) :
        this(name, icon, if (mask and 4 != 0 || style == null) CommandStyle() else style, if (mask and 8 != 0) null else block)

    override fun onEditorReady(editor: RichTextEditor?) {
        editor2=editor
        val preview = (commandView as? CommandViewHolder)?.containerView as? ListPreviewView
        // editor2 is assigned even when null. The preview is wired only when both the preview view
        // and the editor are present.
        if (preview != null && editor != null) {
            preview.apply {
                this.editor=editor
                command = this@ListCommand
                valuesDisplayTexts=getValuesDisplayTexts()
                // A selection made while executor is null is ignored.
                selectionCallback = { position -> executor?.let { applyValueAt(it, position) } }
                // The default text is set only while the preview is empty, so text already shown,
                // for example from applyValue, is kept.
                if (TextUtils.isEmpty(preview.preview.text)) {
                    preview.setPreviewText(getDefaultPreviewText())
                }
            }
        }
    }

    override fun applyValue(commandView: CommandView, commandValue: Any) {
        (commandValue as? String)?.let {
            getPreview()?.setPreviewText(getPreviewTextForValue(it))
        }
    }

    override fun onEditorAttached(executor: CommandExecutor) {
        getPreview()?.run {
            val builder = AlertDialog.Builder(context)
            val items = valuesDisplayTexts.toTypedArray()
            builder.setItems(items,
                ItemSelectClickListener(this)
            )
            builder.show()
        }
    }

    protected abstract fun getDefaultPreviewText(): CharSequence
    protected abstract fun getPreviewTextForValue(value: String): CharSequence
    protected abstract fun createValuesDisplayTexts(): List<CharSequence>
    protected abstract fun applyValueAt(executor: CommandExecutor,position: Int)

    override fun applyActiveState(commandView: CommandView, active: Boolean) {
        commandView.state = if (active) CommandViewState.ACTIVE else CommandViewState.INACTIVE
    }

    fun getPreview(): ListPreviewView? {
        return (commandView as? CommandViewHolder)?.containerView as? ListPreviewView
    }

    protected fun getValuesDisplayTexts(): List<CharSequence> {
        displayTexts=displayTexts ?: createValuesDisplayTexts()

        return displayTexts!!
    }
}
