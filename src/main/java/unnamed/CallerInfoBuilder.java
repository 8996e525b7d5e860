package unnamed;

import java.util.Optional;

/** Builds a {@link CallerInfoFactory}; the type must be set. */
public final class CallerInfoBuilder {
  CallerInfoType type;
  Optional name = Optional.empty();
  Optional<CharSequence> primaryText = Optional.empty();
  CharSequence secondaryText;

  CallerInfoBuilder() {}

  public CallerInfoBuilder setType(CallerInfoType type) {
    this.type = type;
    return this;
  }

  /** The caller's name, the only text shown on a secure lock screen. */
  public CallerInfoBuilder setName(Optional name) {
    this.name = name;
    return this;
  }

  public CallerInfoBuilder setPrimaryText(Optional<CharSequence> primaryText) {
    this.primaryText = primaryText;
    return this;
  }

  public CallerInfoBuilder setSecondaryText(CharSequence secondaryText) {
    this.secondaryText = secondaryText;
    return this;
  }

  public CallerInfoFactory build() {
    if (type == null) {
      throw new IllegalStateException("Missing required properties: type");
    }
    return new CallerInfoFactory(this);
  }
}
