/*
 * Holds the title and subtitle text views of a layout; the constructor also receives the root and
 * icon views but keeps neither.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSubtitleBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public TitleSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFrame, @NonNull TextView title, @NonNull TextView subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
