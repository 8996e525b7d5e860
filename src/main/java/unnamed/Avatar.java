/*
 * Holds the caller photo proto for the grid's avatar, with value equality and a hash that caches
 * the proto's hash inside the message itself. Instances normally come from AvatarBuilder, and
 * builder() presets the photo to the proto's default instance, so build() succeeds even without a
 * setter call.
 */
package unnamed;

/**
 * Represents the model for the contact avatar image of the contact grid.
 */

public final class Avatar
{
  /**
   * Must be non-null before equals or hashCode run, because both dereference it without a check.
   */
  public CallDetailsProto photoInfo;

  public Avatar() {}

  public Avatar(CallDetailsProto photoInfo) {
    this.photoInfo = photoInfo;
  }

  public static AvatarBuilder builder() {
    AvatarBuilder toCompose = new AvatarBuilder();

    toCompose.setPhotoInfo(CallDetailsProto.DEFAULT_INSTANCE);
    return toCompose;
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof Avatar) {
      Avatar that = (Avatar) other;
      return this.photoInfo.equals(that.photoInfo);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    CallDetailsProto proto = this.photoInfo;
    int protoHash = proto.memoizedHashCode;

    // The proto's hash is computed once and cached in the message.
    if (protoHash == 0) {
      // A real hash of 0 cannot be told apart from "not yet computed", so such a proto is hashed
      // again on every call.
      protoHash = ProtoSchemaRegistry.INSTANCE.schemaFor(proto).computeHashCode(proto);
      proto.memoizedHashCode = protoHash;
    }

    // XORs a fixed seed with the proto hash, so two avatars holding equal protos hash alike.
    return 0xf4243 ^ protoHash;
  }

  @Override
  public final String toString() {
    String photoInfoString = String.valueOf(this.photoInfo);
    return new StringBuilder(String.valueOf(photoInfoString).length() + 18).append("Avatar{photoInfo=").append(photoInfoString).append("}").toString();
  }
}
