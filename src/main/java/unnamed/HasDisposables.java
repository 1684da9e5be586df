package unnamed;

import com.melvirix.assistant.core.components.rx.DisposablesManager;

/**
 * The interface of the object where the disposables manager can be get from
 */
public interface HasDisposables {

    /**
     * Lets callers reach the manager that holds this object's disposables.
     */
    DisposablesManager getDisposables();

}
