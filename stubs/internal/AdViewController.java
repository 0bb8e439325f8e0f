// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package internal;

/** adManager stays null: no ad was loaded, so there is nothing to pause, resume or destroy. */
public final class AdViewController {
    public AdManagerBinder adManager;
}
