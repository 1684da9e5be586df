/*
 * An empty fragment type whose behaviour all comes from StateSavingFragment.
 */
package com.melvirix.assistant.ui.customers.search;

import unnamed.StateSavingFragment;

public final class SearchCustomersFragment extends StateSavingFragment {

}
