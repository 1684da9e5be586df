/*
 * Builds a fresh, empty MutableLiveData each time invoke is called, through two shared instances
 * told apart by index. The shared product view model passes first (index 0) to LazyKt.lazy for its
 * position stream and second (index 1) for its integer stream.
 */
package com.melvirix.assistant.ui.products.edit.viewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class IntEventFactory extends Lambda implements Function0 {
    public static final IntEventFactory first;
    public static final IntEventFactory second;

    public final int index;

    @Override
    public final Object invoke() {
        int n = index;
        // Indexes 0 and 1 produce the same kind of object; any other index throws instead of
        // returning.
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            return new MutableLiveData();
        }
        return new MutableLiveData();
    }


    public IntEventFactory(int n) {
        super(0);
        this.index = n;
    }

    static {
        IntEventFactory intEventFactory;
        intEventFactory = new IntEventFactory(0);

        first = intEventFactory;
        intEventFactory = new IntEventFactory(1);

        second = intEventFactory;
    }
}
