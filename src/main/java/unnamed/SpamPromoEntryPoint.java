/*
 * Entry point exposing the event logger and spam settings objects.
 */
package unnamed;

public interface SpamPromoEntryPoint {

    ContactEventLogger getEventLogger();

    CarrierCapabilities getSpamSettings();
}
