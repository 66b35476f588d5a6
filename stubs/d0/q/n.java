// Stands in for androidx.lifecycle.MutableLiveData under its R8 name: k = setValue, i = postValue.
package d0.q;

import androidx.lifecycle.MutableLiveData;

public class n<T> extends MutableLiveData<T> {
    public n() {
        super();
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
