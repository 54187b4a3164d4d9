// Stand-in for the Aliyun SLS Android producer (com.aliyun.sls.android.producer, not served by
// any registry). Nothing is sent anywhere: LogProducerClient keeps the logs in a small file under
// the app's files dir.
// Each log is appended as one JSON line to files/sls/<logstore>.log. Past MAX_FILE_BYTES the file
// moves to <logstore>.log.1 (replacing the older one) and a new file starts, so at most two files
// are kept. The callback hears the result of every addLog.
package com.aliyun.sls.android.producer;

import android.app.Application;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class LogProducerClient {

    static final long MAX_FILE_BYTES = 256 * 1024;

    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /** Stores the log; flush is accepted for the real client's sake, every log is written at once. */
    public synchronized LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return answer(LogProducerResult.LOG_PRODUCER_INVALID, "log is null", 0);
        }
        byte[] line = (new JSONObject(log.getContent()).toString() + "\n")
                .getBytes(StandardCharsets.UTF_8);
        try {
            File file = logFile();
            if (file.length() + line.length > MAX_FILE_BYTES) {
                File old = new File(file.getPath() + ".1");
                if ((old.exists() && !old.delete()) || !file.renameTo(old)) {
                    throw new IOException("cannot roll " + file);
                }
            }
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(line);
            }
        } catch (IOException e) {
            return answer(LogProducerResult.LOG_PRODUCER_WRITE_ERROR, e.getMessage(), 0);
        }
        return answer(LogProducerResult.LOG_PRODUCER_OK, "", line.length);
    }

    private LogProducerResult answer(LogProducerResult result, String errorMessage, int bytes) {
        if (callback != null) {
            callback.onCall(result.getCode(), "", errorMessage, bytes, bytes);
        }
        return result;
    }

    private File logFile() throws IOException {
        Application app = currentApplication();
        if (app == null) {
            throw new IOException("no application to keep logs in");
        }
        File dir = new File(app.getFilesDir(), "sls");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, config.getLogstore() + ".log");
    }

    /** The running app; the callers give no Context, so it is asked of the framework. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
