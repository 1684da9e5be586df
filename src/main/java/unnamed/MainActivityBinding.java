/*
 * Holds typed references to the main screen's views, taken from one inflated tree, so callers
 * reach each view without repeated lookups. bind walks the tree in a fixed order and null-checks
 * every required view; the first miss aborts with an exception naming that ID, and only when all
 * are found does it build the floating toolbar, drawer body and drawer header sub-bindings and
 * hand them, with the root-level views, to the constructor. The constructor stores them and fills
 * the alias fields, so several fields share one object. inflate feeds a fresh tree to bind;
 * getRoot returns the root drawer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * When built through bind or inflate, every view argument has already been found, so in such
 * instances only popupAnchor, which the constructor looks up itself, can be null.
 */
public final class MainActivityBinding {
    /**
     * Root of the tree and the value of getRoot; bind passes this same rootView object for
     * navigationDrawerLayout as well, and the constructor copies it into rootDrawerLayout.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Found first of all views, by R.id.appBarLayout on the whole root.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Found from the root by R.id.bottomNavigationView and checked second, right after the app
     * bar, so its absence is reported only when the app bar exists.
     */
    public final AHBottomNavigation bottomNavigation;

    /**
     * Found from the root by R.id.contentLayout, third in bind's order.
     */
    public final FrameLayout contentLayout;

    /**
     * Found from the root, fourth in bind's order, just before the floating toolbar.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Built in bind from the floating toolbar view and six children looked up inside that view
     * only, so matching IDs elsewhere in the tree cannot satisfy them.
     */
    public final FloatingToolbarBinding floatingToolbarBinding;

    /**
     * Sub-binding for the drawer body; its search field and icon come from lookups limited to the
     * body, while searchEditText and searchImageView here come from lookups on the whole root.
     */
    public final LayoutNavigationBodyBinding layoutNavigationBodyBinding;

    /**
     * Sub-binding for the drawer header, built after the body binding and before any of the
     * root-level toolbar and search lookups.
     */
    public final LayoutNavigationHeaderBinding layoutNavigationHeaderBinding;

    /**
     * Not found by ID: bind casts the root itself to DrawerLayout and passes it here, so this
     * holds the same object as drawerLayout.
     */
    public final DrawerLayout navigationDrawerLayout;

    /**
     * The one required view looked up between the header binding and the root-level search field.
     */
    public final NavigationView navigationView;

    /**
     * Looked up on the whole root by R.id.searchEditText, the ID the drawer body's own search
     * field also uses within its subtree.
     */
    public final EditText searchEditText;
    /** The search field under the name the search's clear button reads. */
    public final EditText searchInput;

    /**
     * Looked up on the whole root, like searchEditText, with the same ID the body binding's icon
     * is searched for inside the body.
     */
    public final ImageView searchImageView;

    /**
     * Required like the main toolbar; bind checks it before shopSelectorImageView and toolbar, so
     * when several are missing the error names this one.
     */
    public final Toolbar secondaryToolbar;

    /**
     * Checked after the secondary toolbar and before the main toolbar.
     */
    public final ImageView shopSelectorImageView;

    public final Toolbar toolbar;

    /**
     * Its own lookup and ID, separate from toolbarTitleLayout; the constructor also stores it as
     * titleContainer.
     */
    public final ConstraintLayout toolbarContentLayout;

    /**
     * Checked between toolbarContentLayout and toolbarTitleTextView; unlike its neighbour it has
     * no alias field.
     */
    public final ConstraintLayout toolbarTitleLayout;

    /**
     * The last view bind checks, so reaching its lookup means every other required view was found.
     */
    public final TextView toolbarTitleTextView;
    /** The root drawer, under the name the drawer menu reads (the same view as drawerLayout). */
    public final DrawerLayout rootDrawerLayout;
    /** The drawer body's views, under the name the drawer menu reads. */
    public final LayoutNavigationBodyBinding layoutNavigationBody;
    /** The main toolbar, under the name the search mode reads. */
    public final Toolbar defaultToolbar;
    /** The toolbar content layout that holds the title, under the name the search mode reads. */
    public final ConstraintLayout titleContainer;
    /** Zero-size view at the top end of the screen that the order status popup is shown from. */
    public final View popupAnchor;

