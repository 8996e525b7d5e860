/*
 * SmsTranslator.translate runs this once per key of the parsed field bundle, over a copy of the
 * key set, because it writes new keys into the same bundle. Each call reads that key's value:
 * empty values are logged and skipped, known keys write derived entries, and any other key is only
 * logged.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.function.Consumer;

/**
 * Translates a single field of the parsed SMS bundle into the keys stored back in the same bundle.
 */
final class SmsFieldTranslator implements Consumer {
    /**
     * Read and written in place: results go back under new keys or, for "p", under the same key.
     */
    private final Bundle bundle;

    public SmsFieldTranslator(Bundle bundle) {
        this.bundle = bundle;
    }

    public final void accept(Object obj) {
        Bundle bundle2 = this.bundle;
        String key = (String) obj;
        Logger5 logger = SmsTranslator.LOG;
        String string = bundle2.getString(key);
        if (TextUtils.isEmpty(string)) {
            ((LogBuilder) ((LogBuilder) SmsTranslator.LOG.atWarning()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/AdvvmSmsTranslator", "lambda$translateField$0", 131, "AdvvmSmsTranslator.java").log("empty value, key=%s", key);
            return;
        }
        switch (key) {
            case "S":
                // 65535 marks no match. Any status outside the six letters reaches the default and
                // throws, which escapes translate's forEach and ends translation of the whole
                // message.
                char c = 65535;
                switch (string.hashCode()) {
                    case 67:
                        if (string.equals("C")) {
                            c = 2;
                        }
                        break;
                    case 73:
                        if (string.equals("I")) {
                            c = 4;
                        }
                        break;
                    case 68:
                        if (string.equals("D")) {
                            c = 1;
                        }
                        break;
                    case 82:
                        if (string.equals("R")) {
                            c = 3;
                        }
                        break;
                    case 78:
                        if (string.equals("N")) {
                            c = 0;
                        }
                        break;
                    case 85:
                        if (string.equals("U")) {
                            c = 5;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                    case 1:
                    case 5:
                        bundle2.putString("rc", "3");
                        bundle2.putString("st", "U");
                        return;
                    case 2:
                    case 3:
                        bundle2.putString("rc", "8");
                        bundle2.putString("st", "N");
                        return;
                    case 4:
                        bundle2.putString("rc", "0");
                        bundle2.putString("st", "R");
                        return;
                    default:
                        throw new UnsupportedOperationException(string.length() != 0 ? "unsupported status:".concat(string) : new String("unsupported status:"));
                }
            case "P":
                // Both password keys need a non-empty "m" value as the decoding key, or
                // decodeWithKey's argument check rejects the call. Key order does not matter,
                // because "m" itself is never rewritten.
                bundle2.putString("pw", SmsTranslator.decodeWithKey(string, bundle2.getString("m")));
                return;
            case "p":
                // The decoded value replaces the raw value under the same "p" key.
                bundle2.putString("p", SmsTranslator.decodeWithKey(string, bundle2.getString("m")));
                return;
            case "i":
                // The value must split on "/" into exactly two parts, e.g. "143/993"; the first
                // part is the port and the second the SSL port.
                List parts = Splitter.on("/").splitToList(string);
                Preconditions.checkArgument(parts.size() == 2);
                PortsBuilder builder = new PortsBuilder();
                String port = (String) parts.get(0);
                if (port == null) {
                    throw new NullPointerException("Null port");
                }
                builder.port = port;
                String sslPort = (String) parts.get(1);
                if (sslPort == null) {
                    throw new NullPointerException("Null sslPort");
                }
                builder.sslPort = sslPort;
                String missing = builder.port == null ? " port" : "";
                if (builder.sslPort == null) {
                    missing = missing.concat(" sslPort");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                Ports ports = new Ports(builder.port, builder.sslPort);
                // Only the SSL port reaches the bundle: "143/993" stores ipt=993, and the plain
                // port is dropped.
                bundle2.putString("ipt", ports.sslPort);
                return;
            case "t":
                // The value is copied unchanged under "u", and the "t" entry stays.
                bundle2.putString("u", string);
                return;
            // Unhandled keys, including "m", keep their raw values in the bundle.
            default:
                ((LogBuilder) ((LogBuilder) SmsTranslator.LOG.atWarning()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/AdvvmSmsTranslator", "lambda$translateField$0", 157, "AdvvmSmsTranslator.java").log("key not handled, key=%s", key);
                return;
        }
    }
}
