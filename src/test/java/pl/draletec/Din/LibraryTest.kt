/*
 * Robolectric checks of code that talks to outside libraries and services. They cover attribution
 * and deep-link listeners that resume a coroutine through ResultCallback, ANR detection and
 * reporting over the report folder, and the sign-in API wiring. They also cover two binder proxies
 * driven against a local Binder that plays the remote side, and the timeout watchdog. Both ANR
 * tests share AnrDetector's executor and the report folder, so each first waits on that executor
 * and clears old files.
 */
package pl.draletec.Din

import android.app.ActivityManager
import android.app.ErrorStateActivityManager
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import app.anr.AnrDetector
import app.anr.AnrReporter
import app.attribution.ConversionDataListener
import app.attribution.DeepLinkCallbackAdapter
import app.auth.SignInApi
import app.auth.SignInClientFactory
import app.auth.SignInHolder
import app.auth.StubClientFactory
import callback.ResultCallback
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.signin.internal.SignInClientImpl
import config.FeatureFlags
import customtabs.service.CustomTabsService
import customtabs.service.TabsCallback
import deeplink.DeepLinkData
import install.referrer.InstallReferrerService
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import report.AnrFile
import report.AnrFileFilter
import report.AnrReports
import reports.ReportEndpoint
import util.timeout.TimeoutTarget
import util.timeout.TimeoutWatchdog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Each resume appends the result value, or null for a failure result, so the list's size
     * counts how often a callback resumed.
     */
    private fun <T> collecting(results: MutableList<T?>) =
        ResultCallback<T>(Continuation(EmptyCoroutineContext) { results.add(it.getOrNull()) })

    @Test
    fun conversionDataPassesOnlyTheListedKeysEncodedAndNullOnFailures() {
        val results = mutableListOf<Map<String, String>?>()
        // Only the listed keys survive: "other" is dropped, "a b&c" is form-encoded to "a+b%26c",
        // the number 7 becomes "7", a null value stays null, and input order is kept.
        ConversionDataListener(collecting(results)).onConversionDataSuccess(
            linkedMapOf<String, Any?>("campaign" to "a b&c", "af_status" to null, "other" to "x", "ad_id" to 7))
        assertEquals(linkedMapOf("campaign" to "a+b%26c", "af_status" to null, "ad_id" to "7"), results.single())

        val callback = collecting(results)
        // Null data resumes with an empty map, and a second onResult on the same callback is
        // dropped, leaving two entries.
        ConversionDataListener(callback).onConversionDataSuccess(null)
        callback.onResult(mapOf("late" to "dropped"))
        assertEquals(emptyMap<String, String>(), results.last())
        assertEquals(2, results.size)

        // The failure callbacks and app-open attribution all resume with null.
        ConversionDataListener(collecting(results)).onConversionDataFail("no")
        ConversionDataListener(collecting(results)).onAttributionFailure("no")
        ConversionDataListener(collecting(results)).onAppOpenAttribution(mapOf("a" to "b"))
        assertEquals(listOf(null, null, null), results.drop(2))

        val links = mutableListOf<String?>()
        // A deep link resumes with its URI string, or with null when the data or its URI is
        // missing.
        DeepLinkCallbackAdapter(collecting(links)).onDeepLink(DeepLinkData(Uri.parse("https://d.example/x")))
        DeepLinkCallbackAdapter(collecting(links)).onDeepLink(DeepLinkData(null))
        DeepLinkCallbackAdapter(collecting(links)).onDeepLink(null)
        assertEquals(listOf("https://d.example/x", null, null), links)
    }

    private fun reportFiles() = AnrReports.reportDir().listFiles(AnrFileFilter())!!.toList()

    @Test
    fun anAnrOfThisAppIsSavedOnceAndOthersAreNot() {
        // Blocks until the detector's executor runs an empty task, then clears old report files so
        // the counts start from zero.
        AnrDetector.executor.submit {}.get()
        reportFiles().forEach { it.delete() }
        fun error(condition: Int, uid: Int) = ActivityManager.ProcessErrorStateInfo().apply {
            this.condition = condition; this.uid = uid; shortMsg = "not responding"
        }
        // A crash under this app's uid and an ANR under another uid are both ignored.
        ErrorStateActivityManager(app, listOf(error(ActivityManager.ProcessErrorStateInfo.CRASHED, AnrDetector.uid),
            error(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, AnrDetector.uid + 1))).let { AnrDetector.checkProcessErrors(it) }
        assertEquals(0, reportFiles().size)

        val anr = ErrorStateActivityManager(app, listOf(error(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, AnrDetector.uid)))
        // The same ANR checked twice still yields one file.
        repeat(2) { AnrDetector.checkProcessErrors(anr) }
        val saved = AnrFile(reportFiles().single())
        assertTrue(saved.isValid)
        assertEquals("not responding", saved.message)
        // The saved stack contains this test class's frames.
        assertTrue(saved.stack!!.contains("LibraryTest"))
    }

    @Test
    fun theFiveNewestValidReportsAreSentAndEveryValidFileDeleted() {
        AnrDetector.executor.submit {}.get()
        val dir = AnrReports.reportDir()
        dir.listFiles()!!.forEach { it.delete() }
        // Seven valid reports timed 1 to 7, plus one file that is not JSON.
        for (time in 1L..7L) {
            File(dir, "anr_log_$time.json").writeText("""{"message":"m$time","stack":"[]","time":$time}""")
        }
        File(dir, "anr_log_8.json").writeText("not json")

        // While reporting is restricted, nothing is sent.
        FeatureFlags.reportingRestricted = true
        val sentBefore = ReportEndpoint.received.size
        AnrReporter.reportAnrs()
        assertEquals(sentBefore, ReportEndpoint.received.size)
        FeatureFlags.reportingRestricted = false

        AnrReporter.reportAnrs()
        val sent = ReportEndpoint.received.last()
        // The five newest by time go out newest first, 7 down to 3. All seven valid files are then
        // gone, even 1 and 2, and only the unparsable one remains.
        assertEquals((7 downTo 3).map { "m$it" }, (0 until sent.length()).map { org.json.JSONObject(sent.getString(it)).getString("message") })
        assertEquals(listOf("anr_log_8.json"), dir.listFiles()!!.map { it.name })
    }

    @Test
    fun theSignInApiIsBuiltFromItsFactoryAndKey() {
        // The API's client builder is the factory object itself.
        assertSame(SignInApi.clientFactory, SignInApi.api.clientBuilder)
        assertTrue(SignInApi.api.clientKey != null)
        val settings = ClientSettings()
        val callbacks = object : GoogleApiClient.ConnectionCallbacks {}
        val listener = object : GoogleApiClient.OnConnectionFailedListener {}
        // buildClient hands its context, settings and both listeners straight to the client.
        val client = SignInClientFactory().buildClient(app, Looper.getMainLooper(), settings, SignInHolder.instance, callbacks, listener) as SignInClientImpl
        assertSame(app, client.context)
        assertSame(settings, client.settings)
        assertSame(callbacks, client.callbacks)
        assertSame(listener, client.listener)
        // Options of the wrong type fail with ClassCastException, and StubClientFactory's build
        // fails with NoSuchMethodError.
        assertThrows(ClassCastException::class.java) { SignInClientFactory().buildClient(app, null, settings, "options", callbacks, listener) }
        assertThrows(NoSuchMethodError::class.java) { StubClientFactory().buildClient(app, null, settings, SignInHolder.instance, callbacks, listener) }
    }

    /** Stands in for a remote service: records what each transaction carried and answers [answer]. */
    private class Remote(private val descriptor: String, private val answer: (Int, Parcel, Parcel) -> Unit) : Binder() {
        /**
         * Transaction codes in arrival order.
         */
        val codes = mutableListOf<Int>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Reads the interface token first; Binder throws if it differs from the descriptor, so
            // a proxy that writes the wrong token fails here.
            data.enforceInterface(descriptor)
            codes.add(code)
            // The exception header goes before any answer, because the proxies read it before
            // their result.
            reply!!.writeNoException()
            answer(code, data, reply)
            return true
        }
    }

    @Test
    fun theCustomTabsProxySendsItsCodesAndArguments() {
        val uris = mutableListOf<Uri?>()
        var session: android.os.IBinder? = null
        // Codes in call order: 3 for newSession, 4 for mayLaunchUrl, 2 for warmup. Every reply is
        // 1 except warmup's 0, hence true, true, true, false.
        val remote = Remote("android.support.customtabs.ICustomTabsService") { code, data, reply ->
            when (code) {
                3 -> session = data.readStrongBinder()
                // A leading int flags whether a Uri follows; 0 means the caller passed null.
                4 -> { session = data.readStrongBinder(); uris.add(if (data.readInt() != 0) Uri.CREATOR.createFromParcel(data) else null) }
                2 -> assertEquals(0L, data.readLong())
            }
            reply.writeInt(if (code == 2) 0 else 1)
        }
        val proxy = CustomTabsService.Stub.Proxy(remote)
        val callback = object : TabsCallback.Stub() {}
        assertTrue(proxy.newSession(callback))
        assertSame(callback, session)
        assertTrue(proxy.mayLaunchUrl(callback, Uri.parse("https://t.example/")))
        assertTrue(proxy.mayLaunchUrl(null, null))
        // A null session travels as a null binder.
        assertNull(session)
        assertFalse(proxy.warmup())
        assertEquals(listOf(3, 4, 4, 2), remote.codes)
        assertEquals(listOf(Uri.parse("https://t.example/"), null), uris)
    }

    @Test
    fun theInstallReferrerProxySendsTheBundleAndReadsTheAnswer() {
        var answer: Bundle? = Bundle().apply { putString("install_referrer", "utm_source=test") }
        // The request bundle arrives behind a presence flag of 1. The reply writes 0 for a null
        // answer, otherwise 1 and then the bundle.
        val remote = Remote("com.google.android.finsky.externalreferrer.IGetInstallReferrerService") { _, data, reply ->
            assertEquals(1, data.readInt())
            assertEquals("pkg", Bundle.CREATOR.createFromParcel(data).getString("package_name"))
            if (answer == null) reply.writeInt(0) else { reply.writeInt(1); answer!!.writeToParcel(reply, 0) }
        }
        val proxy = InstallReferrerService.Stub.Proxy(remote)
        val request = Bundle().apply { putString("package_name", "pkg") }
        assertEquals("utm_source=test", proxy.getInstallReferrer(request)!!.getString("install_referrer"))
        answer = null
        assertNull(proxy.getInstallReferrer(request))
        // Both calls use code 1.
        assertEquals(listOf(1, 1), remote.codes)
    }

    @Test
    fun theWatchdogTellsItsTargetOnlyWhenTheLatchIsNotReleasedInTime() {
        // One counter serves all three watchdogs, so the counts below are running totals.
        val timeouts = java.util.concurrent.atomic.AtomicInteger()
        val target = object : TimeoutTarget {
            override fun onTimeout() { timeouts.incrementAndGet() }
        }
        val released = TimeoutWatchdog(target, 2000)
        // The latch is released well before 2000 ms, so the target is never told and expired stays
        // false.
        released.latch.countDown()
        released.join()
        assertEquals(0, timeouts.get())
        assertFalse(released.expired)

        // A 10 ms limit with no release ends in exactly one call.
        val late = TimeoutWatchdog(target, 10)
        late.join()
        assertEquals(1, timeouts.get())
        assertTrue(late.expired)

        val interrupted = TimeoutWatchdog(target, 60_000)
        // Interrupting the wait also counts as a timeout, bringing the total to 2.
        interrupted.interrupt()
        interrupted.join()
        assertEquals(2, timeouts.get())
    }
}
