package app.config;

import checks.KeyMatcher;

public final class RecordStore {

    public final records.RecordDao recordDao;

    /**
     * The DAO goes through a null check before it is stored.
     */
    public RecordStore(records.RecordDao recordDao) {
        KeyMatcher.checkNotNull("recordDao", recordDao);
        this.recordDao = recordDao;
    }
}
