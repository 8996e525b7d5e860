package unnamed;

import com.android.incallui.video.impl.CheckableImageButton;

/** Told by a {@link CheckableImageButton} when a click flips its checked state. */
public interface CheckedChangeListener {
  void onCheckedChanged(CheckableImageButton button, boolean isChecked);
}
