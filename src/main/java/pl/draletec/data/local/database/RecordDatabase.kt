/*
 * Room database over Record entities at version 1; getRecordDao returns the queries on them.
 */
package pl.draletec.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.RecordDao
import entity.Record

@Database(entities = [Record::class], version = 1, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {
    abstract fun getRecordDao(): RecordDao
}
