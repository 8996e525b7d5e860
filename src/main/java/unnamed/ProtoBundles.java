/*
 * Moves messages in and out of Android Bundles and Intents, and parses them from bytes. The write
 * methods nest a ProtoParsers$InternalDontUse wrapper in a fresh Bundle under the key
 * "protoparsers". The read methods unwrap that nested Bundle, or accept a wrapper stored directly,
 * and ask the wrapper to produce a message typed by a prototype's default instance. Checked parse
 * failures are rethrown as RuntimeException, except in readProtoFromBundle and parseProto. Two
 * helpers translate small int codes to other int codes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

public final class ProtoBundles {
    private ProtoBundles() {
    }

    /**
     * Maps 0, 1 and 2 to 2, 3 and 4. Every other input, including negatives, gives 0.
     */
    public static int toLegacyFlag(int value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Shifts 0 to 4 up by one, so 3 gives 4. Any value outside 0..4 gives 0.
     */
    public static int toAltFlag(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    public static Codec readProtoFromBundle(Bundle bundle, String key, Codec prototype, ExtensionRegistryHolder registry) throws ProtoParseException {
        // The key must hold either the wrapper or a Bundle that contains it. A missing key leaves
        // the wrapper null, and parseProto then throws NullPointerException. Any other Parcelable
        // type fails the cast.
        Parcelable parcelable = bundle.getParcelable(key);
        ProtoParsers$InternalDontUse wrapper;
        if (parcelable instanceof Bundle) {
            Bundle nested = (Bundle) parcelable;
            // Sets the class loader before reading the nested entry so that the wrapper class can
            // be unparcelled from that Bundle.
            nested.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
            wrapper = (ProtoParsers$InternalDontUse) nested.getParcelable("protoparsers");
        } else {
            wrapper = (ProtoParsers$InternalDontUse) parcelable;
        }
        return parseProto(wrapper, prototype, registry);
    }

    /**
     * Passes the wrapper the prototype's default instance and the registry, so the prototype only
     * decides the result type.
     */
    public static Codec parseProto(ProtoParsers$InternalDontUse wrapper, Codec prototype, ExtensionRegistryHolder registry) throws ProtoParseException {
        return wrapper.b(prototype.getDefaultInstanceForType(), registry);
    }

    /**
     * Same as readProtoFromBundle, but a ProtoParseException comes back as an unchecked
     * RuntimeException with the original as its cause.
     */
    public static Codec readProtoFromBundleOrThrow(Bundle bundle, String key, Codec prototype, ExtensionRegistryHolder registry) {
        try {
            return readProtoFromBundle(bundle, key, prototype, registry);
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the Bundle unwrapping logic for an Intent extra. A wrapper and a nested Bundle are
     * both accepted.
     */
    public static Codec readProtoFromIntent(Intent intent, String key, Codec prototype, ExtensionRegistryHolder registry) {
        try {
            Parcelable parcelable = intent.getParcelableExtra(key);
            ProtoParsers$InternalDontUse wrapper;
            if (parcelable instanceof Bundle) {
                Bundle nested = (Bundle) parcelable;
                nested.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
                wrapper = (ProtoParsers$InternalDontUse) nested.getParcelable("protoparsers");
            } else {
                wrapper = (ProtoParsers$InternalDontUse) parcelable;
            }
            return parseProto(wrapper, prototype, registry);
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the wrapper under "protoparsers" inside a new Bundle, which is the shape
     * readProtoFromBundle unwraps.
     */
    public static void writeProtoToBundle(Bundle bundle, String key, Codec message) {
        Bundle wrapperBundle = new Bundle();
        wrapperBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, message));
        bundle.putParcelable(key, wrapperBundle);
    }

    public static void writeProtoToIntent(Intent intent, String key, Codec message) {
        Bundle wrapperBundle = new Bundle();
        ProtoParsers$InternalDontUse wrapper = new ProtoParsers$InternalDontUse(null, message);
        wrapperBundle.putParcelable("protoparsers", wrapper);
        intent.putExtra(key, wrapperBundle);
    }

    /**
     * Merges the bytes into a builder made from the prototype and then builds. The prototype is
     * only a template for the type; a parse failure becomes a RuntimeException.
     */
    public static Codec parseProtoFromBytes(byte[] bytes, Codec prototype) {
        try {
            MessageBuilder builder = prototype.newBuilder();
            builder.mergeFrom(bytes);
            return builder.build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same wrapper the write methods store, for callers that put it into a Parcelable
     * container themselves.
     */
    public static ProtoParsers$InternalDontUse wrapProto(Codec message) {
        return new ProtoParsers$InternalDontUse(null, message);
    }

    /**
     * Volatile, so a cache assigned on one thread is visible to reads on others.
     */
    public static volatile ProtoCache primaryCache;
    public static volatile ProtoCache secondaryCache;
    public static volatile ProtoCache tertiaryCache;
    public static volatile ProtoCache quaternaryCache;
}
