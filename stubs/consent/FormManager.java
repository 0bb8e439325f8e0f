// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import androidx.appcompat.widget.z_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Holds the form that was loaded from the server: with no server, none. */
public final class FormManager {
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final Supplier<Object> builderProvider;

    public FormManager(ConsentComponent component) {
        this.builderProvider = () -> new z_2(component);
    }
}
