package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates: the app declares no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
