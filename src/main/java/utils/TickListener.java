/*
 * Callback run on each clock tick, with no arguments and no result.
 */
package utils;

public interface TickListener {

    void onTick();
}
