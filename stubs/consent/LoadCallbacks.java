// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import callbacks.FormErrorCallback;

import k3.c_2;

/** The listeners waiting for a form's page to load. */
public final class LoadCallbacks {
    public final c_2 listener;
    public final FormErrorCallback errorCallback;

    public LoadCallbacks(c_2 listener, FormErrorCallback errorCallback) {
        this.listener = listener;
        this.errorCallback = errorCallback;
    }
}
