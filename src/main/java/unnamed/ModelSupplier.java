/*
 * Produces the grid model for the pending call, if any. get() returns the all-default model unless
 * the gated feature yields a call that reports pending. In that case it starts from
 * LegacyContactGridModel.builder() and replaces either the avatar and middle row, or only the
 * middle row, leaving every other field at its default.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import java.util.function.Supplier;

/** Supplies a {@link LegacyContactGridModel}. */
public final class ModelSupplier implements Supplier<LegacyContactGridModel> {

  private final GridDataServiceDeps provider;


  public ModelSupplier(GridDataServiceDeps provider) {
    this.provider = provider;
  }

  @Override
  public LegacyContactGridModel get() {
    GridDataServiceDeps delegate = provider;
    Optional<PendingCallImpl> optional = delegate.timer.getIfEnabled();
    LegacyContactGridModel toCompose;
    // An absent Optional and a call that is not pending both give false, and either one falls back
    // to the default model.
    boolean isEnabled = optional.map((PendingCallImpl c) -> c.isPending()).orElse(false);

    if (!isEnabled) {
      toCompose = LegacyContactGridModel.defaultModel();
    } else {
      PendingCallImpl optOfPendingCallInterface = optional.get();
      CalleeIdMessage calleState = optOfPendingCallInterface.getState();
      // The number branch is taken only when scheduler.a() returns true and the callee name is
      // null or empty.
      boolean matched = (Boolean)delegate.scheduler.a() && TextUtils.isEmpty(calleState.name);

      if (!matched) {
        LegacyContactGridModelBuilder toComposeBuilder = LegacyContactGridModel.builder();
        AvatarBuilder avatarBuilder = Avatar.builder();

        avatarBuilder.setPhotoInfo(computeAvatarBuilder(calleState));
        toComposeBuilder.setAvatar(avatarBuilder.build());

        MiddleRowBuilder avatarProvider = MiddleRow.builder();

        avatarProvider.setLabel(calleState.name);
        toComposeBuilder.setMiddleRow(avatarProvider.build());
        toCompose = toComposeBuilder.build();
      } else {
        LegacyContactGridModelBuilder toComposeBuilder = LegacyContactGridModel.builder();
        MiddleRowBuilder avatarProvider = MiddleRow.builder();

        // Optional.get() throws NoSuchElementException if the pending call has no number.
        avatarProvider.setLabel((String) optOfPendingCallInterface.number.get());
        toComposeBuilder.setMiddleRow(avatarProvider.build());
        toCompose = toComposeBuilder.build();
      }
    }

    return toCompose;
  }

  /**
   * Falls back to the proto's default instance when callerInfo is null, because setPhotoInfo
   * rejects null.
   */
  private static CallDetailsProto computeAvatarBuilder(CalleeIdMessage obtainProtocolPayload) {
    CallDetailsProto toCompose;
    CallDetailsProto setPhotoInfo = obtainProtocolPayload.callerInfo;

    if(setPhotoInfo == null) {
      toCompose = CallDetailsProto.DEFAULT_INSTANCE;
    } else {
      toCompose = setPhotoInfo;
    }

    return toCompose;
  }

}
