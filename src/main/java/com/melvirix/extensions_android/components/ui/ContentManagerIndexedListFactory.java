/*
 * Supplies the empty ArrayList behind each of ContentManager's three boolean listener lists, as
 * the initializer passed to LazyKt.lazy. The three shared instances differ only in index. Every
 * valid index yields a new list on each invoke, so managers never share listener lists.
 */
package com.melvirix.extensions_android.components.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentManagerIndexedListFactory extends Lambda implements Function0 {
    public static final ContentManagerIndexedListFactory CONTENT_LISTENERS = new ContentManagerIndexedListFactory(0);
    public static final ContentManagerIndexedListFactory PLACEHOLDER_LISTENERS = new ContentManagerIndexedListFactory(1);
    public static final ContentManagerIndexedListFactory PROGRESS_LISTENERS = new ContentManagerIndexedListFactory(2);
    /**
     * Only 0, 1 and 2 have a branch; any other index makes invoke throw a NullPointerException,
     * since Java throws that for throw null.
     */
    public final int index;

    public ContentManagerIndexedListFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (index == 0) {
            return new ArrayList();
        } else if (index == 1) {
            return new ArrayList();
        } else if (index == 2) {
            return new ArrayList();
        } else {
            throw null;
        }
    }
}
