package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final RecyclerView list;

  public final ImageView icon;

  /**
   * Only icon and list are stored; the root argument is not kept.
   */
  public ListBinding(final ConstraintLayout root, final ImageView icon, final RecyclerView list) {
    this.icon = icon;
    this.list = list;
  }
}
