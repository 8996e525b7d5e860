package unnamed;

/**
 * Modes the app can run in. The module shown always supplies DEFAULT_GOOGLE_DEVICE.
 */
public enum DialerDeviceMode {

  /** Run Dialer in GO mode. */
  GO,
  /** Run Dialer in downloadable mode. */
  DOWNLOADABLE,
  /** Run Dialer in default Google device mode. */
  DEFAULT_GOOGLE_DEVICE,
  /** Run Dialer in Pixel 2020 device mode. */
  PIXEL_2020_DEVICE,
  /** Run Dialer in Test mode. */
  TEST,
}
