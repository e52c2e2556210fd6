package androidx.databinding;

/**
 * The app's binding-adapter component (made by the data-binding compiler in a build that runs
 * it): this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
