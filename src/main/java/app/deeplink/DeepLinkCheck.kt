package app.deeplink

import android.content.Intent
import android.net.Uri
import app.attribution.ConversionDataListener
import app.attribution.DeepLinkCallbackAdapter
import callback.ResultCallback
import com.appsflyer.AppsFlyerLib
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.draletec.Din.activities.LoadActivity
import pl.draletec.Din.activities.WebViewActivity

/**
 * Asks attribution for conversion data and a deferred deep link, builds the link from them, stores
 * it as the cached "link" and opens the web screen with it.
 */
class DeepLinkCheck(private val activity: LoadActivity, private val link: String) {

    suspend operator fun invoke() {
        val conversion = suspendCoroutine<Map<String, String?>?> {
            AppsFlyerLib.getInstance().registerConversionListener(activity, ConversionDataListener(ResultCallback(it)))
        }
        val deepLink = suspendCoroutine<String?> {
            AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkCallbackAdapter(ResultCallback(it)))
        }
        val result = buildLink(link, deepLink, conversion)
        activity.viewModel.cacheLinkRepository.prefs.preferences.edit().putString("link", result).apply()
        withContext(Dispatchers.Main) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("link", result))
            activity.finish()
        }
    }

    companion object {
        /** A deep link that came replaces the server's link; conversion values become query parameters. */
        fun buildLink(link: String, deepLink: String?, conversion: Map<String, String?>?): String {
            val uri = Uri.parse(deepLink ?: link)
            // The values are URL-encoded already (ConversionDataListener), so they go in as they are.
            val query = conversion?.entries?.filter { it.value != null }?.joinToString("&") { "${it.key}=${it.value}" }
            if (query.isNullOrEmpty()) return uri.toString()
            val existing = uri.encodedQuery
            return uri.buildUpon().encodedQuery(if (existing.isNullOrEmpty()) query else "$existing&$query").build().toString()
        }
    }
}
