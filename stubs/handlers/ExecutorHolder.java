// Stand-in for the remote-config SDK's shared background executor.
package handlers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public static final Executor INSTANCE = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
