package app.config;

import runtime.KeyMatcher;

public final class RecordStore {

    public final app.dao.RecordDao recordDao;

    /**
     * The DAO goes through a null check before it is stored.
     */
    public RecordStore(app.dao.RecordDao recordDao) {
        KeyMatcher.checkNotNull("recordDao", recordDao);
        this.recordDao = recordDao;
    }
}
