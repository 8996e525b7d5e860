/*
 * Returns a copy of the given settings message with its caller ID announcement field set to the
 * constructor's value and bit 2 of its bit field set.
 */
package unnamed;

/** Turns the spoken caller ID announcement on or off in the advanced settings. */
final class CallerIdAnnouncementUpdate implements Function {
  private final boolean enabled;

  CallerIdAnnouncementUpdate(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public Object apply(Object settingsProto) {
    FlipToSilenceSettings settings = (FlipToSilenceSettings) settingsProto;
    MessageBuilder builder = (MessageBuilder) settings.dynamicMethod(5);
    builder.mergeFrom(settings);
    // After a build the builder copies first, so the edit lands on a fresh instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FlipToSilenceSettings updated = (FlipToSilenceSettings) builder.instance;
    updated.bitField0 |= 2;
    updated.callerIdAnnouncement = enabled;
    return builder.build();
  }
}
