/*
 * Base for saving and reading a playback position per URL string.
 */
package com.talmerel.happybook.exo;

public abstract class PositionStorage {

    public abstract long getPosition(String url);

    public abstract void putPosition(String url, long position);
}
