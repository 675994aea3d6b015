/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves. The app's binding adapters are static, so the component has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
