package com.google.android.gms.googlehelp;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.feedback.ErrorReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleHelp request. Without Play services' help screen, the intent
 * from b() opens the fallback support page (field q) in a browser; the other settings ride along
 * as extras. Members keep the short names the callers use.
 */
public class GoogleHelp {

  public static final String EXTRA_HELP_CONTEXT = "EXTRA_HELP_CONTEXT";

  public final String helpContext;
  /** Fallback support page. */
  public Uri q;
  /** Theme or feedback options. */
  public Object s;
  /** Feedback metadata. */
  public Object H;
  /** Error report sent with feedback. */
  public ErrorReport v;
  /** Overflow menu entries, by index. */
  public final List<Intent> menuIntents = new ArrayList<>();
  public final List<String> menuLabels = new ArrayList<>();

  private GoogleHelp(String helpContext) {
    this.helpContext = helpContext;
  }

  /** newInstance for the help centre context. */
  public static GoogleHelp a(String helpContext) {
    return new GoogleHelp(helpContext);
  }

  /** addAdditionalOverflowMenuItem: the entry at index opens intent. */
  public void c(int index, String label, Intent intent) {
    while (menuIntents.size() <= index) {
      menuIntents.add(null);
      menuLabels.add(null);
    }
    menuIntents.set(index, intent);
    menuLabels.set(index, label);
  }

  /** buildHelpIntent: views the fallback support page. */
  public Intent b() {
    Intent intent = new Intent(Intent.ACTION_VIEW, q);
    intent.putExtra(EXTRA_HELP_CONTEXT, helpContext);
    return intent;
  }
}
