package app.viewmodels

class UpdateScoreCoroutine(private val viewModel: MenuViewModel) {
    suspend operator fun invoke() {
        viewModel.scoreBuffer.value =
            viewModel.scoreRepository.prefs.preferences.getInt("score", 0)

        // A null count from the dao is shown as zero plays.
        viewModel.playBuffer.value =
            viewModel.recordRepository.dao.count() ?: 0
    }
}
