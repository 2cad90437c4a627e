/*
 * Keeps a list of string items and the currently chosen one, which may be null and need not be in
 * the list.
 */
package config;

import java.util.ArrayList;
import java.util.List;

public class ListConfig {

    private final List<String> items = new ArrayList<>();

    private String current;

    /**
     * Returns the live list, so a caller's additions change this config.
     */
    public List<String> getItems() {
        return items;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
