package unnamed;

/**
 * Looks up business information for the given phone number string.
 */
public interface BusinessInfoLookup {

    sss lookup(String number);
}
