package com.android.dialer.dialpadview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.dialer.R;
import unnamed.DialpadKeySizer;

/**
 * A 4 by 3 grid of dialpad keys: 1 2 3 / 4 5 6 / 7 8 9 / * 0 #. Each key shows its digit and, for
 * 2 to 9, the letters of the standard phone keypad. In portrait a key stacks the digit over its
 * letters; in landscape they sit side by side after a spacer. Once laid out, {@link
 * DialpadKeySizer} pads the keys so they line up.
 */
public class DialpadView extends LinearLayout {
  /** View ids of the keys for 0 to 9, then * and #; index i of the digits is digit i. */
  public static final int[] BUTTON_IDS = new int[12];

  private static final char[] KEYS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '#'};
  private static final String[] LETTERS = {
    "+", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", ""
  };
  /** Key indexes (into KEYS) row by row. */
  private static final int[][] ROWS = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {10, 0, 11}};

  static {
    for (int i = 0; i < BUTTON_IDS.length; i++) {
      BUTTON_IDS[i] = View.generateViewId();
    }
  }

  public final boolean isLandscape;

  public DialpadView(Context context) {
    this(context, null);
  }

  public DialpadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    isLandscape =
        context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    for (int[] row : ROWS) {
      LinearLayout rowLayout = new LinearLayout(context);
      rowLayout.setOrientation(HORIZONTAL);
      for (int index : row) {
        rowLayout.addView(newKey(context, index), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
      }
      addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
    getViewTreeObserver().addOnPreDrawListener(new DialpadKeySizer(this));
  }

  /** Sets the listener of every key; it can read the pressed key from the view's key field. */
  public void setKeyClickListener(View.OnClickListener listener) {
    for (int id : BUTTON_IDS) {
      findViewById(id).setOnClickListener(listener);
    }
  }

  private DialpadKeyButton newKey(Context context, int index) {
    DialpadKeyButton button = new DialpadKeyButton(context);
    button.setId(BUTTON_IDS[index]);
    button.key = KEYS[index];
    button.setContentDescription(String.valueOf(KEYS[index]));

    LinearLayout keyLayout = new LinearLayout(context);
    keyLayout.setId(R.id.dialpad_key_layout);
    keyLayout.setOrientation(isLandscape ? HORIZONTAL : VERTICAL);
    keyLayout.setGravity(Gravity.CENTER);

    View spacer = new View(context);
    spacer.setId(R.id.dialpad_key_spacer);

    DialpadTextView digit = new DialpadTextView(context);
    digit.setId(R.id.dialpad_key_digit);
    digit.setText(String.valueOf(KEYS[index]));
    digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
    digit.setGravity(Gravity.CENTER);

    LinearLayout lettersContainer = new LinearLayout(context);
    lettersContainer.setId(R.id.dialpad_key_letters_container);
    lettersContainer.setGravity(Gravity.CENTER);
    TextView letters = new TextView(context);
    letters.setText(LETTERS[index]);
    letters.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    lettersContainer.addView(letters);

    if (isLandscape) {
      // The sizer widens the spacer so every key is as wide as the widest.
      keyLayout.addView(spacer, new LayoutParams(0, LayoutParams.MATCH_PARENT));
    }
    keyLayout.addView(digit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    keyLayout.addView(lettersContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    button.addView(
        keyLayout,
        new android.widget.FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    return button;
  }
}
