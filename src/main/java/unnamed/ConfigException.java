/*
 * A checked exception that adds nothing to Exception, so callers must catch or declare it.
 */
package unnamed;

public final class ConfigException extends Exception {
}
