package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host: starts the app under Robolectric as Android does. Robolectric has already created the
 * application that the manifest names and run its onCreate; this then starts the launcher activity,
 * or the activity, service or receiver named by {@code -Dstart.component=CLASS} with an intent
 * made from {@code -Dstart.action}, {@code -Dstart.data} and {@code -Dstart.extras=k=v,k=v}. It
 * prints the texts that the screen shows (or what the component did) and writes a PNG of the screen
 * to {@code -Dstart.png} (default target/start/NAME.png). With {@code -Dstart.call=NUMBER} it plays
 * Telecom's part and shows the call screen of a made-up incoming call from that number.
 *
 * <p>Run: {@code mvn -B test -Dtest=Start [-Dstart.component=...]}. Its name keeps it out of the
 * plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @Test
  public void start() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    System.out.println("application: " + application.getClass().getName());
    String call = System.getProperty("start.call", "").trim();
    Intent intent = call.isEmpty() ? intentFromCommandLine(application) : incomingCall(call);
    String name = intent.getComponent().getClassName();
    Class<?> type = Class.forName(name);
    ShadowApplication shadowApplication = shadowOf(application);
    if (Activity.class.isAssignableFrom(type)) {
      Activity activity =
          Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("activity: " + name + (activity.isFinishing() ? " (finishing)" : ""));
      View screen = activity.getWindow().getDecorView();
      printTexts(screen, "");
      writePng(screen, type.getSimpleName());
    } else if (Service.class.isAssignableFrom(type)) {
      Service service =
          Robolectric.buildService(type.asSubclass(Service.class), intent).create().get();
      int result = service.onStartCommand(intent, 0, 1);
      IBinder binder = service.onBind(intent);
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("service: " + name + " started (onStartCommand " + result + ")"
          + (binder == null ? "" : ", binds " + binder.getClass().getName()));
    } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
      BroadcastReceiver receiver =
          type.asSubclass(BroadcastReceiver.class).getDeclaredConstructor().newInstance();
      receiver.onReceive(application, intent);
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("receiver: " + name + " received " + intent.getAction());
    } else {
      throw new IllegalArgumentException(name + " is no activity, service or receiver");
    }
    for (Intent next = shadowApplication.getNextStartedActivity();
        next != null;
        next = shadowApplication.getNextStartedActivity()) {
      System.out.println("started activity: " + next);
    }
    for (Intent next = shadowApplication.getNextStartedService();
        next != null;
        next = shadowApplication.getNextStartedService()) {
      System.out.println("started service: " + next);
    }
    for (Intent sent : shadowApplication.getBroadcastIntents()) {
      System.out.println("sent broadcast: " + sent);
    }
  }

  /**
   * Plays Telecom's part for {@code -Dstart.call=NUMBER}: binds the in-call service, adds a made-up
   * incoming call from the number, and gives the call screen's intent that the app then sends.
   */
  private static Intent incomingCall(String number) throws Exception {
    TelecomCalls telecom = TelecomCalls.bind();
    telecom.add("start-call", android.telecom.Call.STATE_RINGING, number, null);
    telecom.bringToForeground(false);
    Intent screen = shadowOf(telecom.application).getNextStartedActivity();
    System.out.println("telecom: incoming call from " + number + " shows " + screen);
    return screen;
  }

  /** The named component, or the launcher activity that the manifest declares. */
  private static Intent intentFromCommandLine(Application application) {
    String component = System.getProperty("start.component", "").trim();
    String action = System.getProperty("start.action", "").trim();
    Intent intent = new Intent(action.isEmpty() ? Intent.ACTION_MAIN : action);
    if (component.isEmpty()) {
      Intent launcher =
          new Intent(Intent.ACTION_MAIN)
              .addCategory(Intent.CATEGORY_LAUNCHER)
              .setPackage(application.getPackageName());
      List<ResolveInfo> found =
          application.getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL);
      if (found.isEmpty()) {
        throw new IllegalStateException("The manifest declares no launcher activity");
      }
      component = found.get(0).activityInfo.name;
      if (action.isEmpty()) {
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
      }
    }
    intent.setComponent(new ComponentName(application.getPackageName(), component));
    String data = System.getProperty("start.data", "").trim();
    if (!data.isEmpty()) {
      intent.setData(Uri.parse(data));
    }
    String extras = System.getProperty("start.extras", "").trim();
    if (!extras.isEmpty()) {
      for (String pair : extras.split(",")) {
        int equals = pair.indexOf('=');
        intent.putExtra(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
      }
    }
    return intent;
  }

  /** Prints the shown texts and descriptions of the view tree, indented by depth. */
  private static void printTexts(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
    CharSequence description = view.getContentDescription();
    if ((text != null && text.length() > 0) || (description != null && description.length() > 0)) {
      System.out.println(indent + view.getClass().getSimpleName() + ": "
          + (text == null || text.length() == 0 ? "" : "\"" + text + "\"")
          + (description == null || description.length() == 0 ? "" : " [" + description + "]"));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i), indent + "  ");
      }
    }
  }

  /** Draws the view tree into a bitmap and writes it as a PNG. */
  private static void writePng(View screen, String name) throws Exception {
    if (screen.getWidth() == 0 || screen.getHeight() == 0) {
      int width = screen.getResources().getDisplayMetrics().widthPixels;
      int height = screen.getResources().getDisplayMetrics().heightPixels;
      screen.measure(
          View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      screen.layout(0, 0, width, height);
    }
    Bitmap bitmap =
        Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    screen.draw(canvas);
    File file = new File(System.getProperty("start.png", "target/start/" + name + ".png"));
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: " + file.getAbsolutePath()
        + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
  }
}
