/*
 * Wraps a Clock so that a posted task can tick it.
 */
package ticker;

import clock.Clock;

public final class TickTask {

    public final Clock clock;

    public TickTask(Clock clock) {
        this.clock = clock;
    }
}
