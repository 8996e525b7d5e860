/*
 * Exposes seven dependency getters; getEventLogger and getSpamSettings share their names and
 * return types with SpamPromoEntryPoint.
 */
package unnamed;

public interface SpamPromoComponent {

    ContactEventLogger getEventLogger();

    BlockedNumbersHelper getBlockedNumbersHelper();

    CarrierCapabilities getSpamSettings();

    ListeningExecutorService getBusinessMessagingSettings();

    FilteredNumberWriter getCallLogPromoHelper();

    FlagReader getUserActionLogger();

    ThemeAwareRegistry getBuildChannel();
}
