package app.game.ui

import lifecycle.runInLifecycle
import pl.draletec.Din.R
import pl.draletec.Din.fragments.MenuFragment

class ScoreObserver(private val menuFragment: MenuFragment) {
    /**
     * Call only while the fragment's binding is set, because every emitted score writes through
     * binding!!, which throws when the binding is null.
     */
    suspend fun observeCurrentScore() {
        runInLifecycle(menuFragment) {
            // Rewrites the score label every time the view model emits a new score
            menuFragment.getViewModel().scoreOutput.collect { score: Int ->
                menuFragment.binding!!.scoreMenuText.text =
                    menuFragment.requireContext().getString(R.string.current_score_ph, score)
            }
        }
    }
}
