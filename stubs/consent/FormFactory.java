// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

public final class FormFactory {
    public final ConsentComponent component;
    public final ConsentFormData formData;

    public FormFactory(ConsentComponent component, ConsentFormData formData) {
        this.component = component;
        this.formData = formData;
    }

    public final Object get() {
        return new FormController(new FormWebViewFactory(component.context), formData);
    }
}
