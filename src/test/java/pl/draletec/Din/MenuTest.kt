/*
 * Robolectric checks of the menu screen. They cover the once-a-day reward of 5 spins, keyed on a
 * stored date text, the score and highest record the menu shows, and navigation to the game and
 * records screens. Each test opens MainActivity, idles the main looper, and finds shown text by
 * walking the view tree.
 */
package pl.draletec.Din

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import entity.Record
import app.config.insert
import app.viewmodels.RecordsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.draletec.Din.activities.MainActivity
import pl.draletec.Din.fragments.GameFragment
import pl.draletec.Din.fragments.MenuFragment
import pl.draletec.Din.fragments.RecordsFragment
import java.text.DateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("data", 0)
    private val reward = "You get daily reward: + 5 free spins!"

    private fun openMenu(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Depth-first over the view tree; only TextViews are compared, and other leaves never match.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Writes the date the menu keeps, in US default date-time form, as if the reward had been
     * given that many milliseconds ago.
     */
    private fun storedRewardAgo(millis: Long) =
        prefs.edit().putString("date", DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US)
            .format(Date(System.currentTimeMillis() - millis))).commit()

    @Test
    fun theFirstVisitGivesTheDailyReward() {
        val activity = openMenu()
        // The default 10 spins plus the reward's 5.
        assertEquals(15, prefs.getInt("play-times", 0))
        assertTrue(prefs.getString("date", "")!!.isNotBlank())
        assertTrue(shows(activity.window.decorView, reward))
    }

    @Test
    fun aVisitWithinADayGivesNothing() {
        // One hour ago: still within a day.
        storedRewardAgo(60 * 60 * 1000L)
        val before = prefs.getString("date", "")
        val activity = openMenu()
        // Read with 10 as fallback, so this passes whether or not the key was ever written; what
        // matters is that no 5 was added.
        assertEquals(10, prefs.getInt("play-times", 10))
        assertEquals(before, prefs.getString("date", ""))
        assertFalse(shows(activity.window.decorView, reward))
    }

    @Test
    fun aVisitAfterADayGivesTheRewardAgain() {
        // 25 hours ago, past a full day.
        storedRewardAgo(25 * 60 * 60 * 1000L)
        val before = prefs.getString("date", "")
        val activity = openMenu()
        assertEquals(15, prefs.getInt("play-times", 0))
        // The reward rewrites the stored date.
        assertNotEquals(before, prefs.getString("date", ""))
        assertTrue(shows(activity.window.decorView, reward))
    }

    @Test
    fun aChangeOfLanguageAfterTheRewardKeepsTheMenuOpenAndGivesNothing() {
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            openMenu()
            // The date was written under a US default locale; reopening under a German one must
            // neither crash nor reward again.
            Locale.setDefault(Locale.GERMANY)
            val activity = openMenu()
            assertEquals(15, prefs.getInt("play-times", 0))
            assertFalse(shows(activity.window.decorView, reward))
        } finally {
            // The default locale is JVM-wide, so it is put back for later tests.
            Locale.setDefault(before)
        }
    }

    @Test
    fun theMenuShowsTheStoredScoreAndTheHighestRecord() {
        prefs.edit().putInt("score", 42).commit()
        runBlocking { (app.recordsViewModelProvider.get() as RecordsViewModel).recordRepository.insert(Record("1 Jan 2026", 0, 77)) }
        val activity = openMenu()
        // The highest record arrives asynchronously, so this polls for the text rather than
        // reading it once.
        waitFor { activity.findViewById<TextView>(R.id.highestRecordText)!!.text.toString() == "Highest record: 77" }
        assertEquals("Score: 42", activity.findViewById<TextView>(R.id.scoreMenuText)!!.text.toString())
    }

    @Test
    fun playAndRecordsOpenTheirScreensAndBackFromTheWheelRestoresPortrait() {
        val activity = openMenu()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        activity.findViewById<ImageView>(R.id.playButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is GameFragment)
        // Landscape is forced while on the wheel; going back must return to the menu and to
        // portrait.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is MenuFragment)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        activity.findViewById<ImageView>(R.id.recordsButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is RecordsFragment)
    }
}
