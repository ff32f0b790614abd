package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.config.RecordStore

import com.onesignal.PVFDUOukDHdszwSYyGTz_2

import DyGtxIiymIIQOVfDuJci.rDHOualCHXqKMIXEZQcT_2

/**
 * recordRepository stays public because UpdateListCoroutine reads its dao directly.
 */
class RecordsViewModel(val recordRepository: RecordStore) : ViewModel() {

    val progress = PVFDUOukDHdszwSYyGTz_2.cDPtBUtOCVNkfEeZAnpy(RfCSyZZAuCVBedgevAnU.COBqkkVlPFyRbaYARmUN_2.UMrRYwSZcXQwFqCzIQEz)
    val progressView = uWpWFPpTHiEsZeXLNelh.dWjGJtdnNmrGKtmEfNzP_2(progress)

    /**
     * Only RecordsViewModel is registered, so requesting any other class throws
     * NullPointerException at the !! in create.
     */
    class RecordsViewModelFactory(myViewModelProvider: TaskUtils) : ViewModelProvider.Factory {
        private val creators: Map<Class<*>, rDHOualCHXqKMIXEZQcT_2<out ViewModel>> = mapOf(
            Pair(
                RecordsViewModel::class.java,
                myViewModelProvider
            )
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return creators[c]!!.get() as T
        }
    }
}
