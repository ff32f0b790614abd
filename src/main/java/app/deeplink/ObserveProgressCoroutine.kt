package app.deeplink

import lifecycle.runInLifecycle
import pl.draletec.Din.activities.LoadActivity

/**
 * Suspending entry point, so callers must invoke it from a coroutine.
 */
internal suspend fun LoadActivity.observeProgress(): Unit {
    // Progress is collected inside a block bound to this activity's lifecycle
    runInLifecycle(this) { collectProgress() }
}
