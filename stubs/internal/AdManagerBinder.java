// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package internal;

import android.os.RemoteException;

/** The loaded banner's remote side. */
public interface AdManagerBinder {
    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;
}
