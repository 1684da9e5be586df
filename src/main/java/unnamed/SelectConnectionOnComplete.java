package unnamed;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;

import io.reactivex.functions.Action;

/**
 * Runs when a connection bundle has been saved from the add-connection form: its connection set
 * becomes the selected connection.
 */
public final class SelectConnectionOnComplete implements Action {
    public final AddConnectionViewModel viewModel;
    public final ConnectionStateHolder bundle;

    public SelectConnectionOnComplete(AddConnectionViewModel viewModel, ConnectionStateHolder bundle) {
        this.viewModel = viewModel;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        viewModel.connectionManager.setCurrentConnectionSet((ConnectionSet) bundle.first);
    }
}
