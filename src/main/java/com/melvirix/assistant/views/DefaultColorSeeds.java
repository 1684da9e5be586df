/*
 * Returns a fresh list of nine hex seed colors for ColorSeekBar's spectrum as a Function0 that
 * LazyKt.lazy can wrap; the first and last entries match, so the gradient ends on the color it
 * starts with.
 */
package com.melvirix.assistant.views;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Color seeds that used to draw a spectrum of colors.
 * */
public final class DefaultColorSeeds
		extends Lambda<List<String>>
		implements Function0<List<String>> {

	public static final DefaultColorSeeds INSTANCE = new DefaultColorSeeds();

	public DefaultColorSeeds() {
		super(0);
	}

	@Override
	public List<String> invoke() {
		return CollectionsKt.listOf(new String[]{"#E53935", "#FB8C00", "#FFFF00", "#00E676", "#90CAF9",
				"#3C397C", "#3C397C", "#8E24AA", "#E53935"});
	}

}
