package com.melvirix.assistant.ui.orders.search;

import unnamed.StateSavingFragment;

/**
 * The fragment for searching orders.
 */
public final class SearchOrdersFragment extends StateSavingFragment {
}
