/*
 * Reuses ListConfig unchanged as a separate type for the source configuration.
 */
package config;

public final class SourceConfig extends ListConfig {
}
