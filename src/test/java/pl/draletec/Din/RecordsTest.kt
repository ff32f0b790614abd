/*
 * Robolectric tests of the records screen. openRecords starts MainActivity and taps the records
 * button, and each test then reads the recordsList RecyclerView. One test lays out rows for two
 * rounds stored first through the records view model's repository. The other checks an empty
 * adapter and that the back button returns MenuFragment.
 */
package pl.draletec.Din

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.insert
import app.viewmodels.RecordsViewModel
import entity.Record
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.draletec.Din.activities.MainActivity
import pl.draletec.Din.fragments.MenuFragment

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun openRecords(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-looper work, here after setup and again after the click, so the records
        // screen's views exist before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<ImageView>(R.id.recordsButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Reads attached child views, not the adapter, so it sees rows only after layout; each pair is
     * score text, then time text.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        row.findViewById<TextView>(R.id.recordScore)!!.text.toString() to row.findViewById<TextView>(R.id.recordTime)!!.text.toString()
    }

    @Test
    fun theListShowsEverySavedRound() {
        val store = (app.recordsViewModelProvider.get() as RecordsViewModel).recordRepository
        runBlocking {
            store.insert(Record("1 Jan 2026", 0, 40))
            store.insert(Record("2 Jan 2026", 0, 65))
        }
        val list = openRecords().findViewById<RecyclerView>(R.id.recordsList)!!
        waitFor {
            // The list is measured unbounded and laid out on each poll, since childCount counts
            // only the rows the list has attached.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.childCount == 2
        }
        assertEquals(listOf("40" to "1 Jan 2026", "65" to "2 Jan 2026"), rows(list))
    }

    @Test
    fun anEmptyTableShowsAnEmptyListAndBackReturnsToTheMenu() {
        val activity = openRecords()
        val list = activity.findViewById<RecyclerView>(R.id.recordsList)!!
        waitFor { list.adapter != null }
        assertEquals(0, list.adapter!!.itemCount)
        activity.findViewById<ImageView>(R.id.backRecordsButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MenuFragment)
    }
}
