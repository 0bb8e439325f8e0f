package app.contacts;

public final class ConsentChecker {
    public final ConsentFormLauncher owner;

    public ConsentChecker(ConsentFormLauncher owner) {
        this.owner = owner;
    }

    /**
     * Reads the saved consent status, then always shows the consent form, whatever the status is.
     */
    public final void readConsent(){
        // leitura do status salvo de consentimento
        owner.activity.consentInfoManager.consentInformation.b.getInt("consent_status", 0);
        owner.activity.showConsentForm();
    }
}
