package app.config

import entity.Record

suspend fun RecordStore.insert(record: Record) = recordDao.insert(record)
