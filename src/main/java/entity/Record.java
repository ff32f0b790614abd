/*
 * Room entity for the "records" table that holds a score and a time string. Equality and hashing
 * are based on id, score and time together.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "records")
public final class Record {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert and Room assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final int score;
    public final String time;

    /**
     * The parameter order (time, id, score) differs from the field order, so callers must pass the
     * arguments by this signature.
     */
    public Record(final String time, final int id, final int score) {
        this.id = id;
        this.score = score;
        this.time = time;
    }

    @Override
    public String toString() {
        return "Record(id=" + id + ", score=" + score + ", time=" + time + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Record)) {
            return false;
        }
        final Record other = (Record) o;
        if (id != other.id) {
            return false;
        }
        if (score != other.score) {
            return false;
        }
        return Objects.equals(time, other.time);
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31: id 1 and score 2 give (1*31 + 2)*31 = 1023, and
        // the time hash is added to that.
        int result = Integer.hashCode(id) * 31;
        result = (Integer.hashCode(score) + result) * 31;
        return time.hashCode() + result;
    }
}
