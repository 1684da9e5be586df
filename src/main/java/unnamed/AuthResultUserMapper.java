package unnamed;

import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.Single;
import java.util.concurrent.Callable;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Maps a sign-in result to its user; a result without a user fails.
 */
public final class AuthResultUserMapper implements Function {

    public final SignInViewModel viewModel;

    public AuthResultUserMapper(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        SignInViewModel viewModel = this.viewModel;
        UserAuthResult authResult = (UserAuthResult) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(authResult, "authResult");
        CredentialHandle user = ((CombinedParcelable) authResult).user;
        Single result;
        if (user != null) {
            UserRecord record = user.record;
            if (record.loadRequired) {
                String uid = record.uid;
                Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                result = viewModel.loadUserData(uid).toSingleDefault(user);
            } else {
                result = new SingleJust<>(user);
            }
        } else {
            ExpectedException e = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA, null, 2);
            Callable justValue = Functions.justCallable(e);
            result = new SingleError<>(justValue);
        }
        return result;
    }
}
