/*
 * Builds a fresh, empty MutableLiveData each time invoke is called. Its one shared instance is the
 * initializer that the shared product view model passes to LazyKt.lazy for the selected-id stream.
 */
package com.melvirix.assistant.ui.products.edit.viewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ImageIdEventFactory extends Lambda implements Function0 {
    public static final ImageIdEventFactory instance;

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }


    public ImageIdEventFactory() {
        super(0);
    }

    static {
        instance = new ImageIdEventFactory();
    }
}
