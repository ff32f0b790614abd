/*
 * Robolectric tests of WebViewActivity and its clients: open starts it with start as the link
 * extra. The tests check how that link loads and how back presses use history and the
 * backNavigated flag. They check how RoutingWebViewClient saves finished URLs in the data
 * preferences and routes URLs by prefix. They also check how FileChooserClient asks for the camera
 * and passes picks to its callback.
 */
package pl.draletec.Din

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import app.deeplink.SaveLinkAction
import app.web.FileChooserClient
import app.web.RoutingWebViewClient
import app.web.WebConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.draletec.Din.activities.MainActivity
import pl.draletec.Din.activities.WebViewActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The data preferences, where the client keeps the last saved page under link; mode 0 is
     * private.
     */
    private val prefs get() = app.getSharedPreferences("data", 0)
    private val start = "https://example.org/start"

    /**
     * setup runs create, start and resume, so the start link has already been loaded when a test
     * gets the activity.
     */
    private fun open(): WebViewActivity =
        Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("link", start)).setup().get()

    /**
     * A minimal main-frame GET request where only the URL varies; a null string gives a null
     * getUrl.
     */
    private fun request(url: String?) = object : WebResourceRequest {
        override fun getUrl() = url?.let { Uri.parse(it) }
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theLinkLoadsWithScriptsOnAndTheToastShows() {
        val web = open().binding.root
        assertEquals(start, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.domStorageEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun backGoesBackThenASecondPressReloadsTheStartAndTheFlagClearsAfterTwoSeconds() {
        val activity = open()
        val web = activity.binding.root
        web.loadUrl("https://example.org/other")
        activity.onBackPressedDispatcher.onBackPressed()
        // Before setCanGoBack(true), a press neither calls goBack nor reloads the start link: the
        // other page is still the last load.
        assertEquals(0, shadowOf(web).goBackInvocations)
        assertEquals("https://example.org/other", shadowOf(web).lastLoadedUrl)

        shadowOf(web).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(activity.backNavigated)
        web.loadUrl("https://example.org/other")
        activity.onBackPressedDispatcher.onBackPressed()
        // A press made while backNavigated is still set reloads the start link.
        assertEquals(start, shadowOf(web).lastLoadedUrl)

        // Advances the paused looper's clock by 2.1 s, past the two seconds after which
        // backNavigated must be false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(activity.backNavigated)
    }

    @Test
    fun aFinishedPageIsSavedOnlyOverNoOrAValidStoredLinkAndTheTitledPageOpensTheGame() {
        val activity = open()
        val client = RoutingWebViewClient(activity, SaveLinkAction(activity))
        // commit writes at once, so the client sees each stored value on its next call.
        prefs.edit().remove("link").commit()
        client.onPageFinished(null, "https://example.org/first")
        assertEquals("https://example.org/first", prefs.getString("link", ""))
        prefs.edit().putString("link", "not a url").commit()
        client.onPageFinished(null, "https://example.org/a")
        // A stored value that is not a URL is left in place rather than overwritten.
        assertEquals("not a url", prefs.getString("link", ""))
        prefs.edit().putString("link", start).commit()
        client.onPageFinished(null, "https://example.org/b")
        assertEquals("https://example.org/b", prefs.getString("link", ""))

        // The title is other words followed by pageTitle; this case opens the game instead of
        // saving, so link stays at the b page.
        val titled = object : WebView(activity) {
            override fun getTitle() = "Welcome " + WebConstants.pageTitle
        }
        client.onPageFinished(titled, "https://example.org/c")
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("https://example.org/b", prefs.getString("link", ""))
    }

    @Test
    fun urlsAreRoutedByTheirPrefixes() {
        val activity = open()
        val client = RoutingWebViewClient(activity, SaveLinkAction(activity))
        val web = activity.binding.root
        // Drains the shadow application's queue of started intents, which ends when
        // nextStartedActivity gives null, and returns their actions sorted; the first call
        // discards what opening the activity started.
        val started = { generateSequence { shadowOf(app).nextStartedActivity }.map { it.action!! }.toList().sorted() }
        started()

        // false keeps the load in the WebView; a null request or an internal prefix starts
        // nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, null as WebResourceRequest?))
        assertFalse(client.shouldOverrideUrlLoading(web, request(WebConstants.internalPrefixA + "page")))
        assertEquals(emptyList<String>(), started())
        // The external prefix opens a viewer and, as it also starts with an internal prefix, stays in the WebView too.
        assertFalse(client.shouldOverrideUrlLoading(web, request(WebConstants.externalPrefix + "/x")))
        assertEquals(listOf(Intent.ACTION_VIEW), started())
        // Mail and tel links are taken out of the WebView, and each starts one chooser.
        assertTrue(client.shouldOverrideUrlLoading(web, request(WebConstants.mailPrefix + "a@b.c")))
        assertEquals(listOf(Intent.ACTION_CHOOSER), started())
        assertTrue(client.shouldOverrideUrlLoading(web, request(WebConstants.telPrefix + "123")))
        assertEquals(listOf(Intent.ACTION_CHOOSER), started())
        // Any other URL leaves the WebView through a view intent.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://example.org/elsewhere")))
        assertEquals(listOf(Intent.ACTION_VIEW), started())
    }

    @Test
    fun theFileChooserAsksForTheCameraFirstAndDeliversTheChoice() {
        val activity = open()
        val client = activity.binding.root.webChromeClient as FileChooserClient
        val answers = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { answers.add(it) }

        client.onShowFileChooser(activity.binding.root, callback, null)
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        client.onShowFileChooser(activity.binding.root, callback, null)
        // By now the callback holds exactly one answer, null, although nothing has been picked
        // yet.
        assertEquals(listOf<Array<Uri>?>(null), answers)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.hasExtra(Intent.EXTRA_INITIAL_INTENTS))
        val picked = Uri.parse("content://files/1")
        // An OK result whose data is a URI delivers that URI as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertArrayEquals(arrayOf(picked), answers.last())

        client.onShowFileChooser(activity.binding.root, callback, null)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(answers.last())

        client.onShowFileChooser(activity.binding.root, callback, null)
        val cameraChooser = shadowOf(activity).nextStartedActivityForResult.intent
        // The chooser's only initial intent is a capture intent whose output is a content URI
        // under the app's photos path; an OK result with no data then delivers that output URI.
        @Suppress("DEPRECATION")
        val capture = cameraChooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertTrue(output.toString().startsWith("content://pl.draletec.Din.files/photos/photo_"))
        shadowOf(activity).receiveResult(cameraChooser, Activity.RESULT_OK, null)
        assertArrayEquals(arrayOf(output), answers.last())
    }
}
