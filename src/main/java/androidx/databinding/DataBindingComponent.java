package androidx.databinding;

/**
 * The app's binding component. Its layouts use no binding adapters, so it declares no getters;
 * the binding classes and DataBindingUtil pass it on, usually as null.
 */
public interface DataBindingComponent {
}
