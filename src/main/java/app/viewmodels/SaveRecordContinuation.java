package app.viewmodels;

@hlZxIRFdSkKNUponAWbN.cDPtBUtOCVNkfEeZAnpy_2(c = "pl.draletec.Din.viewmodels.GameViewModel", f = "GameViewModel.kt", l = 72, m = "saveRecord")
public final class SaveRecordContinuation extends hlZxIRFdSkKNUponAWbN.KNPUTRkQXKVjETsxZhol_2 {
    public Object result;
    public int label;
    public GameViewModel owner;
    public final GameViewModel repository;

    /**
     * Keeps the view model to re-enter; callback is the caller's continuation, handed to the base
     * class.
     */
    public SaveRecordContinuation(GameViewModel gameViewModel, tTxVkbwWCUTgnybrWhNz.XUJhrFTBvYxTxgDsMcVC_2<? super SaveRecordContinuation> callback) {
        super((tTxVkbwWCUTgnybrWhNz.XUJhrFTBvYxTxgDsMcVC_2) callback);
        this.repository = gameViewModel;
    }

    @Override
    public final Object KAhXinnPxNOjmwgmjkrF(Object obj) {
        this.result = obj;
        // Ustawia bit wznowienia przed ponownym wywołaniem funkcji.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so playRound can resume from label.
        return GameViewModel.playRound(this.repository, this);
    }
}
