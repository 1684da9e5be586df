/*
 * Zero-argument Kotlin function that returns a new, empty MutableLiveData on each call; its single
 * INSTANCE is passed to lazy by the shared edit view model.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    public SubjectFactory() {
        super(0);
    }
}
