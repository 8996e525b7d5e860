/*
 * Builder.build is the only way to get an account, and it refuses to build one without a source
 * package and a label, so equals can compare those two fields directly. Accounts that are equal
 * always have equal hashes.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;
import java.util.Objects;
import java.util.Optional;

/**
 * A voicemail source shown by the voicemail tab: the app that keeps its voicemails, its label, the
 * SIM account it belongs to (if any), and the state of its visual voicemail: whether it is active,
 * its type, and its configuration, data channel and notification channel states (0 is fine).
 */
public final class VoicemailAccount {
  public final String sourcePackage;
  public final String label;
  public final Optional<PhoneAccountHandle> phoneAccountHandle;
  public final boolean isActive;
  public final String type;
  public final int configurationState;
  public final int dataChannelState;
  public final int notificationChannelState;

  private VoicemailAccount(Builder builder) {
    this.sourcePackage = builder.sourcePackage;
    this.label = builder.label;
    this.phoneAccountHandle = builder.phoneAccountHandle;
    this.isActive = builder.isActive;
    this.type = builder.type;
    this.configurationState = builder.configurationState;
    this.dataChannelState = builder.dataChannelState;
    this.notificationChannelState = builder.notificationChannelState;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getLabel() {
    return label;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also makes equals(null) false.
    if (!(other instanceof VoicemailAccount)) {
      return false;
    }
    VoicemailAccount account = (VoicemailAccount) other;
    // The type uses Objects.equals because the builder's public type field can be set to null. The
    // other two strings can't be null here.
    return sourcePackage.equals(account.sourcePackage)
        && label.equals(account.label)
        && phoneAccountHandle.equals(account.phoneAccountHandle)
        && isActive == account.isActive
        && Objects.equals(type, account.type)
        && configurationState == account.configurationState
        && dataChannelState == account.dataChannelState
        && notificationChannelState == account.notificationChannelState;
  }

  @Override
  public int hashCode() {
    // The three state fields are left out of the hash. Accounts that differ only in state share a
    // hash, which is allowed.
    return Objects.hash(sourcePackage, label, phoneAccountHandle, isActive, type);
  }

  @Override
  public String toString() {
    return "VoicemailAccount{" + label + ", " + sourcePackage + ", " + phoneAccountHandle + "}";
  }

  /** Builds an account; the source package and label are required. */
  public static final class Builder {
    private String sourcePackage;
    private String label;
    /**
     * Optional fields are set directly. Their defaults are: no SIM handle, active, empty type, and
     * all states 0.
     */
    public Optional<PhoneAccountHandle> phoneAccountHandle = Optional.empty();
    public boolean isActive = true;
    public String type = "";
    public int configurationState;
    public int dataChannelState;
    public int notificationChannelState;

    Builder() {}

    public Builder setSourcePackage(String sourcePackage) {
      // A null argument fails here with NullPointerException, not later in build.
      this.sourcePackage = Objects.requireNonNull(sourcePackage, "Null sourcePackage");
      return this;
    }

    public Builder setLabel(String label) {
      this.label = Objects.requireNonNull(label, "Null label");
      return this;
    }

    public VoicemailAccount build() {
      // With only the label set, build throws "Missing required properties: sourcePackage". With
      // neither set, the message names both.
      if (sourcePackage == null || label == null) {
        throw new IllegalStateException(
            "Missing required properties:" + (sourcePackage == null ? " sourcePackage" : "")
                + (label == null ? " label" : ""));
      }
      return new VoicemailAccount(this);
    }
  }
}
