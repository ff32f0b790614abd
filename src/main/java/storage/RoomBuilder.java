package storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class RoomBuilder {

    private RoomBuilder() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> type,
            String name) {
        return Room.databaseBuilder(context, type, name);
    }
}
