// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

import android.os.Parcel;
import android.os.RemoteException;

/** An app open ad's remote side: with no ad service, a call is dropped. */
public class a_2 {
    public final Parcel W() {
        return Parcel.obtain();
    }

    public final void Y(Parcel parcel, int code) throws RemoteException {
        parcel.recycle();
    }
}
