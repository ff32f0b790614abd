package app.viewmodels

class UpdateListCoroutine(private val viewModel: RecordsViewModel) {
    suspend operator fun invoke() {
        // Suspends until the dao answers, then overwrites records with that result.
        viewModel.records.value = viewModel.recordRepository.dao.allRecords()
    }
}
