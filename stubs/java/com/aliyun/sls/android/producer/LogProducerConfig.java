// Stand-in for the Aliyun SLS Android producer (com.aliyun.sls.android.producer, not served by
// any registry). Nothing is sent anywhere: LogProducerClient keeps the logs in a small file under
// the app's files dir.
// Where the logs would go. Only the logstore name is used here: it names the local file.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {

    private final String logstore;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret) {
        this.logstore = logstore;
    }

    public String getLogstore() {
        return logstore;
    }
}
