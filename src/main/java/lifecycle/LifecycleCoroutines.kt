package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the block each time the owner (a fragment's view) is started, as repeatOnLifecycle does. */
suspend fun runInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

fun LifecycleOwner.launchAndRepeatWithViewLifecycle(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch { runInLifecycle(this@launchAndRepeatWithViewLifecycle, block) }
