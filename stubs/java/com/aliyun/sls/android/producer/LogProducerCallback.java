// Stand-in for the Aliyun SLS Android producer (com.aliyun.sls.android.producer, not served by
// any registry). Nothing is sent anywhere: LogProducerClient keeps the logs in a small file under
// the app's files dir.
// Told the result of each addLog.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {

    /** resultCode is a LogProducerResult code; logBytes and compressedBytes the stored size. */
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
