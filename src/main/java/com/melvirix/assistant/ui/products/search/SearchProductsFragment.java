/*
 * A products search screen that adds nothing to the state-saving fragment it extends.
 */
package com.melvirix.assistant.ui.products.search;

import unnamed.StateSavingFragment;

public final class SearchProductsFragment extends StateSavingFragment {
}
