package app.config;

import checks.KeyMatcher;

public final class RecordStore {

    public final app.dao.RecordDao dao;

    /**
     * The DAO goes through a null check before it is stored.
     */
    public RecordStore(app.dao.RecordDao recordDao) {
        KeyMatcher.checkNotNull("recordDao", recordDao);
        this.dao = recordDao;
    }
}
