/*
 * Holds the state a loading screen needs: a progress value published as a read-only StateFlow, a
 * link string in LiveData that is seeded from preferences at construction, and a LinkRepository
 * built from the remote config's context. The nested factory returns instances from an injected
 * provider.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.config.PrefsHub
import app.config.RemoteConfigLoader

import javax.inject.Provider

import network.LinkRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoadViewModel(
    private val remoteConfigLoader: RemoteConfigLoader,
    val cacheLinkRepository: PrefsHub
) : ViewModel() {

    /**
     * Starts at 0.0f; code holding the view model writes progress, while observers read
     * progressFlow, which cannot be set.
     */
    val progress = MutableStateFlow(0.0f)
    val progressFlow = progress.asStateFlow()

    val linkData = MutableLiveData<String>()

    /** The app's link server, at the address the link_server_url setting names. */
    val repository = LinkRepository(remoteConfigLoader.config.context)

    init {
        // Start from the link cached in preferences
        linkData.value = cacheLinkRepository.prefs.preferences.getString("link", "")
    }

    class LoadViewModelFactory(myViewModelProvider: RecordDaoProvider) :
        ViewModelProvider.Factory {
        private val creators: Map<Class<*>, Provider<*>> =
            mapOf(
                Pair(
                    LoadViewModel::class.java,
                    myViewModelProvider
                )
            )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            // Looks up the provider by the requested class; any class other than LoadViewModel
            // makes the !! throw a NullPointerException, and the unchecked cast relies on the
            // provider returning T.
            return creators[c]!!.get() as T
        }
    }
}
