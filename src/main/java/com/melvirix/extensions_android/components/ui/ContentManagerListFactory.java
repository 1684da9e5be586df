/*
 * Lazy initializer for ContentManager's state listener list. The single shared INSTANCE returns a
 * new empty ArrayList on each invoke, so no two managers share a list.
 */
package com.melvirix.extensions_android.components.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentManagerListFactory extends Lambda implements Function0 {
    public static final ContentManagerListFactory INSTANCE = new ContentManagerListFactory();

    public ContentManagerListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
