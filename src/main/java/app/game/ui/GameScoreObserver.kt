package app.game.ui

import android.widget.TextView
import lifecycle.runInLifecycle
import pl.draletec.Din.R
import pl.draletec.Din.fragments.GameFragment

class GameScoreObserver(
    private val fragment: GameFragment
) {
    // запускаем сбор счёта в области фрагмента
    suspend operator fun invoke() {
        runInLifecycle(fragment) { ScoreCollector(fragment)() }
    }

    /** Собирает значения счёта из модели представления и показывает каждое из них. */
    private class ScoreCollector(
        private val fragment: GameFragment
    ) {
        suspend operator fun invoke() {
            // A new stateless updater handles each emitted score.
            fragment.viewModel.scoreFlow.collect { score ->
                ScoreTextUpdater(fragment)(score)
            }
        }

        /** Показывает текущий счёт в поле подписи, если оно есть в разметке. */
        private class ScoreTextUpdater(
            private val fragment: GameFragment
        ) {
            /**
             * binding!! throws once the binding is null, so this must run only while the view
             * exists; a missing scoreText is skipped by the nullable cast.
             */
            suspend operator fun invoke(score: Int) {
                (fragment.binding!!.scoreText as TextView?)?.setText(
                    fragment.requireContext().getString(R.string.current_score_ph, score)
                )
            }
        }
    }
}
