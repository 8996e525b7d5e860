package unnamed;

import java.util.Optional;

/**
 * A voicemail error message: its title, text, up to two action buttons, the voicemail status it
 * tells of, and whether the voicemails may still be archived.
 */
public final class ErrorDialog {
  public final VoicemailStatus status;
  public final CharSequence title;
  public final CharSequence message;
  public final Optional<ActionOption> primaryAction;
  public final Optional<ActionOption> secondaryAction;
  public final boolean archivable;
  /** Identifies the error to the banner's action handler: the voicemail status it tells of. */
  public final VoicemailStatus id;

  ErrorDialog(Builder builder) {
    this.status = builder.status;
    this.title = builder.title;
    this.message = builder.message;
    this.primaryAction = Optional.ofNullable(builder.primaryAction);
    this.secondaryAction = Optional.ofNullable(builder.secondaryAction);
    this.archivable = builder.archivable;
    this.id = builder.status;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds an {@link ErrorDialog}; status, title and message are required. */
  public static final class Builder {
    private VoicemailStatus status;
    private CharSequence title;
    private CharSequence message;
    private ActionOption primaryAction;
    private ActionOption secondaryAction;
    public boolean archivable;

    public Builder setStatus(VoicemailStatus status) {
      this.status = status;
      return this;
    }

    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder setMessage(CharSequence message) {
      this.message = message;
      return this;
    }

    public Builder setPrimaryAction(ActionOption primaryAction) {
      this.primaryAction = primaryAction;
      return this;
    }

    public Builder setSecondaryAction(ActionOption secondaryAction) {
      this.secondaryAction = secondaryAction;
      return this;
    }

    public ErrorDialog build() {
      String missing = "";
      if (status == null) {
        missing += " status";
      }
      if (title == null) {
        missing += " title";
      }
      if (message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ErrorDialog(this);
    }
  }
}
