/*
 * Wraps one PrefsHub store in a view model. Its nested factory creates instances by looking up the
 * requested class in a one-entry provider map and casting what the provider returns.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.PrefsHub
import javax.inject.Provider as InstanceProvider

public class WebViewModel(
    @JvmField public val cacheLinkRepository: PrefsHub,
) : ViewModel() {
    public class WebViewModelFactory(
        myViewModelProvider: ServiceProvider,
    ) : ViewModelProvider.Factory {
        /**
         * WebViewModel is the only key, so create throws through the !! for any other class.
         */
        public val providers: Map<Class<*>, InstanceProvider<*>> =
            mapOf(WebViewModel::class.java to myViewModelProvider)

        // Creates the view model through the provider registered for the requested class.
        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            providers[modelClass]!!.get() as T
    }
}
