package unnamed;

final class CallerIdAnnouncementGetter implements TransformFunction {
  static final TransformFunction INSTANCE = new CallerIdAnnouncementGetter();

  private CallerIdAnnouncementGetter() {}

  @Override
  public Object apply(Object settingsProto) {
    return ((FlipToSilenceSettings) settingsProto).callerIdAnnouncement;
  }
}
