/*
 * Turns a looked-up user, wrapped in a BundleWrapper whose value may be null, into the Completable
 * that finishes sign-in: a stored FsUser gets SignInStampsUpdater run as an action, while a
 * missing one goes through SignUpFallback with the view model and user id.
 */
package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class EnsureUserFunction implements ThrowingFunction
{
    public final SignInViewModel viewModel;
    public final String userId;

    public EnsureUserFunction(SignInViewModel viewModel, String userId)
    {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    /**
     * The Completable is returned as Object to fit ThrowingFunction; nothing runs until a caller
     * subscribes to it.
     */
    @Override
    public final Object apply(Object p1)
    {
        SignInViewModel viewModel = this.viewModel;
        String userId = this.userId;
        BundleWrapper dstr$fsUser = (BundleWrapper)p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(dstr$fsUser, "$dstr$fsUser");
        FsUser fsUser = (FsUser)dstr$fsUser.value;
        Completable signInResponse = null;
        // An existing user gets its stamps updated. Otherwise the flow starts from a fresh random
        // ID saved as a new user (SignUpFallback).
        if (fsUser != null)
        {
            // CompletableFromAction defers the stamps update to subscription, so building this
            // does not write anything.
            signInResponse = new CompletableFromAction(new SignInStampsUpdater(viewModel, fsUser));
        }
        else
        {
            // Each call to apply makes a different random id.
            String fsItemId = UUID.randomUUID().toString();

            signInResponse = Single.just(fsItemId).flatMapCompletable(
                    new SignUpFallback(viewModel, userId));
        }
        return signInResponse;
    }
}
