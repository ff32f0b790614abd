package app.game.ui

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import lifecycle.runInLifecycle
import pl.draletec.Din.fragments.GameFragment

class FinalScoreObserver(private val fragment: GameFragment) {
    suspend fun invokeSuspend() {
        runInLifecycle(fragment) {
            // Each score passed to this callback sets the resultText and schedules its own
            // onFinalScoreShown; binding must be non-null then, or it throws.
            fragment.viewModel.resultsFlow.collect { score: String ->

                val binding = fragment.binding!!

                (binding.resultText as TextView?)?.text = score

                // Continue two seconds after the final score is shown
                Handler(Looper.getMainLooper()).postDelayed({ fragment.onFinalScoreShown() }, 2000L)
            }
        }
    }
}
