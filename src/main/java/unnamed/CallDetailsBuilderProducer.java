/*
 * Builds a CallDetailsProto from eleven dependency values, or passes a ready-made one through. b()
 * joins eleven futures with Futures.allAsList and c() reads the list back by index 0 to 10 in the
 * same order, so the two orders must change together. When display info carries its own details,
 * those win outright. Otherwise a new builder is filled from the speaker, mute, conference and
 * split flags, and then from whichever optional values are present.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Producer for call details. */
public final class CallDetailsBuilderProducer extends AbstractProducer {

  private final tyk speakerPhoneProducer;
  private final tyk muteProducer;
  private final tyk isConferenceProducer;
  private final tyk hasParentProducer;
  private final tyk isSplitFromConferenceProducer;
  private final tyk displayInfoProducer;
  private final tyk useCallDirectoryProducer;
  private final tyk transformedNumberProducer;
  private final tyk formattedNumberProducer;
  private final tyk displayNameProducer;
  private final tyk photoProducer;

  public CallDetailsBuilderProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk speakerPhoneProducer,
      tyk muteProducer,
      tyk isConferenceProducer,
      tyk hasParentProducer,
      tyk isSplitFromConferenceProducer,
      tyk displayInfoProducer,
      tyk useCallDirectoryProducer,
      tyk transformedNumberProducer,
      tyk formattedNumberProducer,
      tyk displayNameProducer,
      tyk photoProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            CallDetailsBuilderProducer.class),
        lightweightExecutorService);
    this.speakerPhoneProducer = Producers.c(speakerPhoneProducer);
    this.muteProducer = Producers.c(muteProducer);
    this.isConferenceProducer = Producers.c(isConferenceProducer);
    this.hasParentProducer = Producers.c(hasParentProducer);
    this.isSplitFromConferenceProducer = Producers.c(isSplitFromConferenceProducer);
    this.displayInfoProducer = Producers.c(displayInfoProducer);
    this.useCallDirectoryProducer = Producers.c(useCallDirectoryProducer);
    this.transformedNumberProducer = Producers.c(transformedNumberProducer);
    this.formattedNumberProducer = Producers.c(formattedNumberProducer);
    this.displayNameProducer = Producers.c(displayNameProducer);
    this.photoProducer = Producers.c(photoProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        speakerPhoneProducer.d(),
        muteProducer.d(),
        isConferenceProducer.d(),
        hasParentProducer.d(),
        isSplitFromConferenceProducer.d(),
        displayInfoProducer.d(),
        useCallDirectoryProducer.d(),
        transformedNumberProducer.d(),
        formattedNumberProducer.d(),
        displayNameProducer.d(),
        photoProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    boolean isSpeakerPhone = (Boolean) args.get(0);
    boolean isMuted = (Boolean) args.get(1);
    boolean hasSubCallLabel = (Boolean) args.get(2);
    boolean hasContacts = (Boolean) args.get(3);
    boolean isConferenceSplitActive = (Boolean) args.get(4);
    Optional<CalleeIdMessage> displayInfo = (Optional<CalleeIdMessage>) args.get(5);
    boolean defaultNameProducer = (Boolean) args.get(6);
    Optional<?> transformedNumberOptional = (Optional<?>) args.get(7);
    Optional<?> formattedNumberOptional = (Optional<?>) args.get(8);
    Optional<?> displayName = (Optional<?>) args.get(9);
    Optional<?> contactPhoto = (Optional<?>) args.get(10);

    ListenableFuture callDetailFuture;
    CallDetailsProto callDetails;
    // Bit 8 of the display info's bitField selects the pass-through path. A null callerInfo on
    // that path becomes the default instance, so this path never yields null.
    if (displayInfo.isPresent() && (displayInfo.get().bitField & 8) != 0) {
      callDetails = displayInfo.get().callerInfo;
      if (callDetails == null) {
        callDetails = CallDetailsProto.DEFAULT_INSTANCE;
      }
    } else {
      // The builder starts from the default instance. The same check of detailsBuilder.c, followed
      // by l() and the reset, comes before each direct write through detailsBuilder.b in this
      // method: here, and again before the display name is set.
      MessageBuilder detailsBuilder = CallDetailsProto.DEFAULT_INSTANCE.n();
      if (detailsBuilder.c) {
        detailsBuilder.l();
        detailsBuilder.c = false;
      }
      CallDetailsProto details = (CallDetailsProto) detailsBuilder.b;
      // Each field is written together with its presence bit.
      details.flags |= 0x20;
      details.isSpeakerphoneOn = isSpeakerPhone;
      details.flags |= 0x40;
      details.isMuted = isMuted;
      details.flags |= 0x100;
      details.isConference = hasSubCallLabel;
      // True only when hasContacts is true and isConferenceSplitActive is false. For example, true
      // and false gives true, while true and true gives false.
      boolean isSplitActive = hasContacts && !isConferenceSplitActive;
      details.flags |= 0x800;
      details.isSplitActive = isSplitActive;

      // Each setter is handed the builder and runs only if its Optional holds a value, so absent
      // inputs leave those fields unset.
      formattedNumberOptional.ifPresent(new DisplayNumberSetter(detailsBuilder));

      // The name taken from the number and the transformed number are written only when no display
      // info was supplied. Display info that is present but lacks bit 8 skips this block.
      if (!displayInfo.isPresent()) {
        // When the flag at index 6 is true, the transformed number string also becomes the display
        // name, together with presence bit 1. The displayName setter at index 9 runs after this
        // block.
        if (defaultNameProducer && transformedNumberOptional.isPresent()) {
          String name = (String) transformedNumberOptional.get();
          if (detailsBuilder.c) {
            detailsBuilder.l();
            detailsBuilder.c = false;
          }
          CallDetailsProto namedDetails = (CallDetailsProto) detailsBuilder.b;
          namedDetails.flags |= 1;
          namedDetails.displayName = name;
        }
        transformedNumberOptional.ifPresent(new TransformedNumberSetter(detailsBuilder));
      }
      displayName.ifPresent(new DisplayNameSetter(detailsBuilder));
      contactPhoto.ifPresent(new PhotoUriSetter(detailsBuilder));

      callDetails = (CallDetailsProto) detailsBuilder.build();
    }
    callDetailFuture = Futures.immediateFuture(callDetails);
    return callDetailFuture;
  }
}
