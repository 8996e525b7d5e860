package unnamed;

import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for translating Advanced Visual Voicemail SMS fields.
 */
public final class SmsTranslator {
    public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/AdvvmSmsTranslator");
    public static final Pattern QUOTED_PATTERN = Pattern.compile("\"([^\"]*)\"");

    /**
     * Reads an Advanced Visual Voicemail SMS: each quoted part of the body is one field, written
     * {@code key=value} (split at the first '=', so Base64 padding stays in the value). Each field
     * is then translated into the status fields the voicemail client reads. A body without quoted
     * fields is not such an SMS and gives empty.
     */
    public static Optional<VoicemailSms> translate(PhoneAccountHandle phoneAccountHandle, String body) {
        Bundle fields = new Bundle();
        Matcher matcher = QUOTED_PATTERN.matcher(body);
        while (matcher.find()) {
            String field = matcher.group(1);
            int separator = field.indexOf('=');
            if (separator > 0) {
                fields.putString(field.substring(0, separator), field.substring(separator + 1));
            }
        }
        if (fields.isEmpty()) {
            return Optional.empty();
        }
        new ArrayList<>(fields.keySet()).forEach(new SmsFieldTranslator(fields));
        return Optional.of(new VoicemailSms(phoneAccountHandle, "STATUS", fields, body));
    }

    /**
     * Decodes the Base64 value {@code str} and XORs it with a key derived from {@code str2}.
     */
    public static String decodeWithKey(String str, String str2) {
        Preconditions.checkArgument(!TextUtils.isEmpty(str));
        Preconditions.checkArgument(!TextUtils.isEmpty(str2));
        byte[] bytes = str2.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes2 = "xor_key_placeholder".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length && i < bytes2.length; i++) {
            if (bytes[i] != bytes2[i]) {
                bytes[i] = (byte) ((bytes[i] ^ bytes2[i]) | 96);
                bytes[i] = (byte) (bytes[i] & 111);
            }
        }
        byte[] decode = Base64.decode(str, 0);
        for (int i2 = 0; i2 < decode.length && i2 < bytes.length; i2++) {
            if (decode[i2] != bytes[i2]) {
                decode[i2] = (byte) (decode[i2] ^ bytes[i2]);
            }
        }
        return ByteString.w(decode).F(StandardCharsets.US_ASCII);
    }
}
