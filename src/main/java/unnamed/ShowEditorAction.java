/*
 * Kotlin no-argument lambda run when the rich text editor's page has loaded. It sets pageLoaded
 * and applies any padding stored while loading. When the given context is an Activity, it posts an
 * EditorUiRunnable for the editor onto the UI thread. It returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import java.util.Objects;

import net.zalroren.richtexteditor.android.RichTextEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEditorAction extends Lambda implements Function0 {
    public final RichTextEditor editor;
    public final Context context;

    @Override
    public Object invoke() {
        RichTextEditor editor = this.editor;
        Context context = this.context;
        Objects.requireNonNull(editor);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A non-null pendingPadding is applied as padding once and then cleared, so it is not applied again.
        editor.pageLoaded = true;
        Rect rect = editor.pendingPadding;
        if (rect != null) {
            editor.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            editor.pendingPadding = null;
        }
        // A context that is not an Activity, such as an application context, skips the UI runnable
        // entirely.
        Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
        if (activity != null) {
            activity.runOnUiThread(new EditorUiRunnable(editor));
        }
        return Unit.INSTANCE;
    }

    public ShowEditorAction(RichTextEditor editor, Context context) {
        super(0);
        this.editor = editor;
        this.context = context;
    }
}
