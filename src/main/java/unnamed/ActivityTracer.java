/*
 * Opens trace sections for an activity's lifecycle and menu callbacks, each named after the
 * activity's class and the callback. All the instance methods build the name through one private
 * helper. The caller owns each returned handle and must close it when the callback returns, or the
 * section stays open. The class name is read once, at construction, so one tracer serves every
 * callback of its activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Traces an activity's lifecycle: each method opens a section named after the activity and the
 * callback it wraps, and the caller closes it when the callback ends.
 */
public final class ActivityTracer {
  private final String name;

  public ActivityTracer(Activity activity) {
    // Only the simple name is used, so activity classes with the same simple name in different
    // packages give the same section names.
    this.name = activity.getClass().getSimpleName();
  }

  /**
   * Static because the section carries no activity name, so no tracer instance is needed.
   */
  public static TraceHandle traceInvalidateOptionsMenu() {
    return Trace.begin("invalidateOptionsMenu");
  }

  /**
   * For an activity class MainActivity and callback "onResume", the section is named
   * "MainActivity.onResume".
   */
  private TraceHandle trace(String callback) {
    return Trace.begin(name + "." + callback);
  }

  public TraceHandle traceCreate() {
    return trace("onCreate");
  }

  public TraceHandle tracePostCreate() {
    return trace("onPostCreate");
  }

  public TraceHandle traceNewIntent(Intent intent) {
    return trace("onNewIntent");
  }

  public TraceHandle traceStart() {
    return trace("onStart");
  }

  public TraceHandle traceResume() {
    return trace("onResume");
  }

  public TraceHandle tracePostResume() {
    return trace("onPostResume");
  }

  public TraceHandle tracePause() {
    return trace("onPause");
  }

  public TraceHandle traceStop() {
    return trace("onStop");
  }

  public TraceHandle traceDestroy() {
    return trace("onDestroy");
  }

  public TraceHandle traceSaveInstanceState() {
    return trace("onSaveInstanceState");
  }

  public TraceHandle traceBackPressed() {
    return trace("onBackPressed");
  }

  public TraceHandle traceSupportNavigateUp() {
    return trace("onSupportNavigateUp");
  }

  public TraceHandle traceActivityResult() {
    return trace("onActivityResult");
  }

  public TraceHandle traceRequestPermissionsResult() {
    return trace("onRequestPermissionsResult");
  }

  public TraceHandle traceCreatePanelMenu() {
    return trace("onCreatePanelMenu");
  }

  public TraceHandle traceOptionsItemSelected() {
    return trace("onOptionsItemSelected");
  }

  public TraceHandle traceMenuItemSelected() {
    return trace("onMenuItemSelected");
  }
}
