/*
 * Holds a scroll container, a placeholder view and a recycler list together as one group of views,
 * with no behaviour of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class ListLayoutViews
{
  public final RecyclerView list;
  public final Placeholder placeholder;
  public final NestedScrollView scrollView;
  
  /**
   * Parameter order is scroll view, placeholder, list, which differs from the field order.
   */
  public ListLayoutViews(NestedScrollView scrollView, Placeholder placeholder, RecyclerView list)
  {
    this.scrollView = scrollView;
    this.placeholder = placeholder;
    this.list = list;
  }
}
