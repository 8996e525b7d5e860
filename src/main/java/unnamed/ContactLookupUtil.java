/*
 * Serialises a looked-up contact into JSON and places it in the fragment of a platform contact
 * lookup URI of the encoded form. buildContactLookupUri builds the outer object and a map keyed by
 * data mimetype, and phoneNumberToJson plus the two static type-code maps fill in the rows.
 * ResponseToCallInfoConverter calls it to fill the result's URI and also reads PHONE_TYPE_LABELS
 * for its label code.
 */
package unnamed;

import android.provider.ContactsContract;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds an encoded contact lookup URI from a call info lookup result. */
final class ContactLookupUtil {
    private static final ImmutableMap<PostalAddressType, Integer> POSTAL_TYPE_LABELS;
    /**
     * Maps each PhoneType to the integer written as data2. Types missing from the map, such as
     * UNRECOGNIZED, have no entry.
     */
    static final ImmutableMap<PhoneType, Integer> PHONE_TYPE_LABELS;

    static String buildContactLookupUri(ContactInfo3 contactInfo3, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Both the top-level display name and the name row are added only for a non-empty name.
        if (!contactInfo3.name.isEmpty()) {
            jSONObject.put("display_name", contactInfo3.name);
        }
        int legacyFlag = ProtoBundles.toLegacyFlag(contactInfo3.flags);
        if (legacyFlag != 0 && legacyFlag == 4) {
            jSONObject.put("display_name_source", 30);
        }
        JSONObject jSONObject2 = new JSONObject();
        if (!contactInfo3.name.isEmpty()) {
            jSONObject2.put("vnd.android.cursor.item/name", new JSONObject().put("data1", contactInfo3.name).put("data2", contactInfo3.name));
        }
        // Only the first phone is used; when there is none, a number-only entry is built from str.
        if (contactInfo3.phones.size() > 0) {
            jSONObject2.put("vnd.android.cursor.item/phone_v2", new JSONArray().put(phoneNumberToJson((PhoneNumber3) contactInfo3.phones.get(0))));
        } else {
            // The fallback row is a PhoneNumber3 that holds only str, with its type left at the
            // default. If that type has no entry in PHONE_TYPE_LABELS, data2 is left out.
            JSONArray jSONArray = new JSONArray();
            MessageBuilder builder = (MessageBuilder) PhoneNumber3.DEFAULT_INSTANCE.newBuilder();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            PhoneNumber3 phoneNumber3 = (PhoneNumber3) builder.message;
            if (str == null) {
                throw new NullPointerException();
            }
            phoneNumber3.number = str;
            jSONObject2.put("vnd.android.cursor.item/phone_v2", jSONArray.put(phoneNumberToJson((PhoneNumber3) builder.build())));
        }
        if (contactInfo3.emails.size() > 0) {
            JSONArray jSONArray = new JSONArray();
            LabelMessage labelMessage = (LabelMessage) contactInfo3.emails.get(0);
            JSONObject put = new JSONObject().put("data1", labelMessage.summary);
            PostalAddressType forNumber = PostalAddressType.forNumber(labelMessage.amount);
            put.putOpt("data2", ContactLookupUtil.POSTAL_TYPE_LABELS.get(forNumber == null ? PostalAddressType.UNRECOGNIZED : forNumber));
            jSONObject2.putOpt("vnd.android.cursor.item/postal-address_v2", jSONArray.put(put));
        }

        if (contactInfo3.addresses.size() > 0) {
            jSONObject2.put("vnd.android.cursor.item/website", new JSONArray().put(new JSONObject().put("data1", ((DisplayName) contactInfo3.addresses.get(0)).text)));
        }
        // The JSON becomes the fragment of CONTENT_LOOKUP_URI/encoded, and the directory parameter
        // is Integer.MAX_VALUE written out as 2147483647. JSONObject.put returns the same object,
        // so this call nests the contact map into jSONObject before toString.
        return ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendPath("encoded").encodedFragment(jSONObject.put("vnd.android.cursor.item/contact", jSONObject2).toString()).appendQueryParameter("directory", String.valueOf(Integer.MAX_VALUE)).build().toString();
    }

    /**
     * Returns {data1: number, data2: code}, and putOpt skips data2 when the map has no code. For
     * example, WORK gives data2 = 3, while UNRECOGNIZED gives no data2.
     */
    private static JSONObject phoneNumberToJson(PhoneNumber3 phoneNumber3) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("data1", phoneNumber3.number);
        PhoneType forNumber = PhoneType.forNumber(phoneNumber3.type);
        jSONObject.putOpt("data2", PHONE_TYPE_LABELS.get(forNumber == null ? PhoneType.UNRECOGNIZED : forNumber));
        return jSONObject;
    }

    static {
        // Both maps are built once, at class load.
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        builder.put(PhoneType.HOME, Integer.valueOf(1));
        builder.put(PhoneType.WORK, Integer.valueOf(3));
        builder.put(PhoneType.MOBILE, Integer.valueOf(2));
        builder.put(PhoneType.FAX_HOME, Integer.valueOf(5));
        builder.put(PhoneType.FAX_WORK, Integer.valueOf(4));
        builder.put(PhoneType.OTHER_FAX, Integer.valueOf(13));
        builder.put(PhoneType.PAGER, Integer.valueOf(6));
        builder.put(PhoneType.WORK_MOBILE, Integer.valueOf(17));
        builder.put(PhoneType.WORK_PAGER, Integer.valueOf(18));
        builder.put(PhoneType.MAIN, Integer.valueOf(12));
        builder.put(PhoneType.OTHER, Integer.valueOf(7));
        PHONE_TYPE_LABELS = builder.build();
        ImmutableMapBuilder builder2 = new ImmutableMapBuilder();
        builder2.put(PostalAddressType.HOME, Integer.valueOf(1));
        builder2.put(PostalAddressType.WORK, Integer.valueOf(2));
        builder2.put(PostalAddressType.OTHER, Integer.valueOf(3));
        POSTAL_TYPE_LABELS = builder2.build();
    }
}
