/*
 * Inflates a layout and applies a theme by numeric resource ids, checking that each id still names
 * a resource of the kind the app's code expects.
 */
package com.android.dialer.voicemail.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt builds keep the numbers that the code uses. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinLayoutTest {

  /** VoicemailChangePinActivity sets layout 2131624303 and binds these views by number. */
  @Test
  public void changePinLayoutHoldsTheViewsTheActivityBinds() {
    Context context = RuntimeEnvironment.getApplication();
    View root = LayoutInflater.from(context).inflate(2131624303, null);
    // findViewById gives null for an absent id, and instanceof is false for null, so a missing
    // view fails just as a wrong type does.
    assertTrue(root.findViewById(2131428199) instanceof EditText);
    for (int id : new int[] {2131427930, 2131427933, 2131427841, 2131428018}) {
      assertTrue(root.findViewById(id) instanceof TextView);
    }
    // Setting a listener on a null view would throw, so these lines prove that both clickable
    // views exist, whatever their type.
    root.findViewById(2131427597).setOnClickListener(v -> {});
    root.findViewById(2131428155).setOnClickListener(v -> {});
    assertEquals("Change voicemail PIN", context.getString(2132017580));
  }

  /** ClientInfoUtils reads theme colours as attribute -> colour resource of the light theme. */
  @Test
  public void lightThemeGivesColourResourcesForTheAppAttributes() {
    Context context = RuntimeEnvironment.getApplication();
    Resources.Theme theme = context.getResources().newTheme();
    theme.applyStyle(2132083070, true);
    for (int attr : new int[] {2130968805, 2130968800, 2130968793, 2130968792, 2130969430}) {
      TypedValue value = new TypedValue();
      // resolveAttribute is false when the theme leaves the attribute unset, and a resourceId of 0
      // means it held a plain value rather than a resource.
      assertTrue(theme.resolveAttribute(attr, value, true));
      assertNotEquals(0, value.resourceId);
      // getColor throws if the resource is not a colour, which fails the test without an
      // assertion.
      context.getColor(value.resourceId);
    }
  }
}
