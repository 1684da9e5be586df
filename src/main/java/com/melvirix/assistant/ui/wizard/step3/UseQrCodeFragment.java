/*
 * Shows wizard step 3, where the user either scans a QR code or enters connection data by hand.
 * onCreateView binds the layout into binding, onViewCreated attaches click listeners to the help
 * text and both buttons, and onActivityCreated takes the parent fragment as listener and logs the
 * screen. Scan results come back through onActivityResult. It parses the returned text into
 * connection data and hands it to the listener, or shows an error snackbar when the scan fails or
 * parsing throws. binding must be set before onViewCreated runs, and listener before a result
 * arrives.
 */
package com.melvirix.assistant.ui.wizard.step3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.addConnection.QrCodeConnectionData;

import java.util.Objects;

import unnamed.AppComponentHolder;
import unnamed.AppUtilsKt;
import androidx.fragment.app.FragmentActivity;
import unnamed.FragmentUseQrCodeBinding;
import unnamed.HelpClickListener;
import unnamed.HelpFragment;
import timber.log.Timber;
import unnamed.ManualEntryClickListener;
import unnamed.QrScanClickListener;
import unnamed.StateSavingFragment;
import unnamed.UiMessages;

/**
 * Step 3 of Wizard: user picks the way to specify connection data - manual entry or scanning
 * a QR code.
 */
public final class UseQrCodeFragment
    extends StateSavingFragment implements HelpFragment {

  /**
   * Set only by onCreateView, after every required view is found; onViewCreated dereferences it,
   * so it is null if inflation threw.
   */
  public FragmentUseQrCodeBinding binding;

  /**
   * Filled in onActivityCreated from the parent fragment; null when the parent does not implement
   * QrCodeListener, in which case parsed scan results are dropped without any message.
   */
  public QrCodeListener listener;

  @Override public View onCreateView(
      final LayoutInflater inflater,
      final @Nullable ViewGroup container,
      final @Nullable Bundle savedInstanceState
  ) {
    // Inflated without a parent; the root must be a ScrollView, since it is cast to one once all
    // child views are found.
    final View view = inflater.inflate(R.layout.fragment_use_qr_code, null, false);
    // Binds the layout by hand; fails naming the first required view that is missing.
    int missingId = R.id.enterManuallyButton;
    final Button enterManuallyButton = view.findViewById(R.id.enterManuallyButton);
    if (enterManuallyButton != null) {
      missingId = R.id.helpTextView;
      final TextView helpTextView = view.findViewById(R.id.helpTextView);
      if (helpTextView != null) {
        missingId = R.id.messageTextView;
        final TextView messageTextView = view.findViewById(R.id.messageTextView);
        if (messageTextView != null) {
          missingId = R.id.orTextView;
          final TextView orTextView = view.findViewById(R.id.orTextView);
          if (orTextView != null) {
            missingId = R.id.placeholderImageView;
            final ImageView placeholderImageView = view.findViewById(R.id.placeholderImageView);
            if (placeholderImageView != null) {
              missingId = R.id.scanQrButton;
              final Button scanQrButton = view.findViewById(R.id.scanQrButton);
              if (scanQrButton != null) {
                missingId = R.id.space1;
                final Space space1 = view.findViewById(R.id.space1);
                if (space1 != null) {
                  missingId = R.id.space2;
                  final Space space2 = view.findViewById(R.id.space2);
                  if (space2 != null) {
                    final ScrollView root = (ScrollView) view;
                    binding = new FragmentUseQrCodeBinding(root, enterManuallyButton, helpTextView,
                        messageTextView, orTextView, placeholderImageView, scanQrButton, space1,
                        space2);
                    return root;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any findViewById returns null; missingId was set just before that lookup, so it
    // names the failing view, e.g. orTextView when the first three were found.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
    );
  }

  @Override public void onViewCreated(
      final View view,
      final @Nullable Bundle savedInstanceState
  ) {
    // Each listener is given this fragment, so clicks are routed back through it.
    binding.helpTextView.setOnClickListener(new HelpClickListener(this));
    binding.scanQrButton.setOnClickListener(new QrScanClickListener(this));
    binding.enterManuallyButton.setOnClickListener(new ManualEntryClickListener(this));
  }

  @Override public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    final Fragment parentFragment = getParentFragment();
    // Only a parent fragment counts as listener; a hosting activity that implements QrCodeListener
    // is ignored.
    listener = parentFragment instanceof QrCodeListener
        ? (QrCodeListener) parentFragment : null;

    // The screen is tracked only when getActivity() returns non-null.
    final FragmentActivity host = getActivity();
    if (host != null) {
      AppComponentHolder.component.getComponents().getAnalytics()
          .trackScreen(host, ScreenName.WIZARD_STEP_USE_QR_CODE);
    }
  }

  @Override public void onActivityResult(
      final int requestCode,
      final int resultCode,
      final @Nullable Intent data
  ) {
    // request code of the QR code scan
    if (requestCode == 100) {
      // A successful scan with an intent is parsed. RESULT_CANCELED and RESULT_OK without an
      // intent do nothing, and any other result code is reported as a read failure.
      if (resultCode == Activity.RESULT_OK && data != null) {
        try {
          if (listener != null) {
            // A missing "result" extra becomes the empty string, so the parser is never handed
            // null.
            listener.onQrCodeReceived(
                AppUtilsKt.parseConnectionQr(
                    Objects.toString(data.getStringExtra("result"), "")
                )
            );
          }
        } catch (final Exception e) {
          // Any exception from parsing or from the listener's own callback is wrapped as malformed
          // QR data, logged at debug level and shown to the user.
          final ExpectedException cause = new ExpectedException(
              ExpectedException.ErrorCode.QR_CODE_CONTAINS_MALFORMED_DATA,
              e
          );
          Timber.d(cause);

          final View v = getView();
          // getView() is null once the view is gone; the snackbar is then skipped and only the log
          // entry remains.
          if (v != null) {
            UiMessages.showErrorSnackbar(v, cause, null, 0, 12);
          }
        }
      } else if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
        // Result codes other than OK and cancelled get a separate error code with no cause
        // exception attached.
        final ExpectedException cause =
            new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_QR_CODE, null, 2);
        Timber.d(cause);

        final View v = getView();
        if (v != null) {
          UiMessages.showErrorSnackbar(v, cause, null, 0, 12);
        }
      }
    }
  }

  /**
   * <p>
   * Callback interface this fragment expects its parent fragment to implement.
   * </p>
   */
  public interface QrCodeListener {

    void onManualEntryRequested();

    void onScanRequested();

    /**
     * <p>
     * Invoked with the connection data parsed from a scanned QR code.
     * </p>
     *
     * @param data QR code content parsed into a data structure.
     */
    void onQrCodeReceived(QrCodeConnectionData data);

  }

}
