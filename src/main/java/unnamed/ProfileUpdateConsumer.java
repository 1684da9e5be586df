/*
 * Reacts to a profile update event by clearing the sync subscriptions held by the view model's
 * firestoreManager and then marking the result as loading.
 */
package unnamed;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ProfileUpdateConsumer implements Consumer {
    public final EditProfileViewModel viewModel;
    public final MutableLiveData result;

    public ProfileUpdateConsumer(EditProfileViewModel viewModel, MutableLiveData result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        EditProfileViewModel viewModel = this.viewModel;
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        // The sync subscriptions are cleared before the result switches to Loading, so observers
        // see Loading only after they are gone.
        viewModel.firestoreManager.getSyncDisposables().clear();
        result.setValue(new Result2.Loading<>());
    }
}
