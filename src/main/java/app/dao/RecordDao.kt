package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.Record

@Dao
interface RecordDao {
    @Insert
    suspend fun insert(record: Record)

    /** Every saved round, in the order they were saved. */
    @Query("SELECT * FROM records ORDER BY id")
    suspend fun allRecords(): MutableList<Record>

    /** The highest score saved, or null while there is none. */
    @Query("SELECT MAX(score) FROM records")
    suspend fun highestScore(): Int?
}
