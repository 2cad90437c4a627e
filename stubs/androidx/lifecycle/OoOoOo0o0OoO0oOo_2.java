// Stand-in for an obfuscated lifecycle registry: it keeps the events in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class OoOoOo0o0OoO0oOo_2 {

    public final List<oOoOoOo0oO0oO0o0_2> events = new ArrayList<>();

    public void oOoOoOo0O0O0oO0o(oOoOoOo0oO0oO0o0_2 event) {
        events.add(event);
    }
}
