package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.PlayTimesStore
import app.config.PrefsModule
import app.config.RecordStore
import app.config.ScoreStore
import di.InstanceProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

public class MenuViewModel(
    public val scoreRepository: ScoreStore,
    public val recordRepository: RecordStore,
    public val lastGetRewardRepository: PrefsModule,
    public val playTimesRepository: PlayTimesStore,
) : ViewModel() {
    /**
     * Only MenuViewModel is registered, so asking this factory for any other class fails the !!
     * lookup with a NullPointerException.
     */
    public class MenuViewModelFactory(
        myViewModelProvider: GameViewModelFactory,
    ) : ViewModelProvider.Factory {
        public val providers: Map<Class<*>, InstanceProvider<out ViewModel>> =
            mapOf(MenuViewModel::class.java to myViewModelProvider)

        // Creates the view model through the provider registered for the requested class.
        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            providers[modelClass]!!.get() as T
    }

    public val scoreBuffer: MutableSharedFlow<Unit> = MutableSharedFlow(onBufferOverflow =
            BufferOverflow.DROP_LATEST)

    /**
     * The same instance as scoreBuffer, not a read-only view, so anyone holding scoreOutput can
     * also emit into it.
     */
    public val scoreOutput: MutableSharedFlow<Unit> = scoreBuffer

    public val playBuffer: MutableSharedFlow<Unit> = MutableSharedFlow(onBufferOverflow =
            BufferOverflow.DROP_LATEST)

    /**
     * The same instance as playBuffer, so emits through either name reach the same collectors.
     */
    public val playOutput: MutableSharedFlow<Unit> = playBuffer
}
