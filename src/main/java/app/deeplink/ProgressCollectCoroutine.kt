/*
 * Suspends while collecting the view model's progress flow, forwarding each value to showProgress.
 */
package app.deeplink

import pl.draletec.Din.activities.LoadActivity

internal suspend fun LoadActivity.collectProgress(): Unit {
    viewModel.progressFlow.collect { progress -> showProgress(progress) }
}
