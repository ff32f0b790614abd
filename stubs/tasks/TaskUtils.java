// Stand-in for the remote-config SDK's task helpers: a task runs on an executor and tells its listeners.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.CountDownLatch;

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
        private final CountDownLatch done = new CountDownLatch(1);
        public volatile Object result;

        void finish(Object value) {
            result = value;
            done.countDown();
        }

        public boolean isComplete() {
            return done.getCount() == 0;
        }

        public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
            executor.execute(() -> {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    return;
                }
                listener.onComplete(this);
            });
            return this;
        }
    }
}
