/*
 * Wraps a loading layout's root and its circular progress view, built by inflate or passed in
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.adprogressbarlib.AdCircleProgress;

public final class ProgressBinding {
  public final ConstraintLayout root;

  public final AdCircleProgress progress;

  public ProgressBinding(final ConstraintLayout root, final AdCircleProgress progress) {
    this.root = root;
    this.progress = progress;
  }

  /**
   * Inflates with no parent, leaving the root unattached; the cast requires the layout's top
   * element to be a ConstraintLayout.
   */
  public static ProgressBinding inflate(final LayoutInflater inflater) {
    final ConstraintLayout root = (ConstraintLayout) inflater.inflate(pl.draletec.Din.R.layout.activity_load, null, false);
    return new ProgressBinding(root, root.findViewById(pl.draletec.Din.R.id.progress));
  }
}
