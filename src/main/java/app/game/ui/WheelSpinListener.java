/*
 * Runs one wheel spin per click. It plays a sound, makes the wheel unclickable and rotates it to a
 * random angle over four seconds. When the animation ends, the wheel's final angle goes to the
 * fragment's view model to work out results. The started player is stored on the fragment, so the
 * fragment holds the player of the latest spin.
 */
package app.game.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.ui.binding.MainViewBinding;
import random.RandomSource;

import kotlin.jvm.internal.Intrinsics;

import pl.draletec.Din.R;
import pl.draletec.Din.fragments.GameFragment;

public final class WheelSpinListener implements View.OnClickListener {
    public final GameFragment fragment;

    @Override
    public final void onClick(View view) {
        GameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MediaPlayer create = MediaPlayer.create(fragment.getHostContext(), R.raw.wheel_sound);
        create.start();
        fragment.mediaPlayer = create;
        MainViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ImageView imageView = (ImageView) binding.wheel;
        if (imageView != null) {
            // Turning off clicks stops a second spin from starting while this one animates;
            // nothing here turns them back on.
            imageView.setClickable(false);
        }
        MainViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ImageView imageView2 = (ImageView) binding2.wheel;
        // Spin the wheel by a random rotation over four seconds.
        ViewPropertyAnimator animate = imageView2 == null ? null : imageView2.animate();
        if (animate != null) {
            // rotation() animates to an absolute angle rather than adding to the current one, so a
            // random value close to the present angle gives only a short turn.
            ViewPropertyAnimator rotation = animate.rotation(RandomSource.DEFAULT.nextValue());
            if (rotation != null) {
                ViewPropertyAnimator duration = rotation.setDuration(4000L);
                if (duration != null) {
                    // The end action reads the view's actual rotation after the animation, so
                    // results follow the angle the wheel really stopped at.
                    ViewPropertyAnimator withEndAction = duration.withEndAction(() -> fragment.getViewModel().getResults(imageView2.getRotation()));
                    if (withEndAction == null) {
                        return;
                    }
                    withEndAction.start();
                }
            }
        }
    }

    public WheelSpinListener(GameFragment fragment) {
        this.fragment = fragment;
    }
}
