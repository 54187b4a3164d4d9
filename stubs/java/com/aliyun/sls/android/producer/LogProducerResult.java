// Stand-in for the Aliyun SLS Android producer (com.aliyun.sls.android.producer, not served by
// any registry). Nothing is sent anywhere: LogProducerClient keeps the logs in a small file under
// the app's files dir.
// The result of storing a log.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK(0),
    LOG_PRODUCER_INVALID(1),
    LOG_PRODUCER_WRITE_ERROR(2);

    private final int code;

    LogProducerResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The result with this code; an unknown code counts as LOG_PRODUCER_INVALID. */
    public static LogProducerResult fromInt(int code) {
        for (LogProducerResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return LOG_PRODUCER_INVALID;
    }
}
