package androidx.databinding;

/**
 * The component handed to the bindings. The data binding runtime names this interface but leaves
 * it to the app; this app's binding adapters are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
