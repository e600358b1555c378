// Stand-in for the unserved androidx.databinding runtime: ObservableField.
package androidx.databinding;

import java.io.Serializable;

/**
 * A single observable value. set() with a different value notifies the callbacks with property
 * id 0, which the bindings' onChange methods test for.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;

    private T mValue;

    /**
     * Unlike the real class, no constructor here takes dependency Observables whose changes would
     * re-notify this field.
     */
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
