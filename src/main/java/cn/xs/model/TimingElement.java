/*
 * Records named events with their wall-clock time, in the order they arrive, and renders them as
 * JSON. outputResultPretty builds the JSON by hand with the elapsed time for each step.
 * outputResult serializes the raw list through the shared Gson.
 */
package cn.xs.model;

import com.rallavex.core.node.api.ProxyServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimingElement {

    /**
     * The list is synchronized so that addElement can be called from several threads.
     */
    private final List<TimedElement> timingList = Collections.synchronizedList(new ArrayList<>());

    public void addElement(String event) {
        this.timingList.add(new TimedElement(event, System.currentTimeMillis()));
    }

    /**
     * Each "el" value is the gap since the previous event, and the first is 0: events at 1000,
     * 1030 and 1100 ms give 0, 30 and 70. startTime only marks whether the first element has been
     * seen. An empty list yields {"times":[] }.
     */
    public String outputResultPretty() {
        long startTime = 0;
        long lastTime = 0;
        StringBuffer sb = new StringBuffer();
        sb.append("{\"times\":[");
        for (TimedElement te : timingList) {
            if (startTime == 0) {
                startTime = lastTime = te.getTime();
            } else {
                sb.append(",");
            }
            sb.append(new StringBuilder("{ \"ev\":\"").append(te.getEvent()).append("\", \"el\":\"").append(te.getTime() - lastTime).append("\" }").toString());
            lastTime = te.getTime();
        }
        sb.append("] }");
        return sb.toString();
    }

    public String outputResult() {
        return ProxyServer.getGson().toJson(timingList);
    }

    public class TimedElement {
        private final String event;
        private final Long time;

        public TimedElement(String event, Long time) {
            this.event = event;
            this.time = time;
        }

        public String getEvent() {
            return event;
        }

        public Long getTime() {
            return time;
        }
    }
}
