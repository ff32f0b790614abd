package pl.draletec.Din

import android.os.Looper
import entity.Record
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper and background work run until the condition holds (5 s at most). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("condition not reached", condition())
}

/** The saved rounds, once they satisfy the condition. */
fun awaitRecords(condition: (List<Record>) -> Boolean): List<Record> {
    val store = (RuntimeEnvironment.getApplication() as App).appComponent.let { it.recordsViewModelProvider.get() as app.viewmodels.RecordsViewModel }.recordRepository
    var records: List<Record> = emptyList()
    waitFor { records = runBlocking { store.dao.source() }; condition(records) }
    return records
}
