package androidx.databinding;

/**
 * The component handed to bindings. No binding here calls an instance binding adapter, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
