/*
 * Maps a GetCallInfo reply to a SpamCheckResult for one number. It first stops the remote-call
 * timer and returns the default result when the reply has no contact name. Otherwise it fills in
 * the name, an optional result code, an optional phone-type label from the app resources, and a
 * contact lookup URI built by ContactLookupUtil. A JSONException while building the URI is logged
 * and counted, and the default result is returned in its place.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Optional;

import org.json.JSONException;

final class ResponseToCallInfoConverter implements Function {
    private final CallInfoLookupContributor contributor;
    private final String phoneNumber;

    public ResponseToCallInfoConverter(CallInfoLookupContributor callInfoLookupContributor, String str) {
        this.contributor = callInfoLookupContributor;
        this.phoneNumber = str;
    }

    @Override
    public final Object apply(Object obj) {
        CallInfoLookupContributor callInfoLookupContributor = this.contributor;
        String str = this.phoneNumber;
        LookupResponse lookupResponse = (LookupResponse) obj;
        // The timer is stopped before any early return, so every reply that reaches this converter
        // ends the timer started in queryCallInfoLookupApi.
        callInfoLookupContributor.traceRecorder.stopTimer(CallInfoLookupContributor.GET_CALL_INFO_TRACE);
        try {
            ContactInfo3 contactInfo3;
            ContactInfo3 contactInfo32 = lookupResponse.contact;
            // An absent contact is read as the default ContactInfo3 and then goes through the same
            // name check.
            if (contactInfo32 == null) {
                contactInfo3 = ContactInfo3.DEFAULT_INSTANCE;
            } else {
                contactInfo3 = contactInfo32;
            }
            // With an empty name, the reply is dropped and no label or URI is computed.
            if (contactInfo3.name.isEmpty()) {
                return SpamCheckResult.DEFAULT_INSTANCE;
            }
            MessageBuilder builder = (MessageBuilder) SpamCheckResult.DEFAULT_INSTANCE.newBuilder();
            String str2 = contactInfo3.name;
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            SpamCheckResult spamCheckResult = (SpamCheckResult) builder.message;
            if (str2 == null) {
                throw new NullPointerException();
            }
            // The presence bit for the name is set together with its value.
            spamCheckResult.bitField0 |= 1;
            spamCheckResult.name = str2;
            int legacyFlag = ProtoBundles.toLegacyFlag(contactInfo3.flags);
            if (legacyFlag != 0 && legacyFlag == 4) {
                if (builder.built) {
                    builder.copyOnWrite();
                    builder.built = false;
                }
                SpamCheckResult spamCheckResult2 = (SpamCheckResult) builder.message;
                spamCheckResult2.resultCode = 2;
                spamCheckResult2.bitField0 |= 2;
            }
            // Only the first phone is considered, and only when its type is not
            // UNKNOWN_PHONE_TYPE.
            if (contactInfo3.phones.size() > 0) {
                PhoneNumber3 phoneNumber3 = (PhoneNumber3) contactInfo3.phones.get(0);
                PhoneType forNumber = PhoneType.forNumber(phoneNumber3.type);
                if (forNumber == null) {
                    forNumber = PhoneType.UNRECOGNIZED;
                }
                if (!forNumber.equals(PhoneType.UNKNOWN_PHONE_TYPE)) {
                    final Resources resources = callInfoLookupContributor.context.getResources();
                    PhoneType forNumber2 = PhoneType.forNumber(phoneNumber3.type);
                    // Types missing from PHONE_TYPE_LABELS, including UNRECOGNIZED, fall back to
                    // code 0. For example, MOBILE gives code 2, and its label is used if
                    // ContactsUtil finds one.
                    Optional phoneTypeLabel = ContactsUtil.getPhoneTypeLabel(resources, ((Integer) ContactLookupUtil.PHONE_TYPE_LABELS.getOrDefault(forNumber2 == null ? PhoneType.UNRECOGNIZED : forNumber2, Integer.valueOf(0))).intValue(), null);
                    // When no label is found, the value field stays unset.
                    if (phoneTypeLabel.isPresent()) {
                        String obj2 = ((CharSequence) phoneTypeLabel.get()).toString();
                        if (builder.built) {
                            builder.copyOnWrite();
                            builder.built = false;
                        }
                        spamCheckResult = (SpamCheckResult) builder.message;
                        if (obj2 == null) {
                            throw new NullPointerException();
                        }
                        spamCheckResult.bitField0 |= 4;
                        spamCheckResult.value = obj2;
                    }
                }
            }
            // The URI uses the contact's first phone, or str when the contact has none.
            String buildContactLookupUri = ContactLookupUtil.buildContactLookupUri(contactInfo3, str);
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            spamCheckResult = (SpamCheckResult) builder.message;
            if (buildContactLookupUri == null) {
                throw new NullPointerException();
            }
            // All fields go through the one builder, and build runs once, at the end.
            spamCheckResult.bitField0 |= 8;
            spamCheckResult.message = buildContactLookupUri;
            return (SpamCheckResult) builder.build();
        } catch (JSONException e) {
            ((LogBuilder) ((LogBuilder) CallInfoLookupContributor.LOGGER.atWarning()).withCause(e.getCause())).withInjectedLogSite("com/android/dialer/phonelookup/dialergatewayserver/CallInfoLookupServicePhoneLookupContributor", "lambda$queryCallInfoLookupApi$3", 207, "CallInfoLookupServicePhoneLookupContributor.java").log("JSONException");
            callInfoLookupContributor.eventLogger.logPrimaryEvent(DialerEventType.DIALER_GATEWAY_CALL_INFO_LOOKUP_SERVICE_PHONE_LOOKUP_FAILED);
            return SpamCheckResult.DEFAULT_INSTANCE;
        }
    }
}
