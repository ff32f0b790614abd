package app.game.ui

import android.widget.TextView
import lifecycle.runInLifecycle
import pl.draletec.Din.R
import pl.draletec.Din.fragments.GameFragment

class ObservePlayTimesCoroutine(
    private val fragment: GameFragment,
) {
    class PlayTimesWatcher(
        private val fragment: GameFragment,
    ) {
        class PlayTimesTextUpdater(
            private val fragment: GameFragment,
        ) {
            operator fun invoke(playTimes: Int) {
                // The !! throws once the binding is null, so updates must only arrive while the
                // view exists; the ?. silently skips layouts that have no playTimesText.
                (fragment.binding!!.playTimesText as TextView?)?.text = fragment.requireContext().getString(R.string.play_times_ph, playTimes)
            }
        }

        // Rewrites the playTimesText each time the view model reports a new play count.
        suspend operator fun invoke() {
            fragment.createInjectedViewModel().playTimesFlow.collect { playTimes ->
                PlayTimesTextUpdater(fragment)(playTimes)
            }
        }
    }

    suspend operator fun invoke() {
        runInLifecycle(fragment) { PlayTimesWatcher(fragment)() }
    }
}
