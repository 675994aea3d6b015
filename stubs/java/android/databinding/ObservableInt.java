/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: an observable int that notifies its callbacks when set to another value.
 */
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
