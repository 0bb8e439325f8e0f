package androidx.activity;

import app.contacts.FilterRepository;
import app.contacts.RefreshTask;

import com.Valrolio.morcontactsmig.MorContactsMig;

import consent.ConsentException;
import consent.FormController;

/**
 * A piece of work posted to the main thread; kind picks what it does with its target.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // The first-run import, on the loading task's first tick. Cancelling the task
                // first means a tick that was already posted finds it cancelled and does nothing.
                RefreshTask task = (RefreshTask) this.target;
                if (!task.cancel()) {
                    return;
                }
                MorContactsMig mig = task.activity;
                FilterRepository filters = mig.contactDb;
                filters.openWritable();
                for (int table = 1; table <= 4; table++) {
                    filters.seedFilters(table);
                }
                MorContactsMig.importMedContacts(mig);
                MorContactsMig.importIamContacts(mig);
                MorContactsMig.importInwiContacts(mig);
                MorContactsMig.importFixContacts(mig);
                MorContactsMig.saveAllContactsToDb(mig);
                MorContactsMig.cacheOtherContacts(mig);
                // firstRun stays set for this session, so the long-press hints still show.
                (mig.prefEditor = mig.prefsFirstRun.edit()).putBoolean("frstrn", false);
                mig.prefEditor.commit();
                // onCreate already highlighted the "other" list.
                mig.selectedOption = 2;
                mig.saveSelectedOption(2);
                mig.fillCachedList(2, mig.listContacts);
                mig.loadingDialog.dismiss();
                return;
            case 16:
                // The consent form did not report its load within 10 s: its pending callbacks
                // are dropped and the load fails.
                if (((FormController) this.target).pendingCallback.getAndSet(null) != null) {
                    new ConsentException("Web view timed out.", 4).asError();
                }
                return;
        }
    }
}
