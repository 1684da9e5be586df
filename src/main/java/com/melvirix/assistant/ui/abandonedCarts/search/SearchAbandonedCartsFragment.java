/*
 * Declares an empty fragment type whose behaviour comes entirely from its state-saving base class.
 */
package com.melvirix.assistant.ui.abandonedCarts.search;

import unnamed.StateSavingFragment;

public final class SearchAbandonedCartsFragment extends StateSavingFragment {
}
