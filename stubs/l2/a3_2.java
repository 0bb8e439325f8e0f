// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class a3_2 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
