/*
 * Base handler whose handleEvent ignores the given ViewModel, leaving any behavior to subclasses.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class EventHandler2 {
    public void handleEvent(ViewModel event) {}
}
