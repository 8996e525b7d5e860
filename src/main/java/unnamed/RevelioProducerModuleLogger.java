/*
 * Holds one shared logger, tagged with a producer-module class name, that the UI-inhibitor and
 * view-transcript callables write to.
 */
package unnamed;

public final class RevelioProducerModuleLogger {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule$Private");
}
