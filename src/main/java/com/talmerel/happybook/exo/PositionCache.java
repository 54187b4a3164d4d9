/*
 * Remembers playback positions per URL in memory, keyed by the URL's hash code; an empty or null
 * URL reads as 0 and is never stored.
 */
package com.talmerel.happybook.exo;

import android.text.TextUtils;

import androidx.collection.LruCache;

public class PositionCache extends PositionStorage {

    /**
     * Static, so every instance shares one cache of at most 100 entries, dropping the least
     * recently used.
     */
    private static final LruCache<Integer, Long> cache = new LruCache<>(100);

    @Override
    public long getPosition(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0L;
        }
        Long position = cache.get(url.hashCode());
        return position == null ? 0L : position;
    }

    @Override
    public void putPosition(String url, long position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A zero position removes the entry, which reads back the same as never stored.
        if (position == 0) {
            remove(url);
        } else {
            cache.put(url.hashCode(), position);
        }
    }

    public void clear() {
        cache.evictAll();
    }

    public void remove(String url) {
        cache.remove(url.hashCode());
    }

}
