package app.viewmodels

class UpdateListCoroutine(private val viewModel: RecordsViewModel) {
    suspend operator fun invoke() {
        // Suspends until the dao answers, then overwrites progress with that result.
        viewModel.progress.value = viewModel.recordRepository.dao.source()
    }
}
