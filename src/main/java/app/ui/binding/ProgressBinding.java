package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.adprogressbarlib.AdCircleProgress;

/**
 * Pairs the layout root with its AdCircleProgress; both references are final.
 */
public final class ProgressBinding {
  public final ConstraintLayout root;

  public final AdCircleProgress progress;

  public ProgressBinding(final ConstraintLayout root, final AdCircleProgress progress) {
    this.root = root;
    this.progress = progress;
  }
}
