// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor backgroundExecutor = BACKGROUND;
}
