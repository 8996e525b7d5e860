/*
 * Builder for ConferenceDialogSpec. success must be set before build(), or build() throws an
 * IllegalStateException. A null error message is rejected when it is set.
 */
package unnamed;

import java.util.Optional;

public final class ConferenceDialogSpecBuilder {
  private Boolean success;
  private Optional errorMessage;

  public ConferenceDialogSpecBuilder() {}

  /**
   * The byte array is ignored; unlike the no-arg constructor, this one presets errorMessage to
   * empty, which builder() depends on.
   */
  public ConferenceDialogSpecBuilder(byte[] bytes) {
    this.errorMessage = Optional.empty();
  }

  public final ConferenceDialogSpec build() {
    String result = "";
    // Only success is required; errorMessage is passed through as it is and stays null if the
    // no-arg constructor was used and setErrorMessage never ran.
    if (this.success == null) {
      result += " success";
    }

    if (!result.isEmpty()) {
      // result is non-empty here, so the message is always "Missing required properties: success".
      throw new IllegalStateException(
          result.length() != 0
              ? "Missing required properties:".concat(result)
              : new String("Missing required properties:"));
    }

    return new ConferenceDialogSpec(this.success.booleanValue(), this.errorMessage);
  }

  public final void setSuccess(boolean success) {
    this.success = success;
  }

  public final void setErrorMessage(Optional errorMessage) {
    if (errorMessage == null) {
      throw new NullPointerException("Null errorMessage");
    } else {
      this.errorMessage = errorMessage;
    }
  }
}
