/*
 * Column projection for phone data queries; ClearVoicemailTask reads indexes 1 and 2.
 */
package unnamed;

public final class PhoneQuery {
    public static final String[] PHONE_PROJECTION = {"_id", "data4", "data1"};
}
