/*
 * Collects the topic, source and entries of one batch that LogTransport turns into the JSON body.
 */
package log.sls.client.request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A batch of log entries for one logstore; each entry is a map of field name to value.
 */
public class LogRequest {
    private final String logStore;
    private String topic = "";
    private String source = "";
    private final List<Map<String, String>> logs = new ArrayList<>();

    public LogRequest(String logStore) {
        this.logStore = logStore;
    }

    public String getLogStore() {
        return logStore;
    }

    public String getTopic() {
        return topic;
    }

    public LogRequest setTopic(String topic) {
        // A null topic is stored as "", so the JSON always carries a string.
        this.topic = topic == null ? "" : topic;
        return this;
    }

    public String getSource() {
        return source;
    }

    public LogRequest setSource(String source) {
        // The same rule holds for source: null becomes "".
        this.source = source == null ? "" : source;
        return this;
    }

    public LogRequest addLog(Map<String, String> log) {
        if (log != null) {
            // The entry is copied, so later changes to the caller's map do not alter the batch. A
            // null entry is ignored.
            logs.add(new LinkedHashMap<>(log));
        }
        return this;
    }

    public List<Map<String, String>> getLogs() {
        // The live list is returned, so additions through it also end up in the sent batch.
        return logs;
    }
}
