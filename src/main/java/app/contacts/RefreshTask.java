/*
 * Runs on the Timer's thread and only posts a b_2, built with 12 and this task, to the activity's
 * mainHandler, so the work runs on that handler's looper.
 */
package app.contacts;

import androidx.activity.b_2;

import com.Valrolio.morcontactsmig.MorContactsMig;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final MorContactsMig activity;

    public RefreshTask(MorContactsMig activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.mainHandler.post(new b_2(12, this));
    }
}
