package unnamed;

import android.text.TextUtils;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.MaybeSource;

public final class ReAuthenticateFunction implements ThrowingFunction {
    public final ReAuthenticateViewModel viewModel;
    public final AbstractNavigable credential;

    public ReAuthenticateFunction(ReAuthenticateViewModel reAuthenticateViewModel, AbstractNavigable authCredential) {
        this.viewModel = reAuthenticateViewModel;
        this.credential = authCredential;
    }

    @Override
    public final Object apply(Object obj) {
        ReAuthenticateViewModel reAuthenticateViewModel = this.viewModel;
        AbstractNavigable authCredential = this.credential;
        AuthUser user = (AuthUser) obj;
        Intrinsics.checkNotNullParameter(reAuthenticateViewModel, "this$0");
        Intrinsics.checkNotNullParameter(authCredential, "$credential");
        Intrinsics.checkNotNullParameter(user, "user");
        Objects.requireNonNull(reAuthenticateViewModel.repository);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(authCredential, "credential");
        // Works against the auth instance of the user's own app.
        FirebaseAuth instance = FirebaseAuth.getInstance(user.getApp());
        Objects.requireNonNull(instance);
        AbstractNavigable parent = authCredential.getParent();
        Task2 task2;
        // The credential's parent picks the route: email, phone, or any other credential.
        if (parent instanceof EmailAuthCredential) {
            EmailAuthCredential emailAuthCredential = (EmailAuthCredential) parent;
            // A non-empty password selects password re-authentication; an empty one takes the
            // email-link route.
            if ("password".equals(!TextUtils.isEmpty(emailAuthCredential.password) ? "password" : "emailLink")) {
                AuthApiClient api = instance.e;
                FirebaseApp app = instance.a;
                String email = emailAuthCredential.email;
                String password = emailAuthCredential.password;
                String identifier = user.getIdentifier();
                FirebaseAuth.c callback = StringUtils2.createCallback(instance, api);
                AuthOperation operation = new PasswordReauthOperation(email, password, identifier);
                operation.setApp(app);
                operation.setUser(user);
                operation.setResultCallback(callback);
                operation.setErrorCallback(callback);
                // Every route wires one callback for both result and error, then chains
                // ApiResultContinuation on the executed operation.
                task2 = api.execute(operation).continueWithTask(new ApiResultContinuation(api, operation));
            } else if (instance.i(emailAuthCredential.emailLink)) {
                // When instance.i returns true for the link, the task fails at once with status
                // 17072 and no API call is made.
                task2 = TasksUtil.forException(StatusExceptions.fromStatus(new Status(17072)));
            } else {
                AuthApiClient api = instance.e;
                FirebaseApp app = instance.a;
                FirebaseAuth.c callback = StringUtils2.createCallback(instance, api);
                AuthOperation operation = new EmailLinkReauthOperation(emailAuthCredential);
                operation.setApp(app);
                operation.setUser(user);
                operation.setResultCallback(callback);
                operation.setErrorCallback(callback);
                task2 = api.execute(operation).continueWithTask(new ApiResultContinuation(api, operation));
            }
        } else if (parent instanceof PhoneAuthCredential) {
            AuthApiClient api = instance.e;
            FirebaseApp app = instance.a;
            PhoneAuthCredential phoneAuthCredential = (PhoneAuthCredential) parent;
            String code = instance.h;
            FirebaseAuth.c callback = StringUtils2.createCallback(instance, api);
            // The phone route passes instance.h along with the credential instead of the user's
            // identifier.
            AuthOperation operation = new PhoneReauthOperation(phoneAuthCredential, code);
            operation.setApp(app);
            operation.setUser(user);
            operation.setResultCallback(callback);
            operation.setErrorCallback(callback);
            task2 = api.execute(operation).continueWithTask(new ApiResultContinuation(api, operation));
        } else {
            AuthApiClient api = instance.e;
            FirebaseApp app = instance.a;
            String identifier = user.getIdentifier();
            FirebaseAuth.c callback = StringUtils2.createCallback(instance, api);
            // Any other credential type is sent together with the user's identifier.
            AuthOperation operation = new CredentialReauthOperation(parent, identifier);
            operation.setApp(app);
            operation.setUser(user);
            operation.setResultCallback(callback);
            operation.setErrorCallback(callback);
            task2 = api.execute(operation).continueWithTask(new ApiResultContinuation(api, operation));
        }
        Intrinsics.checkNotNullExpressionValue(task2, "user.reauthenticate(credential)");
        MaybeSource maybe = AppUtils.fromListeners(task2);
        // Completes when the chosen task does; fails after 45000 ms, i.e. 45 seconds, without a
        // result.
        Completable s = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(s, "user.reauthenticate(credential)\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return s;
    }
}