    /**
     * Stores the views as given and checks none of them; fields and their aliases get the same
     * references, so a change made through one field is seen through the other. Its one lookup of
     * its own, popupAnchor, runs on the rootDrawerLayout parameter, so a null root makes the
     * constructor throw NullPointerException there, while an absent anchor view simply leaves
     * popupAnchor null.
     */
    public MainActivityBinding(DrawerLayout rootDrawerLayout, AppBarLayout appBarLayout,
                                AHBottomNavigation bottomNavigationView, FrameLayout contentLayout, CoordinatorLayout coordinatorLayout,
                                FloatingToolbarBinding floatingToolbarBinding, LayoutNavigationBodyBinding layoutNavigationBodyBinding,
                                LayoutNavigationHeaderBinding layoutNavigationHeaderBinding, DrawerLayout navigationDrawerLayout, NavigationView navigationView,
                                EditText searchEditText, ImageView searchImageView, Toolbar secondaryToolbar,
                                ImageView shopSelectorImageView, Toolbar toolbar, ConstraintLayout toolbarContentLayout,
                                ConstraintLayout toolbarTitleLayout, TextView toolbarTitleTextView) {
        // Assignments only copy parameters, so their order has no effect; the popupAnchor lookup
        // at the end reads the parameter, not a field.
        this.drawerLayout = rootDrawerLayout;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigationView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.floatingToolbarBinding = floatingToolbarBinding;
        this.layoutNavigationBodyBinding = layoutNavigationBodyBinding;
        this.layoutNavigationHeaderBinding = layoutNavigationHeaderBinding;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.navigationView = navigationView;
        this.searchEditText = searchEditText;
        // searchInput takes the very reference stored in searchEditText, not the result of a
        // second lookup.
        this.searchInput = searchEditText;
        this.searchImageView = searchImageView;
        this.secondaryToolbar = secondaryToolbar;
        this.shopSelectorImageView = shopSelectorImageView;
        this.toolbar = toolbar;
        this.toolbarContentLayout = toolbarContentLayout;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
        // When built by bind, drawerLayout, navigationDrawerLayout and rootDrawerLayout all end up
        // as the one rootView object.
        this.rootDrawerLayout = rootDrawerLayout;
        this.layoutNavigationBody = layoutNavigationBodyBinding;
        // defaultToolbar and titleContainer reuse the toolbar and toolbarContentLayout references;
        // neither has a lookup of its own.
        this.defaultToolbar = toolbar;
        this.titleContainer = toolbarContentLayout;
        // Looked up here rather than in bind: bind lists the required views only.
        this.popupAnchor = rootDrawerLayout.findViewById(R.id.popupAnchor);
    }

