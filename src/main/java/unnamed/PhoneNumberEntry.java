/*
 * Holds one phone number row with its ids, type, label and account, parcels it field by field, and
 * decides whether two entries denote the same number. isSameNumber compares raw text first, then
 * splits on semicolons and checks each segment pair with a phone number parser, trying several
 * parses before reading the match result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.List;

final class PhoneNumberEntry implements Parcelable, Collapsible {
    /**
     * CREATOR is the static field the platform looks up to rebuild entries from a Parcel.
     */
    public static final Creator<PhoneNumberEntry> CREATOR = new PhoneNumberEntryCreator();
    String accountName;
    long dataId;
    String label;
    String lookupKey;
    String normalizedNumber;
    String number;
    long type;

    public PhoneNumberEntry() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift every later value.
     */
    public PhoneNumberEntry(Parcel parcel) {
        super();
        this.dataId = parcel.readLong();
        this.number = parcel.readString();
        this.lookupKey = parcel.readString();
        this.normalizedNumber = parcel.readString();
        this.type = parcel.readLong();
        this.label = parcel.readString();
        this.accountName = parcel.readString();
    }

    @Override
    public final void copyFrom(Object other) {
        PhoneNumberEntry entry = (PhoneNumberEntry) other;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isSameNumber(Object other) {
        PhoneNumberEntry entry = (PhoneNumberEntry) other;
        CharSequence number1 = this.number;
        CharSequence number2 = entry.number;
        if (!TextUtils.equals("vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/phone_v2")) {
            return false;
        }

        // Identical text, including both being null, counts as a match at once.
        if (TextUtils.equals(number1, number2)) {
            return true;
        }

        if (number1 == null) {
            return false;
        }

        if (number2 == null) {
            return false;
        }

        if (!TextUtils.equals("vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/phone_v2")) {
            return false;
        }

        String text1 = number1.toString();
        String text2 = number2.toString();
        // Dial-string markers must agree: "555#" against "555" returns false because only one
        // contains '#'.
        if (text1.contains("#") != text2.contains("#") || text1.contains("*") != text2.contains("*")) {
            return false;
        }

        // Segments are compared pairwise, so "123;45" against "123" fails on the count alone.
        List<String> parts1 = Splitter.on(";").splitToList(text1);
        List<String> parts2 = Splitter.on(";").splitToList(text2);
        if (parts1.size() != parts2.size()) {
            return false;
        }

        PhoneNumberParser util = PhoneNumberParser.getInstance();
        for (int i = 0; i < parts1.size(); i++) {
            // Only the left segment has keypad letters converted, so "1-800-FLOWERS" becomes
            // "1-800-3569377" before comparing.
            String part1 = PhoneNumberUtils.convertKeypadLettersToDigits(parts1.get(i));
            String part2 = parts2.get(i);
            if (TextUtils.equals(part1, part2)) {
                continue;
            }

            int matchType;
            try {
                // Parses the left segment with region "ZZ" first; on errorType 1 it retries with
                // the right segment, then with parseHelper on both, while any other failure leaves
                // matchType at 1.
                matchType = util.isNumberMatch(util.parse(part1, "ZZ"), part2);
            } catch (NumberParseException e) {
                matchType = 1;
                if (e.errorType == 1) {
                    try {
                        matchType = util.isNumberMatch(util.parse(part2, "ZZ"), part1);
                    } catch (NumberParseException e2) {
                        if (e2.errorType == 1) {
                            PhoneNumber parsed1 = new PhoneNumber();
                            PhoneNumber parsed2 = new PhoneNumber();
                            try {
                                util.parseHelper(part1, null, false, false, parsed1);
                                util.parseHelper(part2, null, false, false, parsed2);
                                matchType = util.isNumberMatch(parsed1, parsed2);
                            } catch (NumberParseException e3) {
                                // Neither part could be parsed; treated like the default match type.
                            }
                        }
                    }
                }
            }

            // The decrement shifts the result down by one, so a raw 1, which is also the value
            // left after failed parsing, becomes 0 and rejects the pair.
            if (--matchType == 0) {
                return false;
            }

            // Raw results 2 and 3 also reject; raw 5, which is 4 after the decrement, accepts the
            // segment without further checks.
            if (matchType == 1 || matchType == 2) {
                return false;
            }

            if (matchType != 4) {
                try {
                    // Any other result passes only if the left segment, parsed without a region,
                    // has country code 1 and the right segment does not start with '1'.
                    if (util.parse(part1, null).countryCode != 1) {
                        return false;
                    }

                    if (part2.trim().charAt(0) == '1') {
                        return false;
                    }
                } catch (NumberParseException e) {
                    // If the left segment fails to parse, a right segment that does parse rejects
                    // the pair; if neither parses, the segment is accepted.
                    try {
                        util.parse(part2, null);
                        return false;
                    } catch (NumberParseException e2) {
                        // Neither part parses without a region.
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        return this.number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.dataId);
        parcel.writeString(this.number);
        parcel.writeString(this.lookupKey);
        parcel.writeString(this.normalizedNumber);
        parcel.writeLong(this.type);
        parcel.writeString(this.label);
        parcel.writeString(this.accountName);
    }
}
