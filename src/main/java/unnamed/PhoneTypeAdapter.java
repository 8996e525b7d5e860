/*
 * Adapts a list of PhoneNumberEntry items to list rows, with the base adapter showing each number
 * in text2 and getView putting a phone type label in text1. For types 0 and 19 the label is the
 * entry's own text. For other types it is a string resource chosen by type from one of two tables,
 * and the interaction type fixed at construction picks the table.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

final class PhoneTypeAdapter extends ArrayAdapter<PhoneNumberEntry> {
    /**
     * A value of 2 selects the first label table; any other value selects the second, and a
     * warning is logged unless the value is 1.
     */
    private final int interactionType;

    public PhoneTypeAdapter(Context context, List<PhoneNumberEntry> entries, int interactionType) {
        // Rows inflate from the given layout resource, and the base class writes each item's
        // toString(), which returns its number, into android.R.id.text2.
        super(context, 2131624219, android.R.id.text2, entries);
        this.interactionType = interactionType;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int labelRes;
        // Calling super first reuses or inflates the row and fills text2, so only text1 is set
        // here.
        View view = super.getView(position, convertView, parent);
        PhoneNumberEntry item = this.getItem(position);
        // The item's fields are read below, so it is checked for null first, with position passed
        // for the message.
        Preconditions.checkNotNull(item, "Null item at position: %d", position);
        TextView typeView = (TextView) view.findViewById(android.R.id.text1);
        // The stored long type is narrowed to int; the switch cases cover 1 to 20, and any other
        // value takes the default resource.
        Integer type = Integer.valueOf((int) item.type);
        CharSequence label = item.label;
        int interactionType = this.interactionType;
        Context context = this.getContext();
        // Dereferencing the context makes a null one fail here, before its resources are read
        // below.
        context.getClass();
        // Types 0 and 19 show the entry's own label, and a null label is shown as empty text
        // rather than a resource.
        if (type.intValue() == 0 || type.intValue() == 19) {
            if (label == null) {
                label = "";
            }
        }
        else {
            // Example: interactionType 2 with type 2 selects 2132018481, while interactionType 1
            // with the same type selects 2132017420.
            if (interactionType == 2) {
                switch (type.intValue()) {
                    case 1: {
                        labelRes = 2132018476;
                        break;
                    }
                    case 2: {
                        labelRes = 2132018481;
                        break;
                    }
                    case 3: {
                        labelRes = 2132018488;
                        break;
                    }
                    case 4: {
                        labelRes = 2132018475;
                        break;
                    }
                    case 5: {
                        labelRes = 2132018474;
                        break;
                    }
                    case 6: {
                        labelRes = 2132018484;
                        break;
                    }
                    case 7: {
                        labelRes = 2132018482;
                        break;
                    }
                    case 8: {
                        labelRes = 2132018469;
                        break;
                    }
                    case 9: {
                        labelRes = 2132018470;
                        break;
                    }
                    case 10: {
                        labelRes = 2132018471;
                        break;
                    }
                    case 11: {
                        labelRes = 2132018478;
                        break;
                    }
                    case 12: {
                        labelRes = 2132018479;
                        break;
                    }
                    case 13: {
                        labelRes = 2132018483;
                        break;
                    }
                    case 14: {
                        labelRes = 2132018485;
                        break;
                    }
                    case 15: {
                        labelRes = 2132018486;
                        break;
                    }
                    case 16: {
                        labelRes = 2132018487;
                        break;
                    }
                    case 17: {
                        labelRes = 2132018489;
                        break;
                    }
                    case 18: {
                        labelRes = 2132018490;
                        break;
                    }
                    case 19: {
                        labelRes = 2132018468;
                        break;
                    }
                    case 20: {
                        labelRes = 2132018480;
                        break;
                    }
                    // Types outside 1 to 20, such as negative or larger values, take this fallback
                    // resource.
                    default: {
                        labelRes = 2132018472;
                        break;
                    }
                }
            }
            else {
                // Every interaction type other than 2, including 1, uses this second table.
                switch (type.intValue()) {
                    case 1: {
                        labelRes = 2132017363;
                        break;
                    }
                    case 2: {
                        labelRes = 2132017420;
                        break;
                    }
                    case 3: {
                        labelRes = 2132017533;
                        break;
                    }
                    case 4: {
                        labelRes = 2132017362;
                        break;
                    }
                    case 5: {
                        labelRes = 2132017361;
                        break;
                    }
                    case 6: {
                        labelRes = 2132017423;
                        break;
                    }
                    case 7: {
                        labelRes = 2132017421;
                        break;
                    }
                    case 8: {
                        labelRes = 2132017346;
                        break;
                    }
                    case 9: {
                        labelRes = 2132017347;
                        break;
                    }
                    case 10: {
                        labelRes = 2132017348;
                        break;
                    }
                    case 11: {
                        labelRes = 2132017386;
                        break;
                    }
                    case 12: {
                        labelRes = 2132017417;
                        break;
                    }
                    case 13: {
                        labelRes = 2132017422;
                        break;
                    }
                    case 14: {
                        labelRes = 2132017424;
                        break;
                    }
                    case 15: {
                        labelRes = 2132017526;
                        break;
                    }
                    case 16: {
                        labelRes = 2132017527;
                        break;
                    }
                    case 17: {
                        labelRes = 2132017534;
                        break;
                    }
                    case 18: {
                        labelRes = 2132017535;
                        break;
                    }
                    case 19: {
                        labelRes = 2132017343;
                        break;
                    }
                    case 20: {
                        labelRes = 2132017419;
                        break;
                    }
                    default: {
                        labelRes = 2132017349;
                        break;
                    }
                }

                // Reaching this table with an interaction type other than 1 or 2 logs a warning
                // but still uses these resources.
                if (interactionType != 1) {
                    LogBuilder logBuilder = (LogBuilder) ContactDisplayUtils.logger.atWarning();
                    logBuilder.withInjectedLogSite("com/android/contacts/common/util/ContactDisplayUtils", "getLabelForCallOrSms", 67, "ContactDisplayUtils.java");
                    logBuilder.log("un-recognized interaction type: %d. Defaulting to ContactDisplayUtils.INTERACTION_CALL.", interactionType);
                }
            }

            // getText returns the resource text as a CharSequence, which replaces the label for
            // every type except 0 and 19.
            label = context.getResources().getText(labelRes);
        }

        // text1 receives either the custom label or the resource text, while text2 already holds
        // the number.
        typeView.setText(label);
        return view;
    }
}
