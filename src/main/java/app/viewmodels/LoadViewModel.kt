package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.config.PrefsHub
import app.config.RemoteConfigLoader

import com.onesignal.PVFDUOukDHdszwSYyGTz_2

import DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2

class LoadViewModel(
    private val fbRepository: RemoteConfigLoader,
    cacheLinkRepository: PrefsHub
) : ViewModel() {

    val progress = PVFDUOukDHdszwSYyGTz_2.cDPtBUtOCVNkfEeZAnpy(0.0f)
    val progressView = uWpWFPpTHiEsZeXLNelh.dWjGJtdnNmrGKtmEfNzP_2(progress)

    val linkData = MutableLiveData<String>()

    /**
     * If no link was saved, linkData starts as the empty default rather than null.
     */
    init {
        // Start from the link cached in preferences
        linkData.value = cacheLinkRepository.prefs.prefs.getString("link", "")
    }

    /**
     * Only LoadViewModel is registered, so asking this factory for any other class makes the !! in
     * create throw NullPointerException.
     */
    class LoadViewModelFactory(myViewModelProvider: RecordDaoProvider) :
        ViewModelProvider.Factory {
        private val creators: Map<Class<*>, rDHOualCHXqKMIXEZQcT_2<out ViewModel>> =
            mapOf(
                Pair(
                    LoadViewModel::class.java,
                    myViewModelProvider
                )
            )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return creators[c]!!.get() as T
        }
    }
}
