package app.deeplink

import pl.draletec.Din.activities.LoadActivity

/**
 * Not suspending unlike its caller; passes the float unchanged, without clamping.
 */
internal fun LoadActivity.showProgress(progress: Float): Unit {
    binding.progress.setProgress(progress)
}
