/*
 * Holds the process-wide list and source configs as static singletons shared by every caller.
 */
package config;

public final class ConfigStore {

    public static final ListConfig listConfig = new ListConfig();

    public static final SourceConfig sourceConfig = new SourceConfig();
}
