/*
 * Runs the splash screen's user check as a bound reference to
 * SplashViewModel.checkUserWithLatency. It decides whether the user counts as signed in and pairs
 * that answer with a timer of the view model's delay in milliseconds. The result is delivered on
 * the main scheduler to SplashStateConsumer, and errors go to SplashFailureConsumer;
 * SplashLoadingConsumer runs on subscribe. The subscription is handed to the view model for
 * disposal when it is cleared, and is also returned.
 */
package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import com.google.firebase.auth.FirebaseUser;
import org.reactivestreams.Publisher;

public final class SplashUserCheckAction extends FunctionReferenceImpl implements Function0 {
  public SplashUserCheckAction(SplashViewModel receiver) {
    super(0, receiver, SplashViewModel.class, "checkUserWithLatency", "checkUserWithLatency()Lio/reactivex/disposables/Disposable;", 0);
  }

  @Override
  public Object invoke() {
    SplashViewModel receiver = (SplashViewModel) this.receiver;
    Single timer = Single.timer(receiver.delay, TimeUnit.MILLISECONDS);
    Single signedIn;
    // Signs out and yields false when a current user exists and the anonymous flag is set, or when
    // automatic sign-in is off. For example, with auto sign-in off, even a verified user gets
    // false.
    if (receiver.firebaseAuth.getCurrentUser() != null && receiver.appPreferences.getBoolean("is_anonymous", false)
        || !receiver.userPreferences.isSignInAutomatically()) {
      signedIn = receiver.signOut.invoke().toSingleDefault(Boolean.FALSE);
    } else {
      FirebaseUser user = receiver.firebaseAuth.getCurrentUser();
      // Otherwise, signed in means a verified email or the anonymous flag. With no current user
      // and the flag true this gives true; with the flag false it gives false.
      signedIn = Single.just((user == null ? false : user.isEmailVerified())
          || receiver.appPreferences.getBoolean("is_anonymous", false));
    }
    // zip emits only after both the timer and the check have produced a value, so the result never
    // arrives before the delay even when the check is instant.
    Flowable signedInFlowable = Single.zip(timer, signedIn, SplashSignedInSelector.INSTANCE).toFlowable();
    Flowable<Object> never = Flowable.never();
    Objects.requireNonNull(signedInFlowable);
    // Merging with a source that never completes keeps the stream from completing.
    Publisher[] sources = {signedInFlowable, never};
    // flatMap with identity over the two-source array, at concurrency 2, subscribes to both
    // sources at once and acts as a merge.
    Disposable disposable = ((Flowable) new FlowableFromArray<>(sources)).flatMap(Functions.identity(), false, 2, Flowable.bufferSize())
        .subscribeOn(AppSchedulers.io)
        .observeOn(AppSchedulers.main)
        .doOnSubscribe(new SplashLoadingConsumer(receiver))
        .subscribe(new SplashStateConsumer(receiver), new SplashFailureConsumer(receiver));
    Disposable[] disposables = new Disposable[1];
    Intrinsics.checkNotNullExpressionValue(disposable, "it");
    disposables[0] = disposable;
    // Disposal has to come from the view model clearing, because the merged stream never completes
    // on its own.
    receiver.disposeOnCleared(disposables);
    Intrinsics.checkNotNullExpressionValue(disposable,
        "zip(\n            Single.timer(minDisplayTime, TimeUnit.MILLISECONDS),\n            if (firebaseAuth.currentUser != null && appPreferences.isAnonymous) {\n                signOut().toSingleDefault(false)\n            } else {\n                if (userPreferences.signInAutomatically) {\n                    Single.just(firebaseAuth.currentUser?.isEmailVerified ?: false || appPreferences.isAnonymous)\n                } else {\n                    signOut().toSingleDefault(false)\n                }\n            },\n            BiFunction<Long, Boolean, Boolean> { _, isSignedIn -> isSignedIn }\n        )\n            .toFlowable()\n            .mergeWith(Flowable.never())    // to prevent from onComplete call (important for addObserver method)\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                signedInData.value = Result2.Loading()\n            }\n            .subscribe({\n                signedInData.value = Result2.Success(it)\n            }, {\n                Timber.e(it)\n                signedInData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
    return disposable;
  }
}
