/*
 * Robolectric checks of the stored data and the app's wiring. They cover the score and spin stores
 * over the "data" preferences file, the record DAO reached through the records view model, and the
 * view model providers of the app component. Each test starts on empty storage, and the defaults
 * it asserts rely on that.
 */
package pl.draletec.Din

import app.config.PlayTimesStore
import app.config.ScoreStore
import app.config.insert
import app.viewmodels.GameViewModel
import app.viewmodels.LoadViewModel
import app.viewmodels.MenuViewModel
import app.viewmodels.RecordsViewModel
import app.viewmodels.WebViewModel
import entity.Record
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPrefsHolder

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each use wraps a new holder around the same "data" file, and a raw read of that
     * file sees what the stores wrote.
     */
    private val prefs get() = SharedPrefsHolder(app.getSharedPreferences("data", 0))

    @Test
    fun storesStartAtTheirDefaultsAndAdd() {
        val score = ScoreStore(prefs)
        val playTimes = PlayTimesStore(prefs)
        // Empty storage yields 0 points and 10 spins; the adds below make 0 + 5 - 2 = 3 and 10 + 1
        // = 11.
        assertEquals(0, score.getScore())
        assertEquals(10, playTimes.getPlayTimes())
        score.addScore(5)
        score.addScore(-2)
        playTimes.addPlayTimes(1)
        assertEquals(3, score.getScore())
        assertEquals(11, app.getSharedPreferences("data", 0).getInt("play-times", 0))
    }

    @Test
    fun daoListsRoundsInTheOrderSavedAndGivesTheHighestScore() = runBlocking {
        val store = (app.recordsViewModelProvider.get() as RecordsViewModel).recordRepository
        assertNull(store.dao.highestScore())
        store.insert(Record("1 Jan 2026", 0, 40))
        store.insert(Record("2 Jan 2026", 0, 70))
        store.insert(Record("3 Jan 2026", 0, 55))
        assertEquals(listOf(40, 70, 55), store.dao.allRecords().map { it.score })
        // Every record went in with id 0, yet they come back numbered 1, 2, 3 in insert order, so
        // the database assigns the ids.
        assertEquals(listOf(1, 2, 3), store.dao.allRecords().map { it.id })
        assertEquals(70, store.dao.highestScore())
    }

    @Test
    fun everyViewModelIsBuiltThroughTheComponentOnOneDatabase() {
        val component = app.appComponent
        assertEquals(LoadViewModel::class.java, component.loadViewModelProvider.get().javaClass)
        assertEquals(WebViewModel::class.java, component.webViewModelProvider.get().javaClass)
        val menu = component.menuViewModelProvider.get() as MenuViewModel
        val game = component.gameViewModelProvider.get() as GameViewModel
        val records = app.recordsViewModelProvider.get() as RecordsViewModel
        assertSame(menu.recordRepository.dao, records.recordRepository.dao)
        assertEquals(10, game.playTimesFlow.value)
    }
}
