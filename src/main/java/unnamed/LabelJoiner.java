package unnamed;

import android.text.TextUtils;

import java.util.List;

/** Joins the parts of a one-line label with a bullet between them, e.g. "Name • 12 kB". */
public final class LabelJoiner {
  private LabelJoiner() {}

  public static CharSequence join(List parts) {
    return TextUtils.join(" \u2022 ", parts);
  }
}
