// Stand-in for the remote-config SDK's task helpers: a task runs on an executor and tells its listeners.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class TaskUtils {

    private TaskUtils() {
    }

    public static Task execute(Executor executor, Runnable work) {
        Task task = new Task();
        executor.execute(() -> {
            work.run();
            task.finish(null);
        });
        return task;
    }

    public static Task complete(Object result) {
        Task task = new Task();
        task.finish(result);
        return task;
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    public static final class Task {
        private final FutureTask<Object> done = new FutureTask<>(() -> null);
        public volatile Object result;

        synchronized void finish(Object value) {
            result = value;
            done.run();
            notifyAll();
        }

        public boolean isComplete() {
            return done.isDone();
        }

        public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
            executor.execute(() -> {
                synchronized (this) {
                    while (!isComplete()) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                listener.onComplete(this);
            });
            return this;
        }
    }
}
