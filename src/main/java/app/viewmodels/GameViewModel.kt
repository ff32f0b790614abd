/*
 * Turns a wheel's stop angle into points for a spin game, keeping the score and remaining plays in
 * stores and mirroring them into state flows for the UI. Each spin adds points, emits them as text
 * and uses up one play. When plays reach zero, the round's score is saved as a record, the score
 * goes back to zero and ten plays are added.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.PlayTimesStore
import app.config.RecordStore
import app.config.ScoreStore
import app.config.insert
import entity.Record
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameViewModel(
    private val scoreRepository: ScoreStore,
    private val playTimesRepository: PlayTimesStore,
    private val recordRepository: RecordStore
): ViewModel() {
    /**
     * Points for each sector index; index 10 is reached when an angle rounds up past sector 9, and
     * it holds the same points as index 0.
     */
    private val scoreSequence = listOf(9,20,3,6,10,7,5,15,8,4,9)
    private val scoreState = MutableStateFlow(scoreRepository.getScore())
    val scoreFlow = scoreState.asStateFlow()
    private val playTimesState = MutableStateFlow(playTimesRepository.getPlayTimes())
    val playTimesFlow = playTimesState.asStateFlow()

    // Emits the points gained by each spin, e.g. "+15"
    private val resultsState = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val resultsFlow = resultsState

    fun getResults(degrees: Float) {
        viewModelScope.launch {
            val result: Int
            // Only one turn is taken off, so 400 becomes 40.
            val degree = if (degrees > 360f) degrees - 360 else degrees
            // Each of the 10 wheel sectors spans 36 degrees
            val division = degree/36
            val base = division.toInt()
            // Rounds to the nearest sector: 350 gives 9.72, which rounds up to index 10 for +9,
            // while 40 gives 1.11, which stays at index 1 for +20.
            val roundUp = division > base+0.5f

            if (roundUp) {
                scoreRepository.addScore(scoreSequence[base+1]) // Update Score
                result = base+1

            } else {
                scoreRepository.addScore(scoreSequence[base])
                result = base
            }

            // tryEmit never suspends; if the one-slot buffer is already full, this value is
            // dropped.
            resultsState.tryEmit("+".plus(scoreSequence[result]))

            playTimesRepository.addPlayTimes(-1)
            // The round is finished before the flows are refreshed, so observers see the reset
            // score and the ten new plays, not zero plays.
            if (playTimesRepository.getPlayTimes() == 0) { playRound() } // Finishes Round
            scoreState.value = scoreRepository.getScore()
            playTimesState.value = playTimesRepository.getPlayTimes()
        }
    }

    private suspend fun playRound() {
        val score = scoreRepository.getScore()
        val date = DateFormat.getDateInstance().format(Date())
        val record = Record(date, 0, score)
        recordRepository.insert(record)
        scoreRepository.addScore(-scoreRepository.getScore()) // Restore score to 0
        playTimesRepository.addPlayTimes(10) // add 10 plays after finished round
    }

    class GameViewModelFactory @Inject constructor(myViewModelProvider: GameViewModelProvider) : ViewModelProvider.Factory {
        private val creators: Map<Class<*>, Provider<*>> =
            mapOf(GameViewModel::class.java to myViewModelProvider)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) : T {
            // Only GameViewModel is registered; any other class makes the !! throw.
            return creators[modelClass]!!.get() as T

        }
    }
}
