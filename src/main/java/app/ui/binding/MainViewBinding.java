package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fields are typed Object, so callers cast back to the view types the constructor takes.
 */
public final class MainViewBinding {
  public final Object badge;

  public final Object content;

  public final Object image;

  public final Object title;

  public final Object subtitle;

  public final Object caption;

  public final Object thumbnail;

  /**
   * label and root are not final and can be replaced after construction.
   */
  public Object label;

  public Object root;

  public MainViewBinding(
      final ConstraintLayout root,
      final ImageView image,
      final ImageView badge,
      final TextView title,
      final ConstraintLayout content,
      final TextView subtitle,
      final TextView caption,
      final ImageView thumbnail,
      final TextView label) {
    this.root = root;
    this.image = image;
    this.badge = badge;
    this.title = title;
    this.content = content;
    this.subtitle = subtitle;
    this.caption = caption;
    this.thumbnail = thumbnail;
    this.label = label;
  }
}
