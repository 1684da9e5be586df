package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs inside the profile's sign-out transition: while signing out the sign-out icon scales away and the
 * row's text fades to show it is busy; afterwards both come back.
 */
public final class SignOutAnimationCallback extends Lambda<Unit> implements Function1<ViewGroup, Unit> {
    public final ViewProfileFragment fragment;
    public final boolean inProgress;

    public SignOutAnimationCallback(ViewProfileFragment fragment, boolean inProgress) {
        super(1);
        this.fragment = fragment;
        this.inProgress = inProgress;
    }

    @Override
    public Unit invoke(ViewGroup root) {
        ViewProfileBinding binding = fragment.binding;
        binding.signOutImageView.setVisibility(inProgress ? View.INVISIBLE : View.VISIBLE);
        binding.signOutTextView.setAlpha(inProgress ? 0.5f : 1f);
        return Unit.INSTANCE;
    }
}
