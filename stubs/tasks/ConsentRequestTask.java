// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package tasks;

import android.app.Activity;

import callbacks.FormErrorCallback;

import consent.FormWebView;
import consent.JsBridge;
import consent.Threads;

import executors.ExecutorHolder;

import internal.WebClientConfig;

import k3.c_2;

import o2.j_2;

import request.RequestParameters;

/**
 * Updates the consent information: there is no server to ask, so the stored status stays. Then,
 * on the main thread, a new form is handed to the listener.
 */
public final class ConsentRequestTask implements Runnable {
    public final Activity activity;
    public final c_2 listener;

    public ConsentRequestTask(ExecutorHolder executors, Activity activity, RequestParameters parameters,
                              c_2 listener, FormErrorCallback errorCallback) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Threads.mainHandler.post(() -> listener.b(new j_2(activity.getApplication(),
                new FormWebView(new JsBridge(activity), Threads.mainHandler, new WebClientConfig()))));
    }
}
