package unnamed;

/** The device states that a synclet may wait for. */
public enum SyncletDeviceState {
  ON_CHARGER
}
