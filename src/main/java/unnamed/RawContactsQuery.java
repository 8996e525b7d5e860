package unnamed;

/** Logger and projection used to filter out contacts from excluded account types. */
final class RawContactsQuery {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/impl/RawContactsAccountTypeFilter");

  /**
   * The merge filter reads column index 0, so contact_id must stay first.
   */
  public static final String[] CONTACT_ID_PROJECTION = new String[] {"contact_id"};
}
