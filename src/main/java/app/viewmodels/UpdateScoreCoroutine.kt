package app.viewmodels

class UpdateScoreCoroutine(private val viewModel: MenuViewModel) {
    suspend operator fun invoke() {
        viewModel.scoreBuffer.value =
            viewModel.scoreRepository.prefs.preferences.getInt("score", 0)

        // A null maximum from the dao is shown as zero points.
        viewModel.highestScoreBuffer.value =
            viewModel.recordRepository.dao.highestScore() ?: 0
    }
}
