package com.talmerel.happybook.http.observer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

/**
 * Resubscribes after a transport failure (no connection, an HTTP error status), up to maxRetries
 * times, waiting delayMillis before each try. An answer the server gave with its own code is
 * passed on at once.
 */
public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Throwable throwable) {
                boolean transport = throwable instanceof IOException || throwable instanceof HttpException;
                if (transport && ++retryCount <= maxRetries) {
                    return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Flowable.error(throwable);
            }
        });
    }
}
