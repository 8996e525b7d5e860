/*
 * Collects the four DisplayOptions flags in nullable Boolean fields, where null means not yet set.
 * build throws IllegalStateException naming every unset flag, and otherwise unboxes all four into
 * a new DisplayOptions. The setters return void, so they cannot be chained, and the builder can be
 * built repeatedly.
 */
package unnamed;

public final class DisplayOptionsBuilder {
  private Boolean circleBorder;
  private Boolean circleCropPhoto;
  private Boolean showDefaultPlaceholderPhoto; 

  public void setCircleBorder(boolean paramBoolean) {
    circleBorder = paramBoolean;
  }
  
  public void setCircleCropPhoto(boolean paramBoolean) {
    circleCropPhoto = paramBoolean;
  }
  
  public void setShowDefaultFallbackPhoto(boolean paramBoolean) {
    showDefaultFallbackPhoto = paramBoolean;
  }
  public void setShowDefaultPlaceholderPhoto(boolean paramBoolean) {
    showDefaultPlaceholderPhoto = paramBoolean;
  }
  private Boolean showDefaultFallbackPhoto;
  
  public DisplayOptions build() {
    // Each unset flag's name is appended with a leading space. With only circleBorder set, the
    // message is "Missing required properties: circleCropPhoto showDefaultPlaceholderPhoto
    // showDefaultFallbackPhoto".
    String missing = "";
    if (circleBorder == null) {
      missing = " circleBorder";
    }
    if (circleCropPhoto == null) {
      missing = missing.concat(" circleCropPhoto");
    }
    if (showDefaultPlaceholderPhoto == null) {
      missing = missing.concat(" showDefaultPlaceholderPhoto");
    }
    if (showDefaultFallbackPhoto == null) {
      missing = missing.concat(" showDefaultFallbackPhoto");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:"
          .concat(missing) : new String("Missing required properties:"));
    }
    // The check above guarantees every field is non-null, so unboxing cannot throw.
    return new DisplayOptions(
        circleBorder.booleanValue(),
        circleCropPhoto.booleanValue(),
        showDefaultPlaceholderPhoto.booleanValue(),
        showDefaultFallbackPhoto.booleanValue());
  }
}
