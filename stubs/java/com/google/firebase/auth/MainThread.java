// Stand-in for Firebase Auth (not the real SDK): runs auth-state callbacks on the main thread, as the real
// SDK does; with no main looper (plain JVM) it runs them at once.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThread implements Executor {
    static final MainThread INSTANCE = new MainThread();

    private MainThread() {
    }

    @Override
    public void execute(Runnable command) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            command.run();
        } else {
            new Handler(mainLooper).post(command);
        }
    }
}
