package com.melvirix.assistant.ui.products.edit.viewModel;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.LatestValueLiveData;

/**
 * A single shared factory whose invoke returns a new, empty LatestValueLiveData each time.
 */
public final class ValueEventFactory extends LambdaBase implements Function0 {
    public static final ValueEventFactory instance;

    @Override
    public Object invoke() {
        return new LatestValueLiveData();
    }

    public ValueEventFactory() {
        super(0);
    }

    static {
        instance = new ValueEventFactory();
    }
}
