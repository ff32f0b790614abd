package app.deeplink

import flows.collectEach
import pl.draletec.Din.activities.LoadActivity

internal suspend fun LoadActivity.ProgressCollectCoroutine(): Unit {
    // Every value from progressFlow is passed, unconverted, to the view update.
    collectEach(viewModel.progressFlow) { progress -> ProgressUpdateCoroutine(progress) }
}
