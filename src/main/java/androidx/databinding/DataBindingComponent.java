package androidx.databinding;

/**
 * The component interface of the generated bindings. Empty: the project has no instance binding
 * adapters.
 */
public interface DataBindingComponent {
}
