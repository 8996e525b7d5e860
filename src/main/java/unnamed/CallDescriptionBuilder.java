/*
 * Builds one CharSequence describing a RealtimeRow by filling Android string templates. A caller
 * gets an instance from create, may set the public shortForm and showGeocode flags and call
 * setExtraText, and then calls buildDescription, which reads that state once. buildDescription
 * asks getDescriptionOptionsFor for a leading phrase chosen by the ContentSettings count and the
 * row's durationSecs. It joins the formatter's non-empty label parts with commas. It then picks
 * one of eight template resources by three tests: whether account text applies, whether
 * FormatUtils.hasDisplayName holds, and shortForm.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Optional;
import java.util.stream.Collectors;

public final class CallDescriptionBuilder
{
    private final Context context;
    private final RealtimeRow details;
    /**
     * Selects the shorter resource of each template pair; only buildDescription reads it, so set
     * it before that call.
     */
    public boolean shortForm;
    /**
     * When true, buildDescription looks up the row's account. If the account has a non-empty label
     * and the row has a non-empty formattedNumber, it uses the templates that carry the account
     * text.
     */
    public boolean showGeocode;
    /** Set by a conversation history row whose call has a recording; no template here reads it. */
    public boolean isVideo;
    /**
     * Its count picks the branch in getDescriptionOptionsFor, which throws for any type outside
     * the handled ordinals.
     */
    private final ContentSettings contentType;
    
    private CallDescriptionBuilder(final Context context, final RealtimeRow details, final ContentSettings contentType) {
        // Starts empty, so buildDescription has text to expand even when setExtraText is never
        // called.
        this.extraText = "";
        this.context = context;
        this.details = details;
        this.contentType = contentType;
    }
    
    /**
     * The only way to get an instance; the context, row and settings stay fixed for the builder's
     * life.
     */
    public static CallDescriptionBuilder create(final Context context, final RealtimeRow realtimeRow, final ContentSettings contentType) {
        return new CallDescriptionBuilder(context, realtimeRow, contentType);
    }
    
    /**
     * Expanded into its own template, whose result reaches the output only in the two
     * hasDisplayName branches.
     */
    private CharSequence extraText;
    
    public void setExtraText(final CharSequence extraText) {
        Checks.checkNotNull(extraText);
        this.extraText = extraText;
    }
    
    public final CharSequence buildDescription() {
        // One formatter serves both the leading phrase and the label parts below.
        final CallLabelFormatter nameFormatter = FormatUtils.getComponent(this.context).getNameFormatter();
        final CharSequence description = this.getDescriptionOptionsFor(this.contentType, this.details, nameFormatter);
        // Label parts are built with false as the second argument, and empty ones are dropped; for
        // parts "Mobile", "" and "Work" this gives "Mobile, Work".
        final String labels = TextUtils.join((CharSequence)", ", (Iterable)nameFormatter.buildLabelParts(this.details, false).stream().filter(NonEmptyPredicate.NON_EMPTY).collect(Collectors.toCollection(ArrayList::new)));
        final Context context = this.context;
        final RealtimeRow details = this.details;
        final boolean showGeocode = this.showGeocode;
        final CharSequence extraText = this.extraText;
        final boolean shortForm = this.shortForm;
        final boolean hasDisplayName = FormatUtils.hasDisplayName(details);
        // Expanded up front, although only the display-name templates use it.
        final CharSequence expandTemplate = TextUtils.expandTemplate(context.getResources().getText(2132017181), new CharSequence[] { extraText });
        if (showGeocode) {
            // Looked up by the row's accountName and accountType; an empty Optional leaves s
            // empty, so the plain templates are used.
            final Optional<PhoneAccountInfo> accountInfo = FormatUtils.getComponent(context).getGeocoder().getAccount(details.accountName, details.accountType);
            final boolean present = accountInfo.isPresent();
            CharSequence s = "";
            // All three checks must pass; an empty account label or an empty formattedNumber also
            // falls through to the templates without account text.
            if (present && !accountInfo.get().label.isEmpty() && !details.formattedNumber.isEmpty()) {
                s = TextUtils.expandTemplate(context.getResources().getText(2132017190), new CharSequence[] { accountInfo.get().label });
            }
            if (!TextUtils.isEmpty(s)) {
                if (hasDisplayName) {
                    // TextUtils.expandTemplate fills ^1 to ^5 with the phrase, labels, account
                    // text, extra text and a shared trailing resource, in that order.
                    return TextUtils.expandTemplate(context.getResources().getText(shortForm ? 2132017185 : 2132017184), new CharSequence[] { description, labels, s, expandTemplate, context.getResources().getText(2132017180) });
                }
                else {
                    // Without a display name the extra text is left out, so this template takes
                    // four arguments.
                    return TextUtils.expandTemplate(context.getResources().getText(shortForm ? 2132017183 : 2132017182), new CharSequence[] { description, labels, s, context.getResources().getText(2132017180) });
                }
            }
        }
        // Reached when showGeocode is false or no account text was produced; same choice as above,
        // minus the account text.
        if (hasDisplayName) {
            return TextUtils.expandTemplate(context.getResources().getText(shortForm ? 2132017189 : 2132017188), new CharSequence[] { description, labels, expandTemplate, context.getResources().getText(2132017180) });
        }
        else {
            // Fallback carrying only the phrase, the labels and the trailing resource.
            return TextUtils.expandTemplate(context.getResources().getText(shortForm ? 2132017187 : 2132017186), new CharSequence[] { description, labels, context.getResources().getText(2132017180) });
        }
    }
    
    /**
     * Returns the phrase that leads the description. The ContentType ordinal picks the branch;
     * inside a branch durationSecs picks the resource, 4 throws, and any value other than 1, 2, 4,
     * 6 or 7 keeps the default.
     */
    private CharSequence getDescriptionOptionsFor(final ContentSettings contentSettings, final RealtimeRow realtimeRow, final CallLabelFormatter callLabelFormatter) {
        final ContentType fromNumber = ContentType.fromNumber(contentSettings.count);
        // A null from fromNumber becomes UNKNOWN, so type.name() in the final throw never sees
        // null.
        final ContentType type = fromNumber == null ? ContentType.UNKNOWN : fromNumber;
        final int ordinal = type.ordinal();
        // A row grouping 3 ids gets the quantity string for 3, with "3" as ^1 and the display name
        // as ^2.
        if (ordinal == 1 || ordinal == 2) {
            // Call log: plural text for the number of grouped calls
            final Resources resources = this.context.getResources();
            int pluralsId = 2131886084;
            // Checked against fixed values in order; 1 and 7 share a resource.
            if (realtimeRow.durationSecs == 1 || realtimeRow.durationSecs == 7) {
                pluralsId = 2131886082;
            }
            else if (realtimeRow.durationSecs == 2) {
                pluralsId = 2131886085;
            }
            else if (realtimeRow.durationSecs == 4) {
                throw new IllegalStateException("Voicemails not expected in call log");
            }
            else if (realtimeRow.durationSecs == 6) {
                pluralsId = 2131886083;
            }
            // A null idList is read as the default instance, so size() can be taken.
            final DataSourceIdList idList = realtimeRow.idList == null ? DataSourceIdList.DEFAULT_INSTANCE : realtimeRow.idList;
            // The id count both chooses the plural form and is shown as the number.
            final String quantityString = resources.getQuantityString(pluralsId, idList.ids.size());
            return TextUtils.expandTemplate(quantityString, new CharSequence[] { String.valueOf(idList.ids.size()), callLabelFormatter.getDisplayName(realtimeRow) });
        }
        // The same durationSecs cases map to plain strings here, and only the display name is
        // filled in, as ^1.
        if (ordinal == 3) {
            // Conversation history: one call per entry
            final Resources resources = this.context.getResources();
            int stringId = 2132017168;
            if (realtimeRow.durationSecs == 1 || realtimeRow.durationSecs == 7) {
                stringId = 2132017166;
            }
            else if (realtimeRow.durationSecs == 2) {
                stringId = 2132017169;
            }
            else if (realtimeRow.durationSecs == 4) {
                throw new IllegalStateException("Voicemails not expected in conversation history");
            }
            else if (realtimeRow.durationSecs == 6) {
                stringId = 2132017167;
            }
            return TextUtils.expandTemplate(resources.getString(stringId), new CharSequence[] { callLabelFormatter.getDisplayName(realtimeRow) });
        }
        // Any ordinal other than 1, 2 or 3 ends here, with the type name in the message.
        throw new IllegalStateException(String.format("Unsupported content type: %s", type.name()));
    }
}
