/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: an observable float that notifies its callbacks when set to another value.
 */
package android.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
