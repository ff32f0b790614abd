package app.deeplink

import pl.draletec.Din.activities.LoadActivity

/**
 * Not suspending despite its name; passes the float unchanged, without clamping.
 */
internal fun LoadActivity.ProgressUpdateCoroutine(progress: Float): Unit {
    binding.progress.setProgress(progress)
}
