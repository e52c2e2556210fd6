/*
 * Adds one accessor exposing a raw Map to ValueStore.
 */
package unnamed;

import java.util.Map;

public interface MapSource extends ValueStore {
    Map getMap();
}
