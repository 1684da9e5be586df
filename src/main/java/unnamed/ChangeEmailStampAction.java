package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;

import java.util.UUID;

import io.reactivex.functions.Action;

/**
 * Runs once the email update has completed: a new random stamp goes into both the app's
 * preferences and the stored profile, so the sync of this device accepts the change and other
 * devices see that the email was changed.
 */
public final class ChangeEmailStampAction implements Action {
    public final EditProfileViewModel viewModel;
    public final FsUser fsUser;

    public ChangeEmailStampAction(EditProfileViewModel viewModel, FsUser fsUser) {
        this.viewModel = viewModel;
        this.fsUser = fsUser;
    }

    @Override
    public final void run() {
        String stamp = UUID.randomUUID().toString();
        viewModel.appPreferences.setChangeEmailStamp(stamp);
        fsUser.setChangeEmailStamp(stamp);
    }
}
