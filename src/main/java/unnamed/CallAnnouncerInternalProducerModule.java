/*
 * Holds the logger shared by ShouldAnnounceCallable and DisplayNameLookupCallable.
 */
package unnamed;

public final class CallAnnouncerInternalProducerModule {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule");
}
