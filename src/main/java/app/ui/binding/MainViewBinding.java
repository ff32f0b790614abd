/*
 * Holds the views of the main game screen, each passed in once through the constructor. Every
 * field is typed Object, so callers must cast it back before calling view methods.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainViewBinding {
  public final Object wheelPointer;

  public final Object wheelContainer;

  public final Object gameBackground;

  public final Object gameTitle;

  public final Object playTimesText;

  public final Object scoreText;

  public final Object wheel;

  /**
   * resultText and root are not final and can be replaced after construction.
   */
  public Object resultText;

  public Object root;

  /**
   * The parameter types give each field's real view type, such as ImageView for wheel and TextView
   * for scoreText; casting a field to any other type throws ClassCastException at runtime.
   */
  public MainViewBinding(
      final ConstraintLayout root,
      final ImageView gameBackground,
      final ImageView wheelPointer,
      final TextView gameTitle,
      final ConstraintLayout wheelContainer,
      final TextView playTimesText,
      final TextView scoreText,
      final ImageView wheel,
      final TextView resultText) {
    this.root = root;
    this.gameBackground = gameBackground;
    this.wheelPointer = wheelPointer;
    this.gameTitle = gameTitle;
    this.wheelContainer = wheelContainer;
    this.playTimesText = playTimesText;
    this.scoreText = scoreText;
    this.wheel = wheel;
    this.resultText = resultText;
  }
}
