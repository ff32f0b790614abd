/*
 * Robolectric checks of the wheel game. They test scoring by stop angle through the game view
 * model, the round that ends when the spins run out, and a full tap-to-result cycle on
 * MainActivity with the looper clock advanced by hand. Results reach the flows through the main
 * looper, so each check first idles it or waits.
 */
package pl.draletec.Din

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.viewmodels.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import pl.draletec.Din.activities.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("data", 0)

    private fun gameViewModel() = app.appComponent.gameViewModelProvider.get() as GameViewModel

    @Test
    fun resultsFollowTheSectorsAndTheirRounding() {
        // angle -> points: half a sector stays, more rounds up, over 360 wraps, the last sector wraps to the first
        val cases = listOf(0f to 9, 18f to 9, 19f to 20, 200f to 5, 400f to 20, 355f to 9, 360f to 9)
        val viewModel = gameViewModel()
        for ((angle, points) in cases) {
            // Score carries over between cases, so each case checks only its own rise; 400 wraps
            // to 40 and scores the same 20 that 19 does.
            val before = viewModel.scoreFlow.value
            viewModel.getResults(angle)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("angle $angle", before + points, viewModel.scoreFlow.value)
        }
        // Each getResults call spends one spin: 10 - 7 = 3 left.
        assertEquals(10 - cases.size, viewModel.playTimesFlow.value)
    }

    @Test
    fun theLastSpinSavesTheRoundAndStartsANewOne() {
        // With 30 points and one spin left, the next spin ends the round.
        prefs.edit().putInt("score", 30).putInt("play-times", 1).commit()
        val viewModel = gameViewModel()
        viewModel.getResults(19f)
        val records = awaitRecords { it.isNotEmpty() }
        // 19 degrees scores 20, so the saved round holds 30 + 20 = 50.
        assertEquals(50, records.single().score)
        // After saving, spins go back to 10 and the score to 0, in both the flow and the
        // preferences.
        waitFor { viewModel.playTimesFlow.value == 10 }
        assertEquals(0, viewModel.scoreFlow.value)
        assertEquals(0, prefs.getInt("score", -1))
    }

    @Test
    fun aTapSpinsTheWheelAndShowsTheResult() {
        // The host's media: Robolectric plays any sound as 300 ms long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ImageView>(R.id.playButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = activity.findViewById<ImageView>(R.id.wheel)!!
        val result = activity.findViewById<TextView>(R.id.resultText)!!
        // A first menu visit adds the 5-spin daily reward to the default 10.
        assertEquals("Spins left: 15", activity.findViewById<TextView>(R.id.playTimesText)!!.text.toString())

        wheel.performClick()
        // The wheel stops taking taps while it spins.
        assertFalse(wheel.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        assertTrue(result.text.startsWith("+"))
        assertEquals("Spins left: 14", activity.findViewById<TextView>(R.id.playTimesText)!!.text.toString())
        val points = result.text.toString().substring(1).toInt()
        assertEquals("Score: $points", activity.findViewById<TextView>(R.id.scoreText)!!.text.toString())

        // Another 2.1 s clears the result and makes the wheel tappable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals("", result.text.toString())
        assertTrue(wheel.isClickable)
    }
}
