/*
 * Collects a speed dial item's values in package-private fields, which callers such as the loader
 * set directly. build() then hands the builder itself to the RawContactId constructor. The second
 * constructor copies an existing item's values, so one field can be changed before building again.
 */
package unnamed;

import java.util.Optional;

/** Builds a {@link RawContactId}; starts empty or from an item's values. */
public final class SpeedDialItemBuilder {
  long contactId;
  String lookupKey;
  String name = "";
  long photoId;
  String photoUri;
  boolean starred;
  /**
   * Fields left unset keep these defaults, so a contact that was never pinned has no pinned
   * position.
   */
  Optional<Integer> pinnedPosition = Optional.empty();
  java.util.List channels = ImmutableList.of();
  Channel defaultChannel;
  WifiCallingIconsConfig wifiCallingIconsConfig;

  public SpeedDialItemBuilder() {}

  SpeedDialItemBuilder(RawContactId item) {
    contactId = item.contactId;
    lookupKey = item.lookupKey;
    name = item.name;
    photoId = item.photoId;
    photoUri = item.photoUri;
    starred = item.starred;
    pinnedPosition = item.pinnedPosition;
    channels = item.channels;
    defaultChannel = item.defaultChannel;
    wifiCallingIconsConfig = item.wifiCallingIconsConfig;
  }

  /**
   * Keeps the given list as it is and returns this builder, so calls can chain straight into
   * build().
   */
  public SpeedDialItemBuilder setChannels(java.util.List channels) {
    this.channels = channels;
    return this;
  }

  public RawContactId build() {
    return new RawContactId(this);
  }
}
