/*
 * Holds the views of one menu card in final fields, each set once by the constructor, so callers
 * reach them by name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
  public final ImageView playButton;

  public final ConstraintLayout root;

  public final ImageView exitButton;

  public final TextView highestRecordText;

  public final ImageView recordsButton;

  public final TextView scoreMenuText;

  /**
   * Parameter order differs from field order; swapping two ImageView or TextView arguments still
   * compiles but binds the wrong view.
   */
  public CardItemBinding(
      final ConstraintLayout root,
      final ImageView exitButton,
      final TextView highestRecordText,
      final ImageView playButton,
      final ImageView recordsButton,
      final TextView scoreMenuText) {
    this.root = root;
    this.exitButton = exitButton;
    this.highestRecordText = highestRecordText;
    this.playButton = playButton;
    this.recordsButton = recordsButton;
    this.scoreMenuText = scoreMenuText;
  }
}
