/*
 * Keeps the record list in a StateFlow that starts empty and is exposed read-only as recordsFlow,
 * while recordRepository stays public so loaders can fill records; the nested factory builds
 * instances through a provider keyed by RecordsViewModel.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.config.RecordStore

import entity.Record

import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecordsViewModel(val recordRepository: RecordStore) : ViewModel() {

    val records = MutableStateFlow<MutableList<Record>>(mutableListOf())
    val recordsFlow = records.asStateFlow()

    class RecordsViewModelFactory(myViewModelProvider: GameFactoryProvider) : ViewModelProvider.Factory {
        private val creators: Map<Class<*>, Provider<*>> = mapOf(
            Pair(
                RecordsViewModel::class.java,
                myViewModelProvider
            )
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            // Any class other than RecordsViewModel makes the !! throw.
            return creators[c]!!.get() as T
        }
    }
}
