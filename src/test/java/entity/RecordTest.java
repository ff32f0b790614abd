/*
 * Pins Record's contract: the constructor order is time, id, score, and equality, hashCode and
 * toString use all three fields, with id first.
 */
package entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RecordTest {

    @Test
    public void equalityFollowsAllThreeFieldsAndTheConstructorOrder() {
        Record record = new Record("1 Jan 2026", 1, 2);
        assertEquals(1, record.id);
        assertEquals(2, record.score);
        assertEquals(new Record("1 Jan 2026", 1, 2), record);
        // Hashing id, then score, then time: 1*31 + 2 = 33, and 33*31 = 1023, plus the time text's
        // hash.
        assertEquals(1023 + "1 Jan 2026".hashCode(), record.hashCode());
        assertNotEquals(new Record("1 Jan 2026", 1, 3), record);
        assertNotEquals(new Record("2 Jan 2026", 1, 2), record);
        assertEquals("Record(id=1, score=2, time=1 Jan 2026)", record.toString());
    }
}
