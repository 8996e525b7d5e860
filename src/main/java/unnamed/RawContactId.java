package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * A favorite contact of the speed dial list: the contact, its photo, whether it is starred and
 * pinned, and the channels (numbers by technology) it can be called on.
 */
public final class RawContactId {

  /** Read by CharSequenceToStringFunction2, which does nothing with it. */
  public static final int m = 0;

  public final long contactId;
  public final String lookupKey;
  public final String name;
  public final long photoId;
  public final String photoUri;
  public final boolean starred;
  /** Position among the pinned favorites; empty when not pinned. */
  public final Optional<Integer> pinnedPosition;
  public final List channels;
  /** The channel the user chose to call by default, or null. */
  public final Channel defaultChannel;
  public final WifiCallingIconsConfig wifiCallingIconsConfig;

  RawContactId(SpeedDialItemBuilder builder) {
    this.contactId = builder.contactId;
    this.lookupKey = builder.lookupKey;
    this.name = builder.name;
    this.photoId = builder.photoId;
    this.photoUri = builder.photoUri;
    this.starred = builder.starred;
    this.pinnedPosition = builder.pinnedPosition;
    this.channels = builder.channels;
    this.defaultChannel = builder.defaultChannel;
    this.wifiCallingIconsConfig = builder.wifiCallingIconsConfig;
  }

  /** A builder holding this item's values. */
  public SpeedDialItemBuilder toBuilder() {
    return new SpeedDialItemBuilder(this);
  }

  /**
   * The channel to call when none was chosen: the only channel, or, when every channel has the
   * same number, the first one that is not video; null otherwise.
   */
  public Channel guessDefaultChannel() {
    if (channels.isEmpty()) {
      return null;
    }
    if (channels.size() == 1) {
      return (Channel) channels.get(0);
    }
    String number = ((Channel) channels.get(0)).number;
    for (Object channel : channels) {
      if (!Objects.equals(number, ((Channel) channel).number)) {
        return null;
      }
    }
    for (Object channel : channels) {
      if (!((Channel) channel).isVideoTechnology()) {
        return (Channel) channel;
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RawContactId)) {
      return false;
    }
    RawContactId that = (RawContactId) o;
    return contactId == that.contactId
        && photoId == that.photoId
        && starred == that.starred
        && Objects.equals(lookupKey, that.lookupKey)
        && Objects.equals(name, that.name)
        && Objects.equals(photoUri, that.photoUri)
        && pinnedPosition.equals(that.pinnedPosition)
        && channels.equals(that.channels)
        && Objects.equals(defaultChannel, that.defaultChannel)
        && Objects.equals(wifiCallingIconsConfig, that.wifiCallingIconsConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        contactId, lookupKey, name, photoId, photoUri, starred, pinnedPosition, channels,
        defaultChannel, wifiCallingIconsConfig);
  }

  @Override
  public String toString() {
    return "RawContactId{contactId=" + contactId + ", name=" + name + ", starred=" + starred
        + ", pinnedPosition=" + pinnedPosition + ", channels=" + channels + "}";
  }
}
