package androidx.databinding;

/**
 * The component interface that a data-binding build generates; the app declares no binding adapters
 * that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
