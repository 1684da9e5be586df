/*
 * Dialog that asks the user to sync their connections, skip syncing, or cancel, and animates
 * between its idle and syncing states. onCreateView binds the views into binding, and
 * onViewCreated wires the three buttons to click listeners. showSyncing toggles the progress bar
 * and runs ContentTransitionAction inside animateContent. That action recolours the texts and
 * buttons through updateButtonColors and relabels the sync button. onSkip clears the sequence
 * tables on the IO scheduler through the view model's database mediator and routes each result
 * state to SyncStateHandler. The parent fragment, when it implements SyncResultListener, is kept
 * as the listener.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.signIn.SyncConnectionsViewModel;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class SyncConnectionsDialog extends BaseDialogFragment implements SkipSyncDialogFragment.SkipListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set only in onCreateView; every access checks it and throws the Kotlin
     * uninitialized-property exception if the view was never created.
     */
    public DialogSyncConnectionsBinding binding;
    /**
     * The view model is resolved on first access and reused after that, so getViewModel needs the
     * fragment to be attached.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    public SyncResultListener listener;

    public final SyncConnectionsViewModel getViewModel() {
        return (SyncConnectionsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Enables or disables all three buttons together, so no button can start a second action while
     * one is running.
     */
    public final void setButtonsEnabled(boolean enabled) {
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding = this.binding;
        if (dialogSyncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogSyncConnectionsBinding.cancelButton.setEnabled(enabled);
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding2 = this.binding;
        if (dialogSyncConnectionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogSyncConnectionsBinding2.skipButton.setEnabled(enabled);
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding3 = this.binding;
        if (dialogSyncConnectionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogSyncConnectionsBinding3.syncButton.setEnabled(enabled);
    }

    /**
     * syncing=true disables the sync button, shows the progress bar and switches the content to
     * its syncing look; false reverses each of these.
     */
    public final void showSyncing(boolean syncing) {
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding = this.binding;
        if (dialogSyncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogSyncConnectionsBinding.syncButton.setEnabled(!syncing);
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding2 = this.binding;
        if (dialogSyncConnectionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE keeps the progress bar's space in the layout, so hiding it does not shift the
        // other views.
        dialogSyncConnectionsBinding2.progressBar.setVisibility(syncing ? View.VISIBLE : View.INVISIBLE);

        animateContent(new ContentTransitionAction(syncing));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = getParentFragment();
        // listener is null unless the parent fragment implements SyncResultListener, so any use of it has to allow
        // null.
        this.listener = fragment instanceof SyncResultListener ? (SyncResultListener) fragment : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent because the dialog attaches the returned root itself.
        View view = inflater.inflate(R.layout.dialog_sync_connections, null, false);
        // Binds the dialog views; the first missing one is reported by its resource name.
        int missingId = R.id.cancelButton;
        Button cancelButton = (Button) view.findViewById(R.id.cancelButton);
        if (cancelButton != null) {
            // The inflated root must be a ConstraintLayout; it is passed to the binding both as
            // its root and as a content view.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            TextView messageTextView = (TextView) view.findViewById(R.id.messageTextView);
            if (messageTextView != null) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    Button skipButton = (Button) view.findViewById(R.id.skipButton);
                    if (skipButton != null) {
                        Button syncButton = (Button) view.findViewById(R.id.syncButton);
                        if (syncButton != null) {
                            TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                            if (titleTextView != null) {
                                this.binding = new DialogSyncConnectionsBinding(rootLayout, cancelButton, rootLayout,
                                        messageTextView, progressBar, skipButton, syncButton, titleTextView);
                                return rootLayout;
                            }
                            missingId = R.id.titleTextView;
                        } else {
                            missingId = R.id.syncButton;
                        }
                    } else {
                        missingId = R.id.skipButton;
                    }
                } else {
                    missingId = R.id.progressBar;
                }
            } else {
                missingId = R.id.messageTextView;
            }
        }
        // Reached only when a lookup failed; the exception names the missing view by its resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Back presses and outside taps cannot dismiss the dialog, so the user must leave it
        // through one of the buttons.
        setCancelable(false);
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding = this.binding;
        if (dialogSyncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup rootLayout = dialogSyncConnectionsBinding.root;
        // Layout changes inside the root animate with the shared duration, matching the
        // transitions used in animateContent.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(AnimationConstants.DURATION);
        rootLayout.setLayoutTransition(layoutTransition);
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding2 = this.binding;
        if (dialogSyncConnectionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogSyncConnectionsBinding2.cancelButton.setOnClickListener(new SyncCancelClickListener(this));
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding3 = this.binding;
        if (dialogSyncConnectionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Skip does not skip at once; its click listener opens a dialog, and the skip work runs
        // when that dialog calls onSkip.
        dialogSyncConnectionsBinding3.skipButton.setOnClickListener(new OpenDialogClickListener(this));
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding4 = this.binding;
        if (dialogSyncConnectionsBinding4 != null) {
            dialogSyncConnectionsBinding4.syncButton.setOnClickListener(new SyncConnectionsClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Each skip creates its own result holder. The subscribe hook pushes state into it, the work
     * runs on IO, and results arrive on the main thread.
     */
    @Override
    public void onSkip() {
        SyncConnectionsViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // A fresh holder per call means earlier skip attempts cannot deliver their states to this
        // observer.
        MutableLiveData skipSyncResult = new MutableLiveData<>();
        DatabaseMediator databaseMediator = viewModel.databaseMediator;
        Objects.requireNonNull(databaseMediator);
        // The task clears tables through the view model's database mediator;
        // CompletableFromCallable delays the call until subscription.
        ClearSequenceTask clearSequenceTask = new ClearSequenceTask(databaseMediator);
        Completable clearTables = new CompletableFromCallable(clearSequenceTask);

        // States arrive in order: the subscribe hook sets the first, completion sets Success with
        // Unit, and an error is handed to ResultErrorConsumer7.
        Disposable disposable = clearTables.subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultCompletionConsumer(skipSyncResult)).subscribe(() -> skipSyncResult.setValue(new Result2.Success<>(Unit.INSTANCE)), new ResultErrorConsumer7(skipSyncResult));

        // The subscription is handed to the view model, so it lives as long as the view model, not
        // the dialog's view.
        viewModel.addDisposables(disposable);
        // Observing with the view lifecycle owner stops delivery once the dialog's view is
        // destroyed.
        skipSyncResult.observe(getViewLifecycleOwner(), state -> new SyncStateHandler(this).invoke(state));
    }

    /**
     * Runs action on the root layout inside a transition, so changes to bounds, text colour and
     * visibility animate together.
     */
    public final void animateContent(Function1<? super ViewGroup, Unit> action) {
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding = this.binding;
        if (dialogSyncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = dialogSyncConnectionsBinding.root;
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setDuration(AnimationConstants.DURATION);
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new TextColorTransition());
        transitionSet.addTransition(new Fade());
        // The third argument is passed as true to the helper, along with the action that makes the
        // changes.
        UiTransitionsKt.beginTransitionWithDefaults(constraintLayout, transitionSet, true, action);
    }

    /**
     * Titles and messages take the primary text colour when enabled and the secondary one
     * otherwise. Each button other than btn gets the accent colour when enabled and the light
     * accent when disabled. btn itself keeps its colour. Example: called with syncButton and
     * enabled=false, the title and message become secondary, cancel and skip become light accent,
     * and sync is left as is.
     */
    public static final void updateButtonColors(SyncConnectionsDialog $this, boolean enabled, Button btn) {
        DialogSyncConnectionsBinding dialogSyncConnectionsBinding = $this.binding;
        if (dialogSyncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView = dialogSyncConnectionsBinding.titleTextView;
        Context requireContext = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        textView.setTextColor(MiscUtils.resolveThemeColor(requireContext, enabled ? R.attr.colorTextPrimary : R.attr.colorTextSecondary));

        DialogSyncConnectionsBinding dialogSyncConnectionsBinding2 = $this.binding;
        if (dialogSyncConnectionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView2 = dialogSyncConnectionsBinding2.messageTextView;
        Context requireContext2 = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");

        textView2.setTextColor(MiscUtils.resolveThemeColor(requireContext2, (!enabled) ? R.attr.colorTextSecondary : R.attr.colorTextPrimary));

        DialogSyncConnectionsBinding dialogSyncConnectionsBinding3 = $this.binding;
        if (dialogSyncConnectionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Buttons are compared by identity through areEqual, so only the exact view passed as btn
        // is skipped.
        if (!Intrinsics.areEqual(btn, dialogSyncConnectionsBinding3.cancelButton)) {
            DialogSyncConnectionsBinding dialogSyncConnectionsBinding4 = $this.binding;
            if (dialogSyncConnectionsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Button button = dialogSyncConnectionsBinding4.cancelButton;
            Context requireContext3 = $this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");

            button.setTextColor(MiscUtils.resolveThemeColor(requireContext3, enabled ? R.attr.colorAccent : R.attr.colorAccentLight));
        }

        DialogSyncConnectionsBinding dialogSyncConnectionsBinding5 = $this.binding;
        if (dialogSyncConnectionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (!Intrinsics.areEqual(btn, dialogSyncConnectionsBinding5.skipButton)) {
            DialogSyncConnectionsBinding dialogSyncConnectionsBinding6 = $this.binding;
            if (dialogSyncConnectionsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Button button2 = dialogSyncConnectionsBinding6.skipButton;
            Context requireContext4 = $this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");

            button2.setTextColor(MiscUtils.resolveThemeColor(requireContext4, enabled ? R.attr.colorAccent : R.attr.colorAccentLight));
        }

        DialogSyncConnectionsBinding dialogSyncConnectionsBinding7 = $this.binding;
        if (dialogSyncConnectionsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Sync is the last button checked, so the early return skips nothing else.
        if (Intrinsics.areEqual(btn, dialogSyncConnectionsBinding7.syncButton)) {
            return;
        }

        DialogSyncConnectionsBinding dialogSyncConnectionsBinding8 = $this.binding;
        if (dialogSyncConnectionsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button button3 = dialogSyncConnectionsBinding8.syncButton;
        Context requireContext5 = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");

        button3.setTextColor(MiscUtils.resolveThemeColor(requireContext5, !enabled ? R.attr.colorAccentLight : R.attr.colorAccent));
    }

    /**
     * Content change run inside animateContent when the syncing state flips; it captures the state
     * it was built with.
     */
    private final class ContentTransitionAction extends Lambda<Unit> implements Function1<ViewGroup, Unit> {
        private final boolean syncing;

        ContentTransitionAction(boolean syncing) {
            super(1);
            this.syncing = syncing;
        }

        @Override
        public Unit invoke(ViewGroup receiver) {
            ViewGroup viewGroup = receiver;
            Intrinsics.checkNotNullParameter(viewGroup, "$this$withContentTransition");
            SyncConnectionsDialog dialog = SyncConnectionsDialog.this;
            // The colours are driven by the inverse of syncing: while syncing, everything except
            // the sync button is dimmed.
            boolean enabled = !this.syncing;
            DialogSyncConnectionsBinding dialogSyncConnectionsBinding = dialog.binding;
            if (dialogSyncConnectionsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = dialogSyncConnectionsBinding.syncButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.syncButton");
            SyncConnectionsDialog.updateButtonColors(dialog, enabled, button);
            SyncConnectionsDialog dialog2 = SyncConnectionsDialog.this;
            DialogSyncConnectionsBinding dialogSyncConnectionsBinding2 = dialog2.binding;
            if (dialogSyncConnectionsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // While syncing the label is the syncing string plus an ellipsis, e.g. "Syncing…";
            // otherwise it is the plain sync string.
            dialogSyncConnectionsBinding2.syncButton.setText(this.syncing ? Intrinsics.stringPlus(dialog2.getString(R.string.syncing), "…") : dialog2.getString(R.string.sync));
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the lazy view model by looking it up for this fragment.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (SyncConnectionsViewModel) MiscUtils.getFragmentViewModel(SyncConnectionsDialog.this, SyncConnectionsViewModel.class, null, 2);
        }
    }

    /**
     * Callbacks the parent fragment must implement to be told about resume and login results.
     */
    public interface SyncResultListener {
        void onResumeClicked();

        void onLoginSuccess();
    }
}
