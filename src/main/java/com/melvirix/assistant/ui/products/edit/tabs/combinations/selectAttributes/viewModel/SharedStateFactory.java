package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.LatestValueLiveData;

/**
 * Stateless factory with no fields, so one shared INSTANCE serves every caller. Each invoke
 * returns a new LatestValueLiveData that holds no value yet.
 */
public final class SharedStateFactory extends LambdaBase implements Function0 {
    public static final SharedStateFactory INSTANCE = new SharedStateFactory();

    public SharedStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LatestValueLiveData<>();
    }
}
