package android.databinding;

/**
 * The bindings' component: the app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
