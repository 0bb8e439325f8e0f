package app.contacts;

/**
 * One row of a filter table: its ID and the number prefix.
 */
public final class FilterEntry {
    public String id;
    public String filter;
}
