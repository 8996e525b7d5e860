/*
 * Value holder for four photo display flags, with equals, hashCode and toString over all four
 * fields. The fields are public and writable, so an instance used as a hash key must not change
 * afterward. The no-argument constructor leaves every flag false. DisplayOptionsBuilder instead
 * requires each flag to be set.
 */
package unnamed;

public final class DisplayOptions {
  public boolean circleBorder;
  public boolean circleCropPhoto;
  public boolean showDefaultPlaceholderPhoto;  
  public boolean showDefaultFallbackPhoto;

  public DisplayOptions() {
  }

  public DisplayOptions(boolean circleBorder, boolean circleCropPhoto, boolean showDefaultPlaceholderPhoto, boolean showDefaultFallbackPhoto) {
    this.circleBorder = circleBorder;
    this.circleCropPhoto = circleCropPhoto;
    this.showDefaultPlaceholderPhoto = showDefaultPlaceholderPhoto;
    this.showDefaultFallbackPhoto = showDefaultFallbackPhoto;
  }

  public static DisplayOptionsBuilder builder() {
    return new DisplayOptionsBuilder();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    // Equal only to another DisplayOptions whose four flags all match; as the class is final, no
    // subclass can break symmetry.
    if (object instanceof DisplayOptions) {
        DisplayOptions displayOptions = (DisplayOptions) object;
        if (this.circleBorder == displayOptions.circleBorder) {
          if (this.circleCropPhoto == displayOptions.circleCropPhoto) {
            if (this.showDefaultPlaceholderPhoto == displayOptions.showDefaultPlaceholderPhoto) {
              if (this.showDefaultFallbackPhoto == displayOptions.showDefaultFallbackPhoto) {
                return true;
              }
            }
          }
        }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each flag counts as 1231 when true and 1237 when false, since true != x ? 1237 : 1231 is
    // just x ? 1231 : 1237. Flags are folded in declaration order: xor with 1000003 first, then
    // multiply by 1000003 and xor the next flag, with int overflow wrapping. Equal objects
    // therefore get equal hashes, as equals requires.
    return (((((((true !=
              this.circleBorder ? 1237 : 1231) ^ 1000003) * 1000003) ^
            ( true != this.circleCropPhoto ? 1237 : 1231)) * 1000003) ^
              (true != this.showDefaultPlaceholderPhoto ? 1237 : 1231)) * 1000003) ^
              (true == this.showDefaultFallbackPhoto ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    boolean circleBorder = this.circleBorder;
    boolean circleCropPhoto = this.circleCropPhoto;
    boolean showDefaultPlaceholderPhoto = this.showDefaultPlaceholderPhoto;
    boolean showDefaultFallbackPhoto = this.showDefaultFallbackPhoto;
    // Capacity 124 is the exact length when all four flags are false (103 fixed characters, 20 for
    // four falses, 1 for the brace). Each true is one character shorter, so the buffer never
    // grows.
    StringBuilder stringBuilder = new StringBuilder(124);
    stringBuilder.append("DisplayOptions{circleBorder=");
    stringBuilder.append(circleBorder);
    stringBuilder.append(", circleCropPhoto=");
    stringBuilder.append(circleCropPhoto);
    stringBuilder.append(", showDefaultPlaceholderPhoto=");
    stringBuilder.append(showDefaultPlaceholderPhoto);
    stringBuilder.append(", showDefaultFallbackPhoto=");
    stringBuilder.append(showDefaultFallbackPhoto);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
