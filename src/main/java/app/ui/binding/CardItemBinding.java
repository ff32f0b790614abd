package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Each field is final and set once, so pointing at different views needs a new binding.
 */
public final class CardItemBinding {
  public final ImageView badge;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView title;

  public final ImageView thumbnail;

  public final TextView subtitle;

  public CardItemBinding(
      final ConstraintLayout root,
      final ImageView icon,
      final TextView title,
      final ImageView badge,
      final ImageView thumbnail,
      final TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.badge = badge;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
  }
}
