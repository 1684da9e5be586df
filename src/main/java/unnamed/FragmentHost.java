/*
 * Abstract host base that stores the passed host as both activity and context and creates a new kc
 * as its fragmentManager. Subclasses supply the host object, the inflater, menu invalidation,
 * activity launching from a fragment, the attach callback, dump output and the save-state
 * decision.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHost<E> extends bc {
    public final Activity activity;
    public final Context context;
    public final ic fragmentManager;
    public final Handler handler;

    public FragmentHost(vb host) {
        // The no-argument Handler binds to the calling thread's Looper, so the host must be
        // constructed on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.fragmentManager = new kc();
        this.activity = host;
        k7.g(host, "context == null");
        this.context = host;
        k7.g(handler, "handler == null");
        this.handler = handler;
    }

    public abstract E getHostObject();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void invalidateOptionsMenu();

    public abstract void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options);

    public abstract void onAttachFragment(Fragment fragment);

    public abstract void onDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract boolean shouldSaveFragmentState(Fragment fragment);
}
