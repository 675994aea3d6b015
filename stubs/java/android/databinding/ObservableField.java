/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: an observable reference that notifies its callbacks when set to another object.
 */
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
