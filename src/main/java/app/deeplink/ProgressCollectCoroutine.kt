package app.deeplink

import pl.draletec.Din.activities.LoadActivity

internal suspend fun LoadActivity.ProgressCollectCoroutine(): Unit {
    // Every value from progressFlow is passed, unconverted, to the view update.
    viewModel.progressFlow.collect { progress -> ProgressUpdateCoroutine(progress) }
}
