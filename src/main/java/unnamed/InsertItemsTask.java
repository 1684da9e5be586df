package unnamed;

import com.melvirix.databaseSchema.entities.DbProductAttachedFile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each attached file of the list (a file paired with its language rows) through the product editor.
 */
public final class InsertItemsTask implements Runnable {
    public final List files;
    public final ProductEditor editor;

    public InsertItemsTask(List files, ProductEditor editor) {
        this.files = files;
        this.editor = editor;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(files, "$items");
        for (Object item : files) {
            ComponentResult file = (ComponentResult) item;
            new AttachedFileSaveTask(editor, (DbProductAttachedFile) file.first, (List) file.second).run();
        }
    }
}
