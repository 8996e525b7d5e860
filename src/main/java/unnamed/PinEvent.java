package unnamed;

/**
 * The visual voicemail protocol events that change an account's configuration, data channel and
 * notification channel states. {@link DefaultOmtpEventHandler} picks the handler by
 * {@link #eventType} and then the new states by the constant's position, so the order of the
 * constants matters: 0-7 configuration, 8-30 data channel, 31-32 notification channel, 33 other.
 */
public enum PinEvent {
  CONFIG_PIN_SET(1),
  CONFIGURATION_1(1),
  CONFIGURATION_2(1),
  CONFIGURATION_3(1),
  CONFIGURATION_4(1),
  CONFIGURATION_5(1),
  CONFIGURATION_6(1),
  CONFIGURATION_7(1),
  DATA_CHANNEL_8(2),
  DATA_CHANNEL_9(2),
  DATA_CHANNEL_10(2),
  DATA_CHANNEL_11(2),
  DATA_CHANNEL_12(2),
  DATA_CHANNEL_13(2),
  DATA_CHANNEL_14(2),
  DATA_CHANNEL_15(2),
  DATA_CHANNEL_16(2),
  DATA_CHANNEL_17(2),
  DATA_CHANNEL_18(2),
  DATA_CHANNEL_19(2),
  DATA_CHANNEL_20(2),
  DATA_CHANNEL_21(2),
  DATA_CHANNEL_22(2),
  DATA_CHANNEL_23(2),
  DATA_CHANNEL_24(2),
  DATA_CHANNEL_25(2),
  DATA_CHANNEL_26(2),
  DATA_CHANNEL_27(2),
  DATA_CHANNEL_28(2),
  DATA_CHANNEL_29(2),
  DATA_CHANNEL_30(2),
  NOTIFICATION_CHANNEL_31(3),
  NOTIFICATION_CHANNEL_32(3),
  OTHER_33(4);

  /** 1 configuration, 2 data channel, 3 notification channel, 4 other. */
  public final int eventType;

  PinEvent(int eventType) {
    this.eventType = eventType;
  }
}
