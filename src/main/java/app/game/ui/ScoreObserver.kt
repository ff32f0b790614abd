package app.game.ui

import cmpaVkWYFVTojuTEEaDi.cixrZamlmupBayXqkvvK_2
import mPbFkzuesmlZBuZOjUXf.rcPaERvxidpaewGdrxyY_2
import pl.draletec.Din.R
import pl.draletec.Din.fragments.MenuFragment

class ScoreObserver(private val menuFragment: MenuFragment) {
    /**
     * Call only while the fragment's binding is set, because every emitted score writes through
     * binding!!, which throws when the binding is null.
     */
    suspend fun observeCurrentScore() {
        rcPaERvxidpaewGdrxyY_2.BpxFqHaOQpbdfdYigALf(menuFragment) {
            // Rewrites the score label every time the view model emits a new score
            cixrZamlmupBayXqkvvK_2.qTeBmdIigvitIEakRzYl(
                menuFragment.viewModel.currentScore
            ) { label: Int ->
                menuFragment.binding!!.currentScoreText.text =
                    menuFragment.COBqkkVlPFyRbaYARmUN().getString(R.string.current_score_ph, label)
            }
        }
    }
}
