/*
 * Holds references to the views of a product form layout so callers can reach them without
 * repeated lookups. The constructor takes the layout's views in a fixed positional order and keeps
 * only some of them in final fields. Every TextInputLayout, the AppBarLayout, the Placeholder, the
 * NestedScrollView and several TextViews and ConstraintLayouts are accepted but not stored. Many
 * parameters share a type, so a caller that swaps two arguments of the same type still compiles
 * but binds the wrong views.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProductFormBinding {
  /**
   * Root of the inflated layout, passed as the first constructor argument.
   */
  public final ConstraintLayout rootLayout;

  public final View view;

  public final TextInputEditText textInputEditText;

  /**
   * Field numbering follows the constructor parameters. imageView is accepted but not kept, so the
   * first stored ImageView is imageView2.
   */
  public final ImageView imageView2;

  public final TextInputEditText textInputEditText2;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final CheckBox checkBox;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText textInputEditText3;

  public final ImageView imageView3;

  public final RecyclerView recyclerView;

  public final TextInputEditText textInputEditText4;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
   * hides them together.
   */
  public final Group group;

  public final ImageView imageView4;

  public final CheckBox checkBox2;

  public final ConstraintLayout constraintLayout2;

  public final TextInputEditText textInputEditText5;

  public final TextInputEditText textInputEditText6;

  public final TextInputEditText textInputEditText7;

  /**
   * ProgressView from the app's core UI components, and the only view of that type the binding
   * keeps.
   */
  public final ProgressView progressView;

  public final TextInputEditText textInputEditText8;

  public final TextInputEditText textInputEditText9;

  /**
   * constraintLayout3 through constraintLayout6 are constructor parameters that are dropped, so
   * constraintLayout7 follows constraintLayout2 among the fields.
   */
  public final ConstraintLayout constraintLayout7;

  public final TextInputEditText textInputEditText10;

  public final TextInputEditText textInputEditText11;

  public final Group group2;

  /**
   * textView4 through textView8 are accepted by the constructor but not stored, so textView9
   * follows textView3 among the fields.
   */
  public final TextView textView9;

  public final TextInputEditText textInputEditText12;

  public final ImageView imageView5;

  public final TextInputEditText textInputEditText13;

  /**
   * Performs no null checks and no view lookups; it only copies arguments into fields.
   */
  public ProductFormBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout, View view,
      TextInputEditText textInputEditText, ImageView imageView, TextInputLayout textInputLayout,
      ImageView imageView2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2,
      TextView textView, TextView textView2, TextView textView3, CheckBox checkBox,
      ConstraintLayout constraintLayout, TextView textView4, TextInputEditText textInputEditText3,
      ImageView imageView3, TextInputLayout textInputLayout3, RecyclerView recyclerView,
      TextInputEditText textInputEditText4, Group group, ImageView imageView4,
      TextInputLayout textInputLayout4, CheckBox checkBox2, ConstraintLayout constraintLayout2,
      TextView textView5, TextInputEditText textInputEditText5, TextInputLayout textInputLayout5,
      ConstraintLayout constraintLayout3, TextInputEditText textInputEditText6,
      TextInputLayout textInputLayout6, Placeholder placeholder, TextView textView6,
      ConstraintLayout constraintLayout4, TextInputEditText textInputEditText7,
      TextInputLayout textInputLayout7, ConstraintLayout constraintLayout5, ProgressView progressView,
      TextInputEditText textInputEditText8, TextInputLayout textInputLayout8,
      TextInputEditText textInputEditText9, TextInputLayout textInputLayout9,
      NestedScrollView nestedScrollView, ConstraintLayout constraintLayout6, TextView textView7,
      ConstraintLayout constraintLayout7, TextInputEditText textInputEditText10,
      TextInputLayout textInputLayout10, TextView textView8, TextInputEditText textInputEditText11,
      Group group2, TextInputLayout textInputLayout11, TextView textView9,
      TextInputEditText textInputEditText12, ImageView imageView5, TextInputLayout textInputLayout12,
      TextInputEditText textInputEditText13, TextInputLayout textInputLayout13) {
    // Each kept argument goes into the field of the same name. All fields are final, so they
    // cannot be repointed after construction.
    this.rootLayout = rootLayout;
    this.view = view;
    this.textInputEditText = textInputEditText;
    this.imageView2 = imageView2;
    this.textInputEditText2 = textInputEditText2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.textInputEditText3 = textInputEditText3;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textInputEditText4 = textInputEditText4;
    this.group = group;
    this.imageView4 = imageView4;
    this.checkBox2 = checkBox2;
    this.constraintLayout2 = constraintLayout2;
    this.textInputEditText5 = textInputEditText5;
    this.textInputEditText6 = textInputEditText6;
    this.textInputEditText7 = textInputEditText7;
    this.progressView = progressView;
    this.textInputEditText8 = textInputEditText8;
    this.textInputEditText9 = textInputEditText9;
    this.constraintLayout7 = constraintLayout7;
    this.textInputEditText10 = textInputEditText10;
    this.textInputEditText11 = textInputEditText11;
    this.group2 = group2;
    this.textView9 = textView9;
    this.textInputEditText12 = textInputEditText12;
    this.imageView5 = imageView5;
    this.textInputEditText13 = textInputEditText13;
  }
}
