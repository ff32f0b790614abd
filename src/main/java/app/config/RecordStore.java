/*
 * Wraps a non-null RecordDao for callers; the constructor rejects null with a Kotlin intrinsics
 * exception.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class RecordStore {

    public final app.dao.RecordDao dao;

    public RecordStore(app.dao.RecordDao recordDao) {
        Intrinsics.checkNotNullParameter(recordDao, "recordDao");
        this.dao = recordDao;
    }
}
