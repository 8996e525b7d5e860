/*
 * Stateless shared function that maps a FlipToSilenceSettings message to its callerIdAnnouncement
 * flag, as SettingsProtoStore.readCallerIdAnnouncement uses it.
 */
package unnamed;

final class CallerIdAnnouncementGetter implements Function {
  static final Function INSTANCE = new CallerIdAnnouncementGetter();

  private CallerIdAnnouncementGetter() {}

  @Override
  public Object apply(Object settingsProto) {
    return ((FlipToSilenceSettings) settingsProto).callerIdAnnouncement;
  }
}
