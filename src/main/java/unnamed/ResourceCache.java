/*
 * Keeps models by string key. closeAll marks each model cleared, closes every Closeable among its
 * tags, releases the model and then empties the map.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class ResourceCache {
    public final HashMap<String, ClearableModel> entries = new HashMap<>();

    public final void closeAll() {
        for (ClearableModel viewModel : this.entries.values()) {
            // Set before any closing, so a model stays marked cleared even if closing its tags
            // fails.
            viewModel.cleared = true;
            if (viewModel.tags != null) {
                // Tags are iterated under their own lock, so code synchronizing on that map cannot
                // change it mid-close.
                synchronized (viewModel.tags) {
                    Iterator<Object> it = viewModel.tags.values().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof Closeable) {
                            try {
                                ((Closeable) next).close();
                            } catch (IOException e) {
                                // An IOException aborts closeAll. Remaining tags and models are
                                // skipped, and the map is not cleared.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            viewModel.release();
        }
        this.entries.clear();
    }
}
