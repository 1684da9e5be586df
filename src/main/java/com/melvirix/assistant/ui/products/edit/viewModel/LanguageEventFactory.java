package com.melvirix.assistant.ui.products.edit.viewModel;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.LatestValueLiveData;

/**
 * A single shared factory; it backs the language stream and creates a fresh LatestValueLiveData on
 * each invoke.
 */
public final class LanguageEventFactory extends LambdaBase implements Function0 {
    public static final LanguageEventFactory instance;

    @Override
    public Object invoke() {
        return new LatestValueLiveData();
    }

    public LanguageEventFactory() {
        super(0);
    }

    static {
        instance = new LanguageEventFactory();
    }
}
