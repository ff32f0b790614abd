package callback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/** Resumes the waiting coroutine with the first result; later results are dropped. */
public final class ResultCallback<T> implements Callback<T> {

    public final Continuation<? super T> continuation;
    private final AtomicBoolean resumed = new AtomicBoolean(false);

    public ResultCallback(Continuation<? super T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(T result) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }
}
