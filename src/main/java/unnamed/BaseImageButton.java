package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for the support library's image button: the platform image button. */
public class BaseImageButton extends ImageButton {
  public BaseImageButton(Context context) {
    super(context);
  }

  public BaseImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
