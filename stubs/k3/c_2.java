// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package k3;

import o2.j_2;

/** Told when a consent form is ready. */
public interface c_2 {
    void b(j_2 form);
}
