/*
 * Turns each visibility event into an "onAdVisibilityChanged" call on the target, with isVisible
 * "1" when event.j is true and "0" otherwise.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityListener implements fj2 {
    public final ak3 target;

    public VisibilityListener(ak3 target) {
        this.target = target;
    }

    @Override
    public final void h0(ej2 event) {
        wz2 target = this.target;
        Map map = new HashMap<>();
        map.put("isVisible", true != event.j ? "0" : "1");
        target.t0("onAdVisibilityChanged", map);
    }
}
