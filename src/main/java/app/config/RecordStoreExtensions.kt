/*
 * Saves a record through the store's dao, suspending until it returns.
 */
package app.config

import entity.Record

suspend fun RecordStore.insert(record: Record) = dao.insert(record)
