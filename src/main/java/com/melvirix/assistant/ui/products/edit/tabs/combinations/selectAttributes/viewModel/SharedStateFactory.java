/*
 * Kotlin lazy initializer whose invoke builds a new, empty MutableLiveData each time it runs, so
 * the lazy state it backs starts with no value until reset or decrementCounter sets one.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class SharedStateFactory extends Lambda implements Function0 {
    public static final SharedStateFactory INSTANCE = new SharedStateFactory();

    public SharedStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
