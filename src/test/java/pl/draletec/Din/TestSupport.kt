package pl.draletec.Din

import android.os.Looper
import entity.Record
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Lets the main looper and background work run until the condition holds (5 s at most). */
fun waitFor(condition: () -> Boolean) {
    // Counted in real waits: Robolectric's clock, and its sleep, stand still between idles.
    var rounds = 250
    var reached = condition()
    while (!reached && rounds-- > 0) {
        shadowOf(Looper.getMainLooper()).idle()
        CountDownLatch(1).await(20, TimeUnit.MILLISECONDS)
        reached = condition()
    }
    assertTrue("condition not reached", reached)
}

/** The saved rounds, once they satisfy the condition. */
fun awaitRecords(condition: (List<Record>) -> Boolean): List<Record> {
    val store = (RuntimeEnvironment.getApplication() as App).appComponent.let { it.recordsViewModelProvider.get() as app.viewmodels.RecordsViewModel }.recordRepository
    var records: List<Record> = emptyList()
    waitFor { records = runBlocking { store.dao.allRecords() }; condition(records) }
    return records
}
