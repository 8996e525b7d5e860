/*
 * Each required setter fills a boxed field that stays null until set, so build can tell an unset
 * value from zero or false; build collects every missing name before throwing once.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

/** Builds an {@link ActionViewModel}; icon, label and enabled are required. */
public final class ActionViewModelBuilder {
  /** Null leaves the button without a listener. */
  public View.OnClickListener clickListener;
  private Integer iconRes;
  private Integer labelRes;
  private Boolean enabled;
  private Optional<Integer> subtitleRes = Optional.empty();

  public ActionViewModelBuilder setIcon(int iconRes) {
    this.iconRes = iconRes;
    return this;
  }

  public ActionViewModelBuilder setLabel(int labelRes) {
    this.labelRes = labelRes;
    return this;
  }

  public ActionViewModelBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public ActionViewModelBuilder setSubtitle(int subtitleRes) {
    this.subtitleRes = Optional.of(subtitleRes);
    return this;
  }

  public ActionViewModel build() {
    // Example: with only the icon set, missing grows to " labelRes enabled" and the message reads
    // "Missing required properties: labelRes enabled".
    String missing = "";
    if (iconRes == null) {
      missing = missing.concat(" iconRes");
    }
    if (labelRes == null) {
      missing = missing.concat(" labelRes");
    }
    if (enabled == null) {
      missing = missing.concat(" enabled");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // The content description is always left empty here, so the button's label stands in for it.
    return new ActionViewModel(
        iconRes, labelRes, Optional.empty(), subtitleRes, enabled, clickListener);
  }
}
