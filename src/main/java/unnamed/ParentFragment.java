package unnamed;

import com.melvirix.assistant.ui.main.MainFragment;

/**
 * The main screen's drawer controller (MainFragment.drawerController): the screen and the binding
 * of its view, made anew on each start. Its sort menu (SortMenuClickListener) is not wired: the
 * main pages' menus have no sort item.
 */
public final class ParentFragment {
    public final MainFragment mainFragment;
    public final MainActivityBinding binding;

    public ParentFragment(MainFragment mainFragment, MainActivityBinding binding) {
        this.mainFragment = mainFragment;
        this.binding = binding;
    }
}
