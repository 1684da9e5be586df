/*
 * A profile-screen click handler that starts sign-out. It runs signOutAndClear on the io scheduler
 * and delivers results on the main scheduler. Progress and outcome are reported through a new
 * MutableLiveData that the fragment observes. The resulting Disposable is handed to the view
 * model's addDisposables.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileFragment;
import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public final class ViewProfileClickListener implements View.OnClickListener {
    public final ViewProfileFragment fragment;

    public ViewProfileClickListener(final ViewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ViewProfileFragment fragment = this.fragment;
        final ViewProfileViewModel viewProfileViewModel = (ViewProfileViewModel)fragment.viewModel.getValue();
        Objects.requireNonNull(viewProfileViewModel);
        // A new LiveData is made on every click, so each click's state is tracked separately.
        final MutableLiveData latestValueLiveData = new MutableLiveData();
        // doOnSubscribe runs ViewProfileRefreshConsumer as soon as the chain is subscribed, before
        // any result arrives. Success goes to ResultSuccessAction and errors go to
        // ResultErrorConsumer, and both write to the same LiveData.
        final Disposable subscribe = SignOutAndClearKt.signOutAndClear().subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ViewProfileRefreshConsumer(viewProfileViewModel, latestValueLiveData)).subscribe(new ResultSuccessAction(latestValueLiveData), new ResultErrorConsumer(latestValueLiveData));
        final Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue((Object)subscribe, "it");
        disposables[0] = subscribe;
        viewProfileViewModel.addDisposables(disposables);
        // The state handler is registered only after the subscription has started.
        fragment.observeState(latestValueLiveData, new ViewProfileStateHandler(fragment));
    }
}
