/*
 * Zero-argument function that returns a new, empty MutableLiveData on each call; SplashViewModel
 * passes it to a Kotlin lazy to create its events stream.
 */
package com.melvirix.assistant.feature_splash.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class MutableEventsFactory extends Lambda implements Function0 {

    public static final MutableEventsFactory INSTANCE = new MutableEventsFactory();

    public MutableEventsFactory() {
        super(0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return new MutableLiveData();
    }
}
