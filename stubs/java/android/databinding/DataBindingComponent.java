/*
 * Stand-in for the DataBindingComponent that the data-binding compiler generates in the app; no
 * such compiler runs here. The app's binding adapters are static, so the component has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
