package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final RecyclerView recordsList;

  public final ImageView backRecordsButton;

  /**
   * Only backRecordsButton and recordsList are stored; the root argument is not kept.
   */
  public ListBinding(final ConstraintLayout root, final ImageView backRecordsButton, final RecyclerView recordsList) {
    this.backRecordsButton = backRecordsButton;
    this.recordsList = recordsList;
  }
}
