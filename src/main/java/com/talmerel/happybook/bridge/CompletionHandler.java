package com.talmerel.happybook.bridge;

/**
 * 异步js调用 代码可以处理耗时过程 完成后再调用 complete()
 */

public interface CompletionHandler<T> {
    /**
     * Async bridge methods finish through this handler once their work ends.
     */
    void complete();

    void complete(T retValue);

    /**
     * JsApi calls this to report failure when no callback is set.
     */
    void setProgressData(T value);
}
