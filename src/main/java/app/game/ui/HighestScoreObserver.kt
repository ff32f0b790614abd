package app.game.ui

import lifecycle.runInLifecycle
import pl.draletec.Din.R
import pl.draletec.Din.fragments.MenuFragment

class HighestScoreObserver(private val fragment: MenuFragment) {
    suspend operator fun invoke() {
        runInLifecycle(fragment) {
            // Each emitted score replaces the record text; binding must be non-null here or this
            // throws.
            fragment.getViewModel().highestScoreOutput.collect { score ->
                fragment.binding!!.highestRecordText.text = fragment.requireContext().getString(R.string.highest_score_ph, score)
            }
        }
    }
}
