package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.PrefsHub
import di.InstanceProvider

public class WebViewModel(
    public val cacheLinkRepository: PrefsHub,
) : ViewModel() {
    /**
     * Only WebViewModel is registered, so asking this factory for any other class fails the !!
     * lookup with a NullPointerException.
     */
    public class WebViewModelFactory(
        myViewModelProvider: ServiceProvider,
    ) : ViewModelProvider.Factory {
        public val providers: Map<Class<*>, InstanceProvider<out ViewModel>> =
            mapOf(WebViewModel::class.java to myViewModelProvider)

        // Creates the view model through the provider registered for the requested class.
        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            providers[modelClass]!!.get() as T
    }
}
