package com.android.dialer.dialpadview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import com.android.dialer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DialpadKeySizer;

/** In portrait, the key sizer pads the digit keys' letters so every key is as tall as the tallest. */
@RunWith(RobolectricTestRunner.class)
public class DialpadViewTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /** Lays out key i's layout with the given height and its digit 40 px tall. */
  private static void layOutKey(DialpadView dialpad, int i, int height) {
    View keyLayout = dialpad.findViewById(DialpadView.BUTTON_IDS[i]).findViewById(R.id.dialpad_key_layout);
    keyLayout.layout(0, 0, 100, height);
    keyLayout.findViewById(R.id.dialpad_key_digit).layout(0, 0, 100, 40);
  }

  private static View letters(DialpadView dialpad, int i) {
    return dialpad.findViewById(DialpadView.BUTTON_IDS[i])
        .findViewById(R.id.dialpad_key_letters_container);
  }

  @Test
  public void unevenKeysArePaddedToTheTallest() {
    DialpadView dialpad = new DialpadView(context);
    assertFalse(dialpad.isLandscape);
    for (int i = 0; i < 10; i++) {
      layOutKey(dialpad, i, i == 5 ? 150 : 100);
    }

    // The first draw is cancelled so the next one uses the new sizes.
    assertFalse(new DialpadKeySizer(dialpad).onPreDraw());
    for (int i = 0; i < 10; i++) {
      assertEquals(150 - 40, letters(dialpad, i).getLayoutParams().height);
    }
  }

  @Test
  public void evenKeysAreLeftAlone() {
    DialpadView dialpad = new DialpadView(context);
    for (int i = 0; i < 10; i++) {
      layOutKey(dialpad, i, 100);
    }
    int before = letters(dialpad, 3).getLayoutParams().height;

    assertTrue(new DialpadKeySizer(dialpad).onPreDraw());
    assertEquals(before, letters(dialpad, 3).getLayoutParams().height);
  }
}
