package androidx.databinding;

/**
 * The app's DataBindingComponent, which data binding generates per app. The app declares no instance
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
