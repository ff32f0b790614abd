/*
 * Robolectric checks of the launch path. LoadActivity picks the web screen or the game from a
 * stored link, the local link server, or neither, and each test reads that choice from the next
 * started activity. Other tests cover the splash progress step, remote config defaults read from
 * XML, and how a deep link and conversion values shape the final link.
 */
package pl.draletec.Din

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Looper
import android.util.Xml
import app.config.RemoteConfigLoader
import app.deeplink.DeepLinkCheck
import org.junit.After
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
import pl.draletec.Din.activities.LoadActivity
import pl.draletec.Din.activities.MainActivity
import pl.draletec.Din.activities.WebViewActivity
import platform.ConfigBuilderFactory
import server.LinkServer
import tasks.ActivityTask
import java.io.StringReader
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LoadFlowTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("data", 0)
    private var server: com.sun.net.httpserver.HttpServer? = null

    @After
    fun stopServer() {
        // Runs after every test, so the next one can bind port 8089 again.
        server?.stop(0)
    }

    private fun launch() = Robolectric.buildActivity(LoadActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun nextStarted(): Intent {
        var next: Intent? = null
        // Polls until the app records a started activity, since the launch may answer only after a
        // network round trip.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun aStoredLinkOpensTheWebScreenAtOnce() {
        prefs.edit().putString("link", "https://example.org/stored").commit()
        val activity = launch()
        // Read without waiting: a stored link starts the web screen during setup itself.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://example.org/stored", next.getStringExtra("link"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLauncherStartOnTopOfTheTaskOnlyFinishes() {
        prefs.edit().putString("link", "https://example.org/stored").commit()
        val controller = Robolectric.buildActivity(LoadActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Marked as not the task root before setup, the load screen just finishes and starts
        // nothing.
        shadowOf(controller.get()).setIsTaskRoot(false)
        assertTrue(controller.setup().get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aServerLinkIsStoredAndOpened() {
        server = LinkServer.start(8089, "https://example.org/landing?x=1")
        val activity = launch()
        val next = nextStarted()
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://example.org/landing?x=1", next.getStringExtra("link"))
        // The server's link is also stored under "link" for later launches.
        assertEquals("https://example.org/landing?x=1", prefs.getString("link", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noLinkOrNoServerOpensTheGame() {
        server = LinkServer.start(8089, null)
        assertEquals(MainActivity::class.java.name, nextStartedAfterLaunch().component!!.className)
        // Stopping and clearing the server lets the second launch find none, and keeps stopServer
        // from stopping it twice.
        server!!.stop(0)
        server = null
        assertEquals(MainActivity::class.java.name, nextStartedAfterLaunch().component!!.className)
        // Neither case stores a link.
        assertEquals("", prefs.getString("link", ""))
    }

    private fun nextStartedAfterLaunch(): Intent {
        launch()
        return nextStarted()
    }

    @Test
    fun eachStepAdvancesTheSplashProgressUpTo100() {
        // With a link stored, the launch needs no server.
        prefs.edit().putString("link", "https://example.org/stored").commit()
        val activity = Robolectric.buildActivity(LoadActivity::class.java).create().start().resume().get()
        val progress = activity.viewModel.progress
        val before = progress.value
        ActivityTask(activity).run()
        assertEquals(before + 1f, progress.value)
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper runs, the progress bar matches the flow.
        assertEquals(progress.value, activity.binding.progress.progress)
        progress.value = 100f
        // At 100 a further step changes nothing, so progress is capped.
        ActivityTask(activity).run()
        assertEquals(100f, progress.value)
    }

    @Test
    fun remoteConfigKeepsTheBundledDefaultsAndSkipsAnEntryWithoutValue() {
        // The bundled defaults give wheel_enabled as the text "true".
        assertEquals("true", RemoteConfigLoader().config.fetchClient.values.configs.getString("wheel_enabled"))

        // Entry b has a key but no value, so it must be skipped while a and c, before and after
        // it, still load.
        val xml = "<defaultsMap><entry><key>a</key><value>1</value></entry><entry><key>b</key></entry>" +
            "<entry><key>c</key><value>3</value></entry></defaultsMap>"
        // Points the builder factory at a context whose XML resources are this text.
        ConfigBuilderFactory.initialize(contextReading(xml))
        val configs = RemoteConfigLoader().config.fetchClient.values.configs
        assertEquals("1", configs.getString("a"))
        assertFalse(configs.has("b"))
        assertEquals("3", configs.getString("c"))
    }

    /** A context whose every XML resource is the given text. */
    private fun contextReading(xml: String): Context {
        val parser = Xml.newPullParser().apply { setInput(StringReader(xml)) }
        // XmlResourceParser is an interface, so a dynamic proxy forwards each call to the plain
        // pull parser.
        val xmlParser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
            method.invoke(parser, *(args ?: arrayOf()))
        } as XmlResourceParser
        @Suppress("DEPRECATION")
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Every id yields the one shared parser, so only the first read sees the full text.
            override fun getXml(id: Int) = xmlParser
        }
        return object : ContextWrapper(app) {
            override fun getResources() = resources
            /**
             * Returning itself keeps callers that switch to the application context on these
             * resources.
             */
            override fun getApplicationContext() = this
        }
    }

    @Test
    fun aDeepLinkReplacesTheLinkAndConversionValuesBecomeQueryParameters() {
        assertEquals("https://a.example/p", DeepLinkCheck.buildLink("https://a.example/p", null, null))
        // A deep link replaces the base link outright, even when conversion values are present.
        assertEquals("https://d.example/deep", DeepLinkCheck.buildLink("https://a.example/p", "https://d.example/deep", emptyMap()))
        // Values are appended with & after the existing query, null ones are skipped, and
        // "summer+sale" passes through unchanged.
        assertEquals("https://a.example/p?x=1&campaign=summer+sale&ad_id=7",
            DeepLinkCheck.buildLink("https://a.example/p?x=1", null, linkedMapOf("campaign" to "summer+sale", "adset" to null, "ad_id" to "7")))
    }
}
