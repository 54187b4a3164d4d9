/*
 * Generic callback interface delivering a single typed value through onValue.
 */
package com.talmerel.happybook.bridge;

public interface OnReturnValue<T> {
    void onValue(T value);
}
