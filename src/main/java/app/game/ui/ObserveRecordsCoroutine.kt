/*
 * Shows each records list emitted by the fragment's view model in its recycler list, rebuilding
 * the layout manager and adapter every time.
 */
package app.game.ui

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import adapters.RecordsAdapter
import app.viewmodels.RecordsViewModel
import entity.Record
import lifecycle.launchAndRepeatWithViewLifecycle
import pl.draletec.Din.fragments.RecordsFragment

suspend fun RecordsFragment.showRecords(
    list: MutableList<Record>
) {
    // The !! throws if binding is null.
    binding!!.recordsList.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = RecordsAdapter(list)
    }
}
/**
 * collectLatest cancels any unfinished showRecords call when a newer list arrives.
 */
fun RecordsFragment.observeRecords() = viewLifecycleOwner.launchAndRepeatWithViewLifecycle {
    (viewModel.value as RecordsViewModel).recordsFlow.collectLatest(this@observeRecords::showRecords)
}
