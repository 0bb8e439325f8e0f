/*
 * Implements b_2 with no behaviour; the int argument is ignored.
 */
package app.contacts;

import u1.b_2;

public final class EmptyCallback implements b_2 {
    public EmptyCallback(int i) {
    }
}
