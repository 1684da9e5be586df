/*
 * Dialog fragment that lists permission rationale strings taken from its "rationales" argument,
 * with Cancel and OK buttons. onCreate captures the hosting context as a listener when it
 * implements SelectionListener. onCreateView checks and binds every required layout view into the
 * binding field, and onViewCreated then reads that binding to set the title, list and buttons. OK
 * notifies the listener, if there is one, and dismisses; Cancel only dismisses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.util.Collections;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class PermissionRationaleDialog extends BaseDialogFragment {

    /**
     * Passed as the index argument on every OK press.
     */
    public static final int INITIAL_INDEX = 0;
    public SelectionListener listener;
    public DialogSimpleSelectorBinding binding;

    public interface SelectionListener {
        void onSelected(int initialIndex, Map<String, String> rationales);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root itself is returned as the dialog's view.
        View view = inflater.inflate(R.layout.dialog_simple_selector, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.buttonsLayout;
        // Each lookup sets missingId before trying the next view, so reaching the throw names the
        // first absent view; e.g. a missing guideline reports the guideline id.
        ConstraintLayout buttonsLayout = (ConstraintLayout) view.findViewById(R.id.buttonsLayout);
        if (buttonsLayout != null) {
            // The inflated root is cast to ConstraintLayout and passed twice to the binding, once
            // as the root and once in the slot after buttonsLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.guideline;
            Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
            if (guideline != null) {
                missingId = R.id.negativeButton;
                Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
                if (negativeButton != null) {
                    missingId = R.id.positiveButton;
                    Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
                    if (positiveButton != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.selectAllButton;
                            Button selectAllButton = (Button) view.findViewById(R.id.selectAllButton);
                            if (selectAllButton != null) {
                                missingId = R.id.titleTextView;
                                TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                                if (titleTextView != null) {
                                    this.binding = new DialogSimpleSelectorBinding(root, buttonsLayout, root, guideline,
                                            negativeButton, positiveButton, recyclerView, selectAllButton, titleTextView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first absent id is put into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = view.getContext();
        binding.titleTextView.setText(R.string.permission_rationale);
        // The select-all button is hidden because this dialog uses the selector layout only to
        // show a list.
        binding.selectAllButton.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        PermissionAdapter adapter = new PermissionAdapter();
        // The arguments must be present, with a "rationales" string array supplying the rows.
        String[] rationales = requireArguments().getStringArray("rationales");
        adapter.setItems(ArraysKt.toList(rationales));
        binding.recyclerView.setAdapter(adapter);

        binding.negativeButton.setText(R.string.cancel);
        // Cancel dismisses without notifying the listener.
        binding.negativeButton.setOnClickListener(v -> dismiss());

        binding.positiveButton.setText(R.string.ok);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                // The same index 0 and an empty map are reported whatever the list shows.
                listener.onSelected(INITIAL_INDEX, Collections.emptyMap());
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        // A missing context, or one that does not implement the interface, leaves the listener
        // null, so OK then only dismisses.
        listener = context instanceof SelectionListener ? (SelectionListener)context : null;
    }
}
