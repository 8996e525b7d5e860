package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.Codec;
import unnamed.ExtensionRegistryHolder;
import unnamed.ProtoParseException;

/**
 * Stand-in for the protobuf Android bundle helper's parcelable: it carries one message's bytes
 * through a Bundle or Intent (stored under "protoparsers") and parses them back.
 */
public final class ProtoParsers$InternalDontUse implements Parcelable {
    public static final Creator<ProtoParsers$InternalDontUse> CREATOR = new Creator<ProtoParsers$InternalDontUse>() {
        @Override
        public ProtoParsers$InternalDontUse createFromParcel(Parcel source) {
            return new ProtoParsers$InternalDontUse(source.createByteArray(), null);
        }

        @Override
        public ProtoParsers$InternalDontUse[] newArray(int size) {
            return new ProtoParsers$InternalDontUse[size];
        }
    };

    private final byte[] bytes;

    /** Carries {@code bytes}, or the bytes of {@code message} when {@code bytes} is null. */
    public ProtoParsers$InternalDontUse(byte[] bytes, Codec message) {
        this.bytes = bytes != null ? bytes : message.toByteArray();
    }

    /**
     * The carried message, parsed as the type of {@code prototype}. The bytes were written by a
     * message of this app, so bytes that don't parse are a programming error (unchecked).
     */
    public Codec b(Codec prototype, ExtensionRegistryHolder registry) {
        try {
            return Codec.parseFrom(prototype, bytes, registry);
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
    }
}
