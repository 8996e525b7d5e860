package unnamed;

/** The spam settings feature as compiled in; the app's spam settings decide if it is enabled. */
public final class SpamSettingsStub {}
