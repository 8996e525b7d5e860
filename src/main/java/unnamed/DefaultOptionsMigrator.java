/*
 * Takes a settings message and returns a new message built from it. Each of the four caller-type
 * fields (spam, possibly faked, first time, private or hidden) that reads as NOT_SET_BY_USER, or
 * holds a number matching no constant, gets a default. The default depends on the state mapped
 * from the reserved field, and for spam also on the loader executor's enabled flag. Fields already
 * set are carried through, and every default written also sets that field's presence bit.
 */
package unnamed;

// Fills in a default action for every caller type the user has not set yet.
final class DefaultOptionsMigrator implements Function {

  private final RevelioSettingsLoader loader;

  public DefaultOptionsMigrator(RevelioSettingsLoader revelioSettingsLoader) {
    this.loader = revelioSettingsLoader;
  }

  @Override
  public final Object apply(Object obj) {
    RevelioSettingsLoader loader = this.loader;
    RevelioSettings settings = ((RevelioSettings) obj);

    // The builder starts from the input; every decision below reads the original settings, so an
    // earlier write never changes a later choice.
    MessageBuilder builder = (MessageBuilder) settings.dynamicMethod(5);
    builder.mergeFrom(settings);

    CallerType spamMaybe = CallerType.forNumber(settings.spamCallerType);
    // A stored number with no matching constant is treated the same as an unset field.
    if (spamMaybe == null) {
      spamMaybe = CallerType.NOT_SET_BY_USER;
    }
    if (spamMaybe == CallerType.NOT_SET_BY_USER) {
      // A mapped state of 0 is treated as 1, so state 0 and state 1 always get the same default.
      int mode = RevelioUtils.mapRevelioState(settings.reserved);
      if (mode == 0) {
        mode = 1;
      }
      CallerType defaultSpamCallerType;
      // With the executor flag on, spam defaults to silent decline whatever the state is.
      if (loader.executor.isEnabled()) {
        defaultSpamCallerType = CallerType.SILENTLY_DECLINE;
      } else {
        // Example: state 0 or 1 becomes mode 0 and rings the phone; state 2 becomes mode 1 and
        // screens; any other state also screens.
        mode--;
        if (mode != 0) {
          defaultSpamCallerType = CallerType.AUTOMATICALLY_SCREEN;
        } else {
          defaultSpamCallerType = CallerType.RING_PHONE;
        }
      }
      // If the builder was already built, it is copied before writing so the write goes into a
      // fresh instance.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RevelioSettings revelioSettings = (RevelioSettings) builder.instance;
      revelioSettings.spamCallerType = defaultSpamCallerType.value;
      // Mask 4 marks the spam field as present.
      revelioSettings.bitField0 |= 4;
    }

    CallerType possiblyFakedMaybe = CallerType.forNumber(settings.possiblyFakedCallerType);
    if (possiblyFakedMaybe == null) {
      possiblyFakedMaybe = CallerType.NOT_SET_BY_USER;
    }
    if (possiblyFakedMaybe == CallerType.NOT_SET_BY_USER) {
      int mode = RevelioUtils.mapRevelioState(settings.reserved);
      if (mode == 0) {
        mode = 1;
      }
      mode--;
      CallerType defaultPossiblyFakedCallerType;
      // Only state 2 (mode 1 after the decrement) screens possibly-faked callers; for example,
      // state 3 gives mode 2 and rings.
      if (mode != 1) {
        defaultPossiblyFakedCallerType = CallerType.RING_PHONE;
      } else {
        defaultPossiblyFakedCallerType = CallerType.AUTOMATICALLY_SCREEN;
      }
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RevelioSettings revelioSettings = (RevelioSettings) builder.instance;
      revelioSettings.possiblyFakedCallerType = defaultPossiblyFakedCallerType.value;
      // Mask 8 marks the possibly-faked field as present.
      revelioSettings.bitField0 |= 8;
    }

    CallerType firstTimeMaybe = CallerType.forNumber(settings.firstTimeCallerType);
    if (firstTimeMaybe == null) {
      firstTimeMaybe = CallerType.NOT_SET_BY_USER;
    }
    if (firstTimeMaybe == CallerType.NOT_SET_BY_USER) {
      int mode = RevelioUtils.mapRevelioState(settings.reserved);
      if (mode == 0) {
        mode = 1;
      }
      mode--;
      CallerType defaultFirstTimeCallerType;
      // States 0, 1 and 2 ring; state 3 gives mode 2 and screens, as does any higher state.
      if (mode == 0 || mode == 1) {
        defaultFirstTimeCallerType = CallerType.RING_PHONE;
      } else {
        defaultFirstTimeCallerType = CallerType.AUTOMATICALLY_SCREEN;
      }
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RevelioSettings revelioSettings = (RevelioSettings) builder.instance;
      revelioSettings.firstTimeCallerType = defaultFirstTimeCallerType.value;
      // Mask 16 marks the first-time field as present.
      revelioSettings.bitField0 |= 16;
    }

    CallerType hiddenMaybe = CallerType.forNumber(settings.privateOrHiddenCallerType);
    if (hiddenMaybe == null) {
      hiddenMaybe = CallerType.NOT_SET_BY_USER;
    }
    if (hiddenMaybe == CallerType.NOT_SET_BY_USER) {
      int mode = RevelioUtils.mapRevelioState(settings.reserved);
      if (mode == 0) {
        mode = 1;
      }
      mode--;
      CallerType defaultHiddenCallerType;
      // Same rule as first-time callers: states up to 2 ring, and higher states screen.
      if (mode == 0 || mode == 1) {
        defaultHiddenCallerType = CallerType.RING_PHONE;
      } else {
        defaultHiddenCallerType = CallerType.AUTOMATICALLY_SCREEN;
      }
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      RevelioSettings revelioSettings = (RevelioSettings) builder.instance;
      revelioSettings.privateOrHiddenCallerType = defaultHiddenCallerType.value;
      // Mask 32 marks the private-or-hidden field as present.
      revelioSettings.bitField0 |= 32;
    }

    // When no field needed a default, the result holds the same values as the input.
    return (RevelioSettings) builder.build();
  }
}
