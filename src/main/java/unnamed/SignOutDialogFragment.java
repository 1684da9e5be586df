/*
 * A sign-out confirmation dialog built on the dialog_simple layout. The SignOutViewModel is
 * created lazily on first access rather than at construction. onActivityCreated takes the parent
 * fragment as listener when it implements SignOutListener. onCreateView inflates the layout, and
 * onViewCreated then fills in the title, message and button texts through the DialogViewBinder and
 * attaches click listeners to cancel and confirm. The static setInProgress locks or unlocks the
 * dialog and animates the layout change. It calls requireView, so it may be called only while the
 * fragment has a view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.wizard.SignOutViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutDialogFragment extends BaseDialogFragment {

    public SignOutListener listener;
    /**
     * Holds a Lazy, so the view model lookup in ViewModelInitializer runs only on the first
     * getValue call, not when the fragment is constructed.
     */
    public final Lazy viewModel;
    public final DialogViewBinder viewBinder = new DialogViewBinder();
    public static final int DEFAULT_VALUE = 0;

    public SignOutDialogFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (SignOutViewModel) MiscUtils.getFragmentViewModel(SignOutDialogFragment.this, SignOutViewModel.class, null, 2);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    public interface SignOutListener {
        void onConfirm();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Fragment fragment = getParentFragment();
        // Set only when the parent fragment implements SignOutListener; otherwise null, so every use
        // must handle a missing listener.
        listener = fragment instanceof SignOutListener ? (SignOutListener) fragment : null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        TextView textView = viewBinder.getTitleView(this);
        textView.setText(R.string.sign_out);
        Intrinsics.checkNotNullParameter(this, "<this>");
        TextView textView2 = viewBinder.getMessageView(this);
        textView2.setText(R.string.sign_out_to_continue_with_question_mark);
        TextView textView3 = getCancelButton(this);
        textView3.setText(R.string.cancel);
        TextView textView4 = getCancelButton(this);
        // The cancel button is looked up again through the binder rather than reusing textView3,
        // and each lookup goes through getNegativeButton.
        textView4.setOnClickListener(new DismissClickListener(this));
        TextView textView5 = getConfirmButton(this);
        textView5.setText(R.string.ok);
        TextView textView6 = getConfirmButton(this);
        textView6.setOnClickListener(new SignOutConfirmClickListener(this));
    }

    // Locks the dialog while work is in progress and animates the layout change.
    public static final void setInProgress(SignOutDialogFragment fragment, boolean inProgress) {
        // Both buttons and the cancelable flag take the opposite of inProgress, so during work neither
        // confirm nor cancel can be pressed again.
        boolean enabled = !inProgress;
        // Calling setInProgress(fragment, true) gives enabled false, so back and outside taps stop
        // closing the dialog. Passing false restores both buttons and cancelability.
        fragment.setCancelable(enabled);
        TextView textView = fragment.getConfirmButton(fragment);
        textView.setEnabled(enabled);
        TextView textView2 = fragment.getCancelButton(fragment);
        textView2.setEnabled(enabled);
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireView throws IllegalStateException if the view is not created yet or is already
        // destroyed. The cast also requires the root of dialog_simple to be a ViewGroup.
        ViewGroup constraintLayout = (ViewGroup) fragment.requireView();
        TransitionSet transition = new TransitionSet();
        // ORDERING_TOGETHER runs the bounds change and the fade at the same time instead of one
        // after the other.
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new Fade());
        // SignOutStyleLambda receives inProgress so the layout change for this state happens
        // inside the transition set up above.
        MiscUtils.beginTransitionWithDefaults(constraintLayout, transition, false, new SignOutStyleLambda(fragment, inProgress), 4);
    }

    /**
     * Returns the binder's negative button for the given fragment. The null check runs first, and
     * the binder is given the argument rather than this.
     */
    public Button getCancelButton(BaseDialogFragment $this$cancelButton) {
        Intrinsics.checkNotNullParameter($this$cancelButton, "<this>");
        return this.viewBinder.getNegativeButton($this$cancelButton);
    }

    /**
     * Returns the binder's positive button for the given fragment, after the same null check on
     * the argument.
     */
    public Button getConfirmButton(BaseDialogFragment $this$confirmButton) {
        Intrinsics.checkNotNullParameter($this$confirmButton, "<this>");
        return this.viewBinder.getPositiveButton($this$confirmButton);
    }
}
