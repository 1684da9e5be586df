package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * For a user that has no record yet: saves users/{userId} with both stamps set to the fresh random
 * id, and once saved, records the stamps and asks for the wizard (SignInStateUpdater).
 */
public final class SignUpFallback implements Function<String, CompletableSource> {
    public final SignInViewModel viewModel;
    public final String userId;

    public SignUpFallback(SignInViewModel viewModel, String userId) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public CompletableSource apply(String randomUuid) {
        Intrinsics.checkNotNullParameter(randomUuid, "randomUuid");
        Completable save = FirestoreUserRepository.saveUser(viewModel.firestoreRepository, userId,
                new FsUser(randomUuid, randomUuid), null, 4);
        return save.doOnComplete(new SignInStateUpdater(viewModel, randomUuid));
    }
}
