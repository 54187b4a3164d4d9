// Stand-in for the Aliyun SLS Android producer (com.aliyun.sls.android.producer, not served by
// any registry). Nothing is sent anywhere: LogProducerClient keeps the logs in a small file under
// the app's files dir.
// One log record: string fields by key.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