    /**
     * Nests each lookup inside the success branch of the one before, so the first null stops the
     * walk and later views are never searched. Order: app bar, bottom navigation, content,
     * coordinator, the floating toolbar and its six children, the drawer body and its fourteen
     * checked children, the drawer header and its ten checked children, then navigation view,
     * search field and icon, secondary toolbar, shop selector, toolbar, toolbar content, title
     * layout and title text. A null rootView throws NullPointerException at the very first lookup,
     * before any missing-view message can be built.
     */
    public static MainActivityBinding bind(View rootView) {
        // View whose resources resolve the name of the missing ID
        View parent = rootView;
        // Left unassigned until a lookup fails; every else branch sets it before control leaves
        // the chain, as Java's definite-assignment rule requires for its use in the throw.
        int id;
        // Checked first, so whenever the app bar is among several missing views, the message names
        // the app bar.
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            // The generic findViewById casts to the variable's type, so a view of another class
            // under this ID throws ClassCastException here instead of the missing-view error; the
            // same holds for every typed lookup below.
            AHBottomNavigation bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
            if (bottomNavigationView != null) {
                // Root-level lookups like this one search the root and all its descendants, at any
                // depth.
                FrameLayout contentLayout = rootView.findViewById(R.id.contentLayout);
                if (contentLayout != null) {
                    // A missing coordinator means the floating toolbar and everything after it are
                    // never looked up.
                    CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
                    if (coordinatorLayout != null) {
                        // Kept as a plain View so its children can be searched inside it; if it is
                        // missing none of them is looked up.
                        View floatingToolbar = rootView.findViewById(R.id.floatingToolbar);
                        if (floatingToolbar != null) {
                            // From here to the floating toolbar binding, lookups search only the
                            // floating toolbar's subtree, and a miss records that view as parent.
                            ImageView dateImageView = floatingToolbar.findViewById(R.id.dateImageView);
                            if (dateImageView != null) {
                                TextView dateTextView = floatingToolbar.findViewById(R.id.dateTextView);
                                if (dateTextView != null) {
                                    // Cast without a type check: the floating toolbar must be a
                                    // ConstraintLayout, or bind throws ClassCastException here,
                                    // before its remaining children are checked.
                                    ConstraintLayout floatingToolbarLayout = (ConstraintLayout) floatingToolbar;
                                    // A Guideline is a ConstraintLayout helper that is still a
                                    // View with an ID, so it is required and checked like the
                                    // visible children.
                                    Guideline guideline = floatingToolbar.findViewById(R.id.guideline);
                                    if (guideline != null) {
                                        // Looked up typed as ConstraintLayout inside the floating
                                        // toolbar, after the guideline.
                                        ConstraintLayout infoLayout = floatingToolbar.findViewById(R.id.infoLayout);
                                        if (infoLayout != null) {
                                            // The two info texts close the floating toolbar
                                            // checks; the binding is built only if both exist.
                                            TextView primaryInfoTextView = floatingToolbar.findViewById(R.id.primaryInfoTextView);
                                            if (primaryInfoTextView != null) {
                                                TextView secondaryInfoTextView = floatingToolbar.findViewById(R.id.secondaryInfoTextView);
                                                if (secondaryInfoTextView != null) {
                                                    // The same ConstraintLayout goes in twice, as the
                                                    // sub-binding's root and as one of its named
                                                    // layouts.
                                                    FloatingToolbarBinding floatingToolbarBinding = new FloatingToolbarBinding(floatingToolbarLayout, dateImageView,
                                                            dateTextView, floatingToolbarLayout, guideline, infoLayout, primaryInfoTextView, secondaryInfoTextView);
                                                    // Back to the whole root: the body container is
                                                    // found there, then searched for its own children.
                                                    View layoutNavigationBody = rootView.findViewById(R.id.layoutNavigationBody);
                                                    if (layoutNavigationBody != null) {
                                                        // Every lookup up to the body binding is limited to
                                                        // the body container.
                                                        TextView addConnectionTextView = layoutNavigationBody.findViewById(R.id.addConnectionTextView);
                                                        if (addConnectionTextView != null) {
                                                            // Plain View lookups such as this spacer and the two
                                                            // dividers need no cast, so only absence can fail
                                                            // them.
                                                            View bottomSpaceView = layoutNavigationBody.findViewById(R.id.bottomSpaceView);
                                                            if (bottomSpaceView != null) {
                                                                // divider1 and divider2 are separate IDs and
                                                                // separate checks, so the error says which one is
                                                                // missing.
                                                                View divider1 = layoutNavigationBody.findViewById(R.id.divider1);
                                                                if (divider1 != null) {
                                                                    View divider2 = layoutNavigationBody.findViewById(R.id.divider2);
                                                                    if (divider2 != null) {
                                                                        TextView helpTextView = layoutNavigationBody.findViewById(R.id.helpTextView);
                                                                        if (helpTextView != null) {
                                                                            // Cast of the body container without a type check;
                                                                            // any class other than ConstraintLayout throws
                                                                            // ClassCastException here.
                                                                            ConstraintLayout navigationBodyLayout = (ConstraintLayout) layoutNavigationBody;
                                                                            // Checked after the cast above, so a wrong container
                                                                            // type throws before the placeholder is looked up.
                                                                            Placeholder placeholder = layoutNavigationBody.findViewById(R.id.placeholder);
                                                                            if (placeholder != null) {
                                                                                TextView profileTextView = layoutNavigationBody.findViewById(R.id.profileTextView);
                                                                                if (profileTextView != null) {
                                                                                    // ProgressView, Placeholder, SyncView and
                                                                                    // CustomSwipeRefreshLayout are app view classes;
                                                                                    // their lookups still need that exact class, or a
                                                                                    // subclass, under the ID.
                                                                                    ProgressView progressView = layoutNavigationBody.findViewById(R.id.progressView);
                                                                                    if (progressView != null) {
                                                                                        // The RecyclerView is only found and stored here;
                                                                                        // this class sets no adapter or layout manager on
                                                                                        // it.
                                                                                        RecyclerView recyclerView = layoutNavigationBody.findViewById(R.id.recyclerView);
                                                                                        if (recyclerView != null) {
                                                                                            // Same ID as the root-level search field checked
                                                                                            // later, but this lookup stays inside the body, so
                                                                                            // it only finds a view within that container.
                                                                                            EditText bodySearchEditText = layoutNavigationBody.findViewById(R.id.searchEditText);
                                                                                            if (bodySearchEditText != null) {
                                                                                                ImageView bodySearchImageView = layoutNavigationBody.findViewById(R.id.searchImageView);
                                                                                                if (bodySearchImageView != null) {
                                                                                                    // settingsTextView, swipeRefreshLayout and syncView
                                                                                                    // are the last three body checks, in that order.
                                                                                                    TextView settingsTextView = layoutNavigationBody.findViewById(R.id.settingsTextView);
                                                                                                    if (settingsTextView != null) {
                                                                                                        // Typed as the app's CustomSwipeRefreshLayout, so a
                                                                                                        // view of an unrelated class under this ID fails the
                                                                                                        // cast.
                                                                                                        CustomSwipeRefreshLayout swipeRefreshLayout = layoutNavigationBody.findViewById(R.id.swipeRefreshLayout);
                                                                                                        if (swipeRefreshLayout != null) {
                                                                                                            SyncView syncView = layoutNavigationBody.findViewById(R.id.syncView);
                                                                                                            if (syncView != null) {
                                                                                                                // Body container passed twice again, as root and as
                                                                                                                // named layout, mirroring the floating toolbar
                                                                                                                // binding.
                                                                                                                LayoutNavigationBodyBinding layoutNavigationBodyBinding = new LayoutNavigationBodyBinding(navigationBodyLayout,
                                                                                                                        addConnectionTextView, bottomSpaceView, divider1, divider2, helpTextView, navigationBodyLayout,
                                                                                                                        placeholder, profileTextView, progressView, recyclerView, bodySearchEditText,
                                                                                                                        bodySearchImageView, settingsTextView, swipeRefreshLayout, syncView);
                                                                                                                // Looked up on the whole root, and only after the
                                                                                                                // whole body binding exists.
                                                                                                                View layoutNavigationHeader = rootView.findViewById(R.id.layoutNavigationHeader);
                                                                                                                if (layoutNavigationHeader != null) {
                                                                                                                    // First header child; from here to the header
                                                                                                                    // binding, lookups search only the header container.
                                                                                                                    TextView appNameTextView = layoutNavigationHeader.findViewById(R.id.appNameTextView);
                                                                                                                    if (appNameTextView != null) {
                                                                                                                        TextView cartNameTextView = layoutNavigationHeader.findViewById(R.id.cartNameTextView);
                                                                                                                        if (cartNameTextView != null) {
                                                                                                                            // Group, like Guideline, is a ConstraintLayout
                                                                                                                            // helper view and is required like any other child.
                                                                                                                            Group contentGroup = layoutNavigationHeader.findViewById(R.id.contentGroup);
                                                                                                                            if (contentGroup != null) {
                                                                                                                                ConstraintLayout labelLayout = layoutNavigationHeader.findViewById(R.id.labelLayout);
                                                                                                                                if (labelLayout != null) {
                                                                                                                                    ImageView logoImageView = layoutNavigationHeader.findViewById(R.id.logoImageView);
                                                                                                                                    if (logoImageView != null) {
                                                                                                                                        TextView nameTextView = layoutNavigationHeader.findViewById(R.id.nameTextView);
                                                                                                                                        if (nameTextView != null) {
                                                                                                                                            // Cast of the header container to ConstraintLayout
                                                                                                                                            // without a type check; another class throws
                                                                                                                                            // ClassCastException.
                                                                                                                                            ConstraintLayout navigationHeaderLayout = (ConstraintLayout) layoutNavigationHeader;
                                                                                                                                            // Checked after the cast, the second of the two
                                                                                                                                            // Group lookups in the header.
                                                                                                                                            Group placeholderGroup = layoutNavigationHeader.findViewById(R.id.placeholderGroup);
                                                                                                                                            if (placeholderGroup != null) {
                                                                                                                                                ImageView securityImageView = layoutNavigationHeader.findViewById(R.id.securityImageView);
                                                                                                                                                if (securityImageView != null) {
                                                                                                                                                    TextView urlTextView = layoutNavigationHeader.findViewById(R.id.urlTextView);
                                                                                                                                                    if (urlTextView != null) {
                                                                                                                                                        // Last header child; once found, the header binding
                                                                                                                                                        // is built.
                                                                                                                                                        TextView userNameTextView = layoutNavigationHeader.findViewById(R.id.userNameTextView);
                                                                                                                                                        if (userNameTextView != null) {
                                                                                                                                                            // The last sub-binding; the header container is
                                                                                                                                                            // again both its root and a named layout.
                                                                                                                                                            LayoutNavigationHeaderBinding layoutNavigationHeaderBinding = new LayoutNavigationHeaderBinding(navigationHeaderLayout,
                                                                                                                                                                    appNameTextView, cartNameTextView, contentGroup, labelLayout, logoImageView, nameTextView,
                                                                                                                                                                    navigationHeaderLayout, placeholderGroup, securityImageView, urlTextView, userNameTextView);
                                                                                                                                                            // Cast of the root without a type check: bind needs
                                                                                                                                                            // a DrawerLayout root and throws ClassCastException
                                                                                                                                                            // otherwise, but only once all three sub-bindings
                                                                                                                                                            // have been built.
                                                                                                                                                            DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                                                                                                                                            // The remaining lookups run on the whole root, so a
                                                                                                                                                            // miss leaves parent as rootView.
                                                                                                                                                            NavigationView navigationView = rootView.findViewById(R.id.navigationView);
                                                                                                                                                            if (navigationView != null) {
                                                                                                                                                                // Unlike the body-scoped lookup with this ID, this
                                                                                                                                                                // one searches the whole root.
                                                                                                                                                                EditText searchEditText = rootView.findViewById(R.id.searchEditText);
                                                                                                                                                                if (searchEditText != null) {
                                                                                                                                                                    ImageView searchImageView = rootView.findViewById(R.id.searchImageView);
                                                                                                                                                                    if (searchImageView != null) {
                                                                                                                                                                        // Typed as the androidx Toolbar, the same class as
                                                                                                                                                                        // the main toolbar checked two steps later.
                                                                                                                                                                        Toolbar secondaryToolbar = rootView.findViewById(R.id.secondaryToolbar);
                                                                                                                                                                        if (secondaryToolbar != null) {
                                                                                                                                                                            // Typed as ImageView; looked up after the secondary
                                                                                                                                                                            // toolbar, before the main toolbar.
                                                                                                                                                                            ImageView shopSelectorImageView = rootView.findViewById(R.id.shopSelectorImageView);
                                                                                                                                                                            if (shopSelectorImageView != null) {
                                                                                                                                                                                Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                                                                                                                                                                if (toolbar != null) {
                                                                                                                                                                                    ConstraintLayout toolbarContentLayout = rootView.findViewById(R.id.toolbarContentLayout);
                                                                                                                                                                                    if (toolbarContentLayout != null) {
                                                                                                                                                                                        // toolbarTitleLayout and toolbarContentLayout each
                                                                                                                                                                                        // have their own ID and their own check.
                                                                                                                                                                                        ConstraintLayout toolbarTitleLayout = rootView.findViewById(R.id.toolbarTitleLayout);
                                                                                                                                                                                        if (toolbarTitleLayout != null) {
                                                                                                                                                                                            // Found last of all; if only this view is missing,
                                                                                                                                                                                            // every sub-binding was still built and is then
                                                                                                                                                                                            // dropped when the exception is thrown.
                                                                                                                                                                                            TextView toolbarTitleTextView = rootView.findViewById(R.id.toolbarTitleTextView);
                                                                                                                                                                                            if (toolbarTitleTextView != null) {
                                                                                                                                                                                                // Reached only when every check passed, so every
                                                                                                                                                                                                // view argument is non-null; the root goes in twice,
                                                                                                                                                                                                // cast afresh as the first argument and as the
                                                                                                                                                                                                // earlier drawerLayout variable for
                                                                                                                                                                                                // navigationDrawerLayout.
                                                                                                                                                                                                return new MainActivityBinding((DrawerLayout) rootView, appBarLayout, bottomNavigationView,
                                                                                                                                                                                                        contentLayout, coordinatorLayout, floatingToolbarBinding, layoutNavigationBodyBinding,
                                                                                                                                                                                                        layoutNavigationHeaderBinding, drawerLayout, navigationView, searchEditText, searchImageView,
                                                                                                                                                                                                        secondaryToolbar, shopSelectorImageView, toolbar, toolbarContentLayout, toolbarTitleLayout,
                                                                                                                                                                                                        toolbarTitleTextView);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Else branches, read from the innermost outward,
                                                                                                                                                                                                // each record the ID of the lookup that returned
                                                                                                                                                                                                // null. Here every other view was found and only the
                                                                                                                                                                                                // title text is missing, so the message ends in
                                                                                                                                                                                                // id/toolbarTitleTextView.
                                                                                                                                                                                                id = R.id.toolbarTitleTextView;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // The title layout is missing, so the title text was
                                                                                                                                                                                            // never looked up.
                                                                                                                                                                                            id = R.id.toolbarTitleLayout;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.toolbarContentLayout;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // The main toolbar is missing while every view
                                                                                                                                                                                    // before it was found; the error names id/toolbar.
                                                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.shopSelectorImageView;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.secondaryToolbar;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Missing root-level search icon: id is
                                                                                                                                                                        // R.id.searchImageView and parent stays rootView;
                                                                                                                                                                        // the body branch for the same ID sets parent to the
                                                                                                                                                                        // body container instead.
                                                                                                                                                                        id = R.id.searchImageView;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.searchEditText;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // For a root-level miss parent keeps its first
                                                                                                                                                                // value, rootView, whose resources then resolve the
                                                                                                                                                                // ID name.
                                                                                                                                                                id = R.id.navigationView;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // A header child is missing: parent becomes the
                                                                                                                                                            // header container, which then resolves the ID name.
                                                                                                                                                            parent = layoutNavigationHeader;
                                                                                                                                                            id = R.id.userNameTextView;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        parent = layoutNavigationHeader;
                                                                                                                                                        id = R.id.urlTextView;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    parent = layoutNavigationHeader;
                                                                                                                                                    id = R.id.securityImageView;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                parent = layoutNavigationHeader;
                                                                                                                                                id = R.id.placeholderGroup;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            parent = layoutNavigationHeader;
                                                                                                                                            id = R.id.nameTextView;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        parent = layoutNavigationHeader;
                                                                                                                                        id = R.id.logoImageView;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    parent = layoutNavigationHeader;
                                                                                                                                    id = R.id.labelLayout;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // A missing content group with the earlier header
                                                                                                                                // views present ends here, naming id/contentGroup.
                                                                                                                                parent = layoutNavigationHeader;
                                                                                                                                id = R.id.contentGroup;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // E.g. a header with an app name view but no cart
                                                                                                                            // name view ends here, so the error names
                                                                                                                            // id/cartNameTextView.
                                                                                                                            parent = layoutNavigationHeader;
                                                                                                                            id = R.id.cartNameTextView;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        parent = layoutNavigationHeader;
                                                                                                                        id = R.id.appNameTextView;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The header container itself is missing, so parent
                                                                                                                    // stays rootView.
                                                                                                                    id = R.id.layoutNavigationHeader;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Body child misses set parent to the body
                                                                                                                // container; e.g. with every earlier view present
                                                                                                                // but no syncView, the error names id/syncView.
                                                                                                                parent = layoutNavigationBody;
                                                                                                                id = R.id.syncView;
                                                                                                            }
                                                                                                        } else {
                                                                                                            parent = layoutNavigationBody;
                                                                                                            id = R.id.swipeRefreshLayout;
                                                                                                        }
                                                                                                    } else {
                                                                                                        parent = layoutNavigationBody;
                                                                                                        id = R.id.settingsTextView;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Missing body search icon: the same
                                                                                                    // R.id.searchImageView value as the root-level
                                                                                                    // branch, but here parent is the body container.
                                                                                                    parent = layoutNavigationBody;
                                                                                                    id = R.id.searchImageView;
                                                                                                }
                                                                                            } else {
                                                                                                // Likewise for the body's search field, which shares
                                                                                                // R.id.searchEditText with the root-level one.
                                                                                                parent = layoutNavigationBody;
                                                                                                id = R.id.searchEditText;
                                                                                            }
                                                                                        } else {
                                                                                            parent = layoutNavigationBody;
                                                                                            id = R.id.recyclerView;
                                                                                        }
                                                                                    } else {
                                                                                        parent = layoutNavigationBody;
                                                                                        id = R.id.progressView;
                                                                                    }
                                                                                } else {
                                                                                    parent = layoutNavigationBody;
                                                                                    id = R.id.profileTextView;
                                                                                }
                                                                            } else {
                                                                                // A missing placeholder view sets parent to the body
                                                                                // container and names id/placeholder.
                                                                                parent = layoutNavigationBody;
                                                                                id = R.id.placeholder;
                                                                            }
                                                                        } else {
                                                                            parent = layoutNavigationBody;
                                                                            id = R.id.helpTextView;
                                                                        }
                                                                    } else {
                                                                        parent = layoutNavigationBody;
                                                                        id = R.id.divider2;
                                                                    }
                                                                } else {
                                                                    parent = layoutNavigationBody;
                                                                    id = R.id.divider1;
                                                                }
                                                            } else {
                                                                parent = layoutNavigationBody;
                                                                id = R.id.bottomSpaceView;
                                                            }
                                                        } else {
                                                            parent = layoutNavigationBody;
                                                            id = R.id.addConnectionTextView;
                                                        }
                                                    } else {
                                                        // The whole body container is missing; none of its
                                                        // children were searched.
                                                        id = R.id.layoutNavigationBody;
                                                    }
                                                } else {
                                                    // Floating toolbar child misses set parent to the
                                                    // floating toolbar view itself.
                                                    parent = floatingToolbar;
                                                    id = R.id.secondaryInfoTextView;
                                                }
                                            } else {
                                                parent = floatingToolbar;
                                                id = R.id.primaryInfoTextView;
                                            }
                                        } else {
                                            parent = floatingToolbar;
                                            id = R.id.infoLayout;
                                        }
                                    } else {
                                        // The guideline is missing after both date views were
                                        // found, so infoLayout and the info texts were never
                                        // looked up.
                                        parent = floatingToolbar;
                                        id = R.id.guideline;
                                    }
                                } else {
                                    // E.g. the date icon was found but not the date text: parent
                                    // is the floating toolbar and the message names
                                    // id/dateTextView.
                                    parent = floatingToolbar;
                                    id = R.id.dateTextView;
                                }
                            } else {
                                // The first floating toolbar child is missing, so no other child
                                // of it was searched.
                                parent = floatingToolbar;
                                id = R.id.dateImageView;
                            }
                        } else {
                            // The floating toolbar itself is missing, so none of its children were
                            // searched and parent stays rootView.
                            id = R.id.floatingToolbar;
                        }
                    } else {
                        id = R.id.coordinatorLayout;
                    }
                } else {
                    id = R.id.contentLayout;
                }
            } else {
                // The app bar was found but the bottom navigation was not; nothing after it was
                // looked up.
                id = R.id.bottomNavigationView;
            }
        } else {
            // The very first check failed; parent is still rootView.
            id = R.id.appBarLayout;
        }

        // getResourceName returns the full name as package:type/entry, here package:id/name, so a
        // missing toolbar yields the prefix followed by the package name and ":id/toolbar"; parent
        // only decides which Resources object performs this lookup.
        String format = parent.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException carrying the ID name; nothing is
        // returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    /**
     * When built by bind, this is the view that was passed to bind.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /** Inflates the main screen's layout (R.layout.fragment_main) without a parent and binds it. */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout_
        // attributes get no parent to apply to; the layout's root must be a DrawerLayout for bind
        // to succeed.
        return bind(inflater.inflate(R.layout.fragment_main, null, false));
    }
}
