/*
 * Holds the four stores passed in at construction, plus two integer state flows for the current
 * and highest score that each start at 0. Each flow is also exposed under a second name that
 * points to the same flow object. The nested factory creates this view model only through the one
 * provider it registers.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.PlayTimesStore
import app.config.PrefsModule
import app.config.RecordStore
import app.config.ScoreStore
import javax.inject.Provider as InstanceProvider
import kotlinx.coroutines.flow.MutableStateFlow

public class MenuViewModel(
    public val scoreRepository: ScoreStore,
    public val recordRepository: RecordStore,
    @JvmField public val lastGetRewardRepository: PrefsModule,
    @JvmField public val playTimesRepository: PlayTimesStore,
) : ViewModel() {
    public class MenuViewModelFactory(
        myViewModelProvider: GameViewModelFactory,
    ) : ViewModelProvider.Factory {
        /**
         * MenuViewModel is the only key, so asking create for any other class finds nothing and
         * the !! throws a NullPointerException.
         */
        public val providers: Map<Class<*>, InstanceProvider<*>> =
            mapOf(MenuViewModel::class.java to myViewModelProvider)

        // Creates the view model through the provider registered for the requested class.
        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            providers[modelClass]!!.get() as T
    }

    public val scoreBuffer: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * This is the same object as scoreBuffer, not a read-only copy, so a write through either name
     * changes both.
     */
    public val scoreOutput: MutableStateFlow<Int> = scoreBuffer

    public val highestScoreBuffer: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * The same instance as highestScoreBuffer, so emits through either name reach the same collectors.
     */
    public val highestScoreOutput: MutableStateFlow<Int> = highestScoreBuffer
}
