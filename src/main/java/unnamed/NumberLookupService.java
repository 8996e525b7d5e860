package unnamed;

/** Looks up what is known of a phone number (a business behind it) for the given SIM country. */
public interface NumberLookupService {
  ListenableFuture lookup(String number, String countryCode);
}
