package unnamed;

/**
 * Holds only the logger shared by ShouldAnnounceCallable and DisplayNameLookupCallable.
 */
public final class CallAnnouncerInternalProducerModule {
    public static final sgt logger = sgt.g("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule");
}
