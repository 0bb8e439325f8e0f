package app.model;

/**
 * One contact row of the cache tables and of TabAll. id holds the row ID as the reader left it:
 * text from ContactRepository, a number from ContactLookup.
 */
public final class ContactEntry {
    public Object id;
    public String name;
    public String number;
    public String image;

    public ContactEntry() {
    }

    public ContactEntry(String name, String number, String image) {
        this.name = name;
        this.number = number;
        this.image = image;
    }
}
