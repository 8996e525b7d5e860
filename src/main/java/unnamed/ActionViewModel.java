package unnamed;

import android.view.View;

import java.util.Optional;

/** What a call action button shows and does: icon, label, optional texts, enabled, click. */
public final class ActionViewModel {
  public final int iconRes;
  public final int labelRes;
  /** Content description; the label stands in when absent. */
  public final Optional<Integer> contentDescriptionRes;
  public final Optional<Integer> subtitleRes;
  public final boolean enabled;
  public final View.OnClickListener clickListener;

  ActionViewModel(
      int iconRes,
      int labelRes,
      Optional<Integer> contentDescriptionRes,
      Optional<Integer> subtitleRes,
      boolean enabled,
      View.OnClickListener clickListener) {
    this.iconRes = iconRes;
    this.labelRes = labelRes;
    this.contentDescriptionRes = contentDescriptionRes;
    this.subtitleRes = subtitleRes;
    this.enabled = enabled;
    this.clickListener = clickListener;
  }

  public static ActionViewModelBuilder builder() {
    return new ActionViewModelBuilder();
  }
}
