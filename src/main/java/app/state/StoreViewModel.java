/*
 * When the ViewModel is cleared, passes each of the first c entries of store.b to c_2.h, nulls
 * those slots and resets the count to zero.
 */
package app.state;

import androidx.activity.c_2;
import androidx.lifecycle.ViewModel;

import g3.e_2;

import k.k_2;

public final class StoreViewModel extends ViewModel {
    public static final e_2 defaultConfig = new e_2(14, 0);
    public final k_2 store = new k_2();

    // Releases the stored entries and empties the store
    @Override
    public final void onCleared() {
        k_2 store = this.store;
        // The count is read once, so both loops cover the same entries before c is reset.
        int size = store.c;
        for (int i = 0; i < size; i++) {
            c_2.h(store.b[i]);
        }
        Object[] values = store.b;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        store.c = 0;
    }
}
