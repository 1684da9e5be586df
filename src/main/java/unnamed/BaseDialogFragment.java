package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Base of the app's dialogs: a DialogFragment whose retained state (getRetainedState) outlives a
 * recreation, saved in the instance state under the dialog's class name like StateSavingFragment's
 * attributes.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private final Map<String, Object> retainedState = new LinkedHashMap<>();

    private String stateKeysKey() {
        return getClass().getSimpleName() + "_INSTANCE_STATE_KEYS";
    }

    /** Values kept across a recreation of the dialog; each must be a type a Bundle can hold. */
    public final Map<String, Object> getRetainedState() {
        return retainedState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String[] keys = savedInstanceState.getStringArray(stateKeysKey());
            if (keys != null) {
                for (String key : keys) {
                    retainedState.put(key, savedInstanceState.get(key));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray(stateKeysKey(), retainedState.keySet().toArray(new String[0]));
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
        for (Map.Entry<String, Object> entry : retainedState.entrySet()) {
            outState.putAll(BundleKt.bundleOf(new Pair<>(entry.getKey(), entry.getValue())));
        }
    }

    /** Follows data for as long as this dialog lives. */
    public final <T> void observe(LiveData<T> data, Observer<? super T> observer) {
        data.observe(this, observer);
    }
}
