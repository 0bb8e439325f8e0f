package app.contacts;

/** Interface para definir ações no fechamento do anúncio */
public interface AdFinishedCallback {
    /**
     * Called when the ad closes, fails to show, or is not ready to show.
     */
    void onAdFinished();
}
