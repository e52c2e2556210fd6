/*
 * Mutable analytics event with a name, a fixed timestamp and its own parameter map. Equality and
 * hashing use all three fields, so changing the name or parameters of an event already stored in a
 * hash set or map changes its hash.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent {
    public String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public AnalyticsEvent(String eventName, long timestamp, Map<String, Object> params) {
        this.name = eventName;
        this.timestamp = timestamp;
        // Copies the caller's map so later changes on either side don't affect the other; a null
        // map gives an empty one.
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final AnalyticsEvent clone() {
        // The constructor copies this map again; the parameter values themselves stay shared with
        // the original.
        Map<String, Object> params = new HashMap(this.params);
        return new AnalyticsEvent(this.name, this.timestamp, params);
    }

    public final Object getParam(String key) {
        return this.params.containsKey(key) ? this.params.get(key) : null;
    }

    public final String getName() {
        return this.name;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent event = (AnalyticsEvent) o;
        // Requires a non-null name, because setName(null) makes this throw NullPointerException.
        return this.timestamp != event.timestamp ? false : this.name.equals(event.name) ? this.params.equals(event.params) : false;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParam(String key, Object value) {
        // A null value removes the key, so this setter never stores null and getParam returns null
        // for both missing and removed keys.
        if (value == null) {
            this.params.remove(key);
        } else {
            this.params.put(key, value);
        }
    }

    @Override
    public final int hashCode() {
        // The timestamp is folded to an int by XOR-ing its high and low 32 bits, the same way
        // Long.hashCode does.
        return (((this.name.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{name='" + this.name + "', timestamp=" + this.timestamp + ", params=" + this.params.toString() + "}";
    }

}
