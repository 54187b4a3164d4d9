package com.talmerel.happybook;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData that hands each new value to its observers once: an observer that starts
 * observing later, for example after a configuration change, is not sent the old value again.
 * getValue still returns the latest value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Counts the values set, so each observer can tell whether it has seen the latest one.
     */
    private int version = 0;
    /**
     * The wrapper registered for each observer, so removeObserver can find it.
     */
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        Observer<T> wrapper = new Observer<T>() {
            private int seen = version;

            @Override
            public void onChanged(T value) {
                if (seen != version) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData itself removes the wrapper, for example when the owner is destroyed.
            wrappers.values().remove(observer);
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapper);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        version++;
        super.setValue(value);
    }
}
