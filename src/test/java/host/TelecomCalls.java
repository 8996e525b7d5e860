package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;

/**
 * A Telecom stand-in for host tests, made of Robolectric's shadows and the platform's own in-call
 * classes: it binds the InCallService that the manifest declares for {@code
 * android.telecom.InCallService}, hands it an in-call adapter through the service's binder (as
 * Telecom does), adds and updates made-up calls through that binder, and records every command that
 * the app sends back through the adapter ({@code answerCall(id,0)}, {@code rejectCall(id,false,)},
 * {@code disconnectCall(id)}, {@code holdCall(id)}, {@code unholdCall(id)}, {@code mute(true)}, {@code
 * playDtmfTone(id,5)}, {@code conference(id,other)}, {@code setAudioRoute(8,)}, ...).
 *
 * <p>Calls are made up from an id, a {@link Call} state, a number (empty for none), a caller name
 * and capabilities; {@link #call(String)} gives the {@link Call} object the app was handed. Telecom's
 * other messages are played too: state and capability updates, audio state, bring to foreground,
 * silence ringer and can-add-call (and, below, post-dial waits and fully built calls).
 */
public final class TelecomCalls {

  /** Telecom's default capabilities: hold, support hold, merge, swap, mute, respond via text. */
  public static final int CAPABILITIES =
      Call.Details.CAPABILITY_HOLD
          | Call.Details.CAPABILITY_SUPPORT_HOLD
          | Call.Details.CAPABILITY_MUTE
          | Call.Details.CAPABILITY_RESPOND_VIA_TEXT;

  /** The commands that reached Telecom, in order, as {@code method(arg,arg,)}. */
  public final List<String> commands = Collections.synchronizedList(new ArrayList<>());

  public final Application application;
  public final Intent bindIntent;
  public final ServiceController<? extends Service> controller;
  public final InCallService service;
  private final IInCallService binder;
  private final Map<String, ParcelableCall> calls = new LinkedHashMap<>();

  private TelecomCalls(Application application, Intent bindIntent,
      ServiceController<? extends Service> controller, IBinder binder) {
    this.application = application;
    this.bindIntent = bindIntent;
    this.controller = controller;
    this.service = (InCallService) controller.get();
    this.binder = IInCallService.Stub.asInterface(binder);
  }

  /**
   * Binds the manifest's InCallService as Telecom does: creates it, binds it and hands it the
   * adapter that records commands.
   */
  public static TelecomCalls bind() throws Exception {
    return bind(new Intent());
  }

  /**
   * Binds as Telecom does for the call that the app placed last: the bind intent carries the
   * outgoing-call extras and the phone account that the app handed to {@code placeCall}.
   */
  public static TelecomCalls bindForPlacedCall() throws Exception {
    TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
    OutgoingCallRecord placed = shadowOf(telecom).getLastOutgoingCall();
    Bundle outgoing = placed.extras.getBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS);
    return bind(new Intent()
        .putExtra(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, outgoing == null ? new Bundle() : outgoing)
        .putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, placed.phoneAccount));
  }

  private static TelecomCalls bind(Intent extras) throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(InCallService.SERVICE_INTERFACE)
        .setPackage(application.getPackageName()).putExtras(extras);
    ResolveInfo info = application.getPackageManager().resolveService(intent, 0);
    if (info == null) {
      throw new AssertionError("the manifest declares no " + InCallService.SERVICE_INTERFACE);
    }
    Class<? extends Service> type =
        Class.forName(info.serviceInfo.name).asSubclass(Service.class);
    intent.setClassName(application, info.serviceInfo.name);
    ServiceController<? extends Service> controller =
        Robolectric.buildService(type, intent).create();
    IBinder binder = controller.get().onBind(intent);
    TelecomCalls telecom = new TelecomCalls(application, intent, controller, binder);
    telecom.binder.setInCallAdapter(telecom.adapter());
    idle();
    return telecom;
  }

  /** Adds a new call, as Telecom does for a ringing or dialed call; returns the app's Call. */
  public Call add(String id, int state, String number, String name) throws Exception {
    return add(id, state, number, name, CAPABILITIES);
  }

  public Call add(String id, int state, String number, String name, int capabilities)
      throws Exception {
    ParcelableCall call = parcel(id, state, number, name, capabilities, new Bundle());
    calls.put(id, call);
    binder.addCall(call);
    awaitCallList(id);
    return call(id);
  }

  /**
   * A ringing call enters the call list only after the blocked-number check, which runs on the
   * app's own background threads: wait until the call list holds the call (an external call never
   * enters it).
   */
  private void awaitCallList(String id) throws InterruptedException {
    idle();
    Call call = call(id);
    if (call == null || call.getDetails().hasProperty(Call.Details.PROPERTY_IS_EXTERNAL_CALL)) {
      return;
    }
    await(250, () -> unnamed.CallList.getInstance().getDialerCall(call) != null);
  }

  /** Runs the app's work ({@link #idle}) until the condition holds, at most {@code tries} times. */
  public static void await(int tries, java.util.function.BooleanSupplier condition)
      throws InterruptedException {
    for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle();
    }
  }

  /** Moves a call to another state (Telecom's updateCall); a disconnected call is then removed. */
  public void setState(String id, int state) throws Exception {
    ParcelableCall old = calls.get(id);
    update(id, state, old.getCapabilities(), old.getExtras());
  }

  /** Changes a call's capabilities and extras, keeping its state. */
  public void update(String id, int state, int capabilities, Bundle extras) throws Exception {
    ParcelableCall old = calls.get(id);
    String number = old.getHandle() == null ? "" : old.getHandle().getSchemeSpecificPart();
    ParcelableCall call =
        parcel(id, state, number, old.getCallerDisplayName(), capabilities, extras);
    calls.put(id, call);
    binder.updateCall(call);
    if (state == Call.STATE_DISCONNECTED) {
      logCall(old);
    }
    idle();
  }

  /**
   * Writes an ended call's row into the system call log, as Telecom does: dated by the call's
   * creation time, with its duration since it connected (none for a missed call).
   */
  private void logCall(ParcelableCall call) {
    long connected = call.getConnectTimeMillis();
    boolean incoming = call.getCallDirection() == Call.Details.DIRECTION_INCOMING;
    ContentValues values = new ContentValues();
    values.put(CallLog.Calls.NUMBER, call.getHandle() == null ? "" : call.getHandle().getSchemeSpecificPart());
    values.put(CallLog.Calls.DATE, call.getCreationTimeMillis());
    values.put(CallLog.Calls.DURATION, connected == 0 ? 0 : (System.currentTimeMillis() - connected) / 1000);
    values.put(CallLog.Calls.TYPE, !incoming ? CallLog.Calls.OUTGOING_TYPE
        : connected == 0 ? CallLog.Calls.MISSED_TYPE : CallLog.Calls.INCOMING_TYPE);
    values.put(CallLog.Calls.NUMBER_PRESENTATION, CallLog.Calls.PRESENTATION_ALLOWED);
    values.put(CallLog.Calls.FEATURES,
        (call.getProperties() & Call.Details.PROPERTY_RTT) != 0 ? CallLog.Calls.FEATURES_RTT : 0);
    application.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
  }

  /** Ends a call: Telecom sends it disconnected, which removes it from the service. */
  public void remove(String id) throws Exception {
    setState(id, Call.STATE_DISCONNECTED);
  }

  /** The Call object that the service was handed for the given id. */
  public Call call(String id) {
    for (Call call : service.getCalls()) {
      if (id.equals(shadowOf(call).getId())) {
        return call;
      }
    }
    return null;
  }

  /** The other side holds or resumes a call: Telecom passes on the connection's event. */
  public void connectionEvent(String id, String event) throws Exception {
    binder.onConnectionEvent(id, event, new Bundle());
    idle();
  }

  public void audioState(boolean muted, int route) throws Exception {
    audioState(muted, route, 0xF);
  }

  /** Telecom reports the call's audio: its route and the routes it offers. */
  public void audioState(boolean muted, int route, int supportedRoutes) throws Exception {
    binder.onCallAudioStateChanged(new CallAudioState(muted, route, supportedRoutes));
    idle();
  }

  public void bringToForeground(boolean showDialpad) throws Exception {
    binder.bringToForeground(showDialpad);
    idle();
  }

  public void silenceRinger() throws Exception {
    binder.silenceRinger();
    idle();
  }

  public void canAddCall(boolean canAddCall) throws Exception {
    shadowOf(service).setCanAddCall(canAddCall);
    binder.onCanAddCallChanged(canAddCall);
    idle();
  }

  /** Unbinds and destroys the service, as Telecom does once no call is left. */
  public void unbind() {
    service.onUnbind(bindIntent);
    controller.destroy();
    idle();
  }

  /** Whether a command of this name reached Telecom for the given call id (or any, for null). */
  public boolean sent(String method, String id) {
    synchronized (commands) {
      for (String command : commands) {
        if (command.startsWith(method + "(") && (id == null || command.contains("(" + id + ","))) {
          return true;
        }
      }
    }
    return false;
  }

  /** Runs the main looper's due and soon-due work (handlers, posted tasks). */
  public static void idle() {
    for (int i = 0; i < 3; i++) {
      awaitBackgroundLookups();
      shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
  }

  /** The caller lookups run on AsyncTask's pool of real threads: wait until it has no work. */
  private static void awaitBackgroundLookups() {
    if (!(android.os.AsyncTask.THREAD_POOL_EXECUTOR instanceof java.util.concurrent.ThreadPoolExecutor)) {
      return;
    }
    java.util.concurrent.ThreadPoolExecutor pool =
        (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    long end = System.currentTimeMillis() + 5000;
    while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())
        && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  private IInCallAdapter adapter() {
    return (IInCallAdapter)
        Proxy.newProxyInstance(
            IInCallAdapter.class.getClassLoader(),
            new Class<?>[] {IInCallAdapter.class},
            (proxy, method, args) -> {
              if (method.getName().equals("asBinder")) {
                return null;
              }
              StringBuilder command = new StringBuilder(method.getName()).append('(');
              for (Object arg : args == null ? new Object[0] : args) {
                command.append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
                command.append(',');
              }
              commands.add(command.append(')').toString());
              return null;
            });
  }

  private ParcelableCall parcel(
      String id, int state, String number, String name, int capabilities, Bundle extras) {
    long now = System.currentTimeMillis();
    // A call keeps its direction and the creation and connect times that Telecom first gave it.
    ParcelableCall old = calls.get(id);
    long created = old == null ? now : old.getCreationTimeMillis();
    long connected = old != null && old.getConnectTimeMillis() > 0 ? old.getConnectTimeMillis()
        : state == Call.STATE_ACTIVE ? now : 0;
    return new ParcelableCall.ParcelableCallBuilder()
        .setId(id)
        .setState(state)
        .setHandle(number.isEmpty() ? null : Uri.fromParts("tel", number, null))
        .setHandlePresentation(number.isEmpty() ? 3 : 1)
        .setCallerDisplayName(name)
        .setCallerDisplayNamePresentation(name == null ? 3 : 1)
        .setCapabilities(capabilities)
        .setSupportedAudioRoutes(0xF)
        .setCreationTimeMillis(created)
        .setConnectTimeMillis(connected)
        .setCallDirection(
            old != null ? old.getCallDirection()
                : state == Call.STATE_RINGING ? Call.Details.DIRECTION_INCOMING
                : Call.Details.DIRECTION_OUTGOING)
        .setCannedSmsResponses(List.of("Can't talk now", "Call you later"))
        .setChildCallIds(new ArrayList<>())
        .setConferenceableCallIds(new ArrayList<>())
        .setExtras(extras)
        .setIntentExtras(new Bundle())
        .setVideoState(videoStates.getOrDefault(id, VideoProfile.STATE_AUDIO_ONLY))
        .setVideoCallProvider(videoStates.containsKey(id) ? videoProvider(id).getInterface() : null)
        .setIsVideoCallProviderChanged(videoStates.containsKey(id))
        .createParcelableCall();
  }

  // Added for the video call screen.

  private final Map<String, Integer> videoStates = new LinkedHashMap<>();
  private final Map<String, Connection.VideoProvider> videoProviders = new LinkedHashMap<>();

  /**
   * Adds a video call in the given video state: Telecom hands the app the call's video call, whose
   * other end records the app's requests in {@link #commands} as {@code setCamera(id,camera,)} and
   * {@code sendSessionModifyRequest(id,fromState,toState,)}.
   */
  public Call addVideo(String id, int state, String number, String name, int videoState)
      throws Exception {
    videoStates.put(id, videoState);
    return add(id, state, number, name, CAPABILITIES
        | Call.Details.CAPABILITY_SUPPORTS_VT_LOCAL_BIDIRECTIONAL
        | Call.Details.CAPABILITY_SUPPORTS_VT_REMOTE_BIDIRECTIONAL);
  }

  /** A video call's session changed (to audio only, for one): Telecom sends its new video state. */
  public void videoState(String id, int videoState) throws Exception {
    videoStates.put(id, videoState);
    ParcelableCall old = calls.get(id);
    update(id, old.getState(), old.getCapabilities(), old.getExtras());
  }

  private Connection.VideoProvider videoProvider(String id) {
    return videoProviders.computeIfAbsent(id, key -> new Connection.VideoProvider() {
      @Override
      public void onSetCamera(String cameraId) {
        commands.add("setCamera(" + id + "," + cameraId + ",)");
      }

      @Override
      public void onSendSessionModifyRequest(VideoProfile from, VideoProfile to) {
        commands.add("sendSessionModifyRequest(" + id + "," + from.getVideoState() + ","
            + to.getVideoState() + ",)");
      }

      @Override
      public void onSendSessionModifyResponse(VideoProfile response) {
        commands.add("sendSessionModifyResponse(" + id + "," + response.getVideoState() + ",)");
      }

      @Override public void onSetPreviewSurface(android.view.Surface surface) {}
      @Override public void onSetDisplaySurface(android.view.Surface surface) {}
      @Override public void onSetDeviceOrientation(int rotation) {}
      @Override public void onSetZoom(float value) {}
      @Override public void onRequestCameraCapabilities() {}
      @Override public void onRequestConnectionDataUsage() {}
      @Override public void onSetPauseImage(Uri uri) {}
    });
  }

  // Added for the in-call side jobs (post-dial, conference, car crash calls).

  /** Telecom tells the service that a call waits at a wait character of its post-dial digits. */
  public void postDialWait(String id, String remaining) throws Exception {
    binder.setPostDialWait(id, remaining);
    idle();
  }

  /**
   * The other side of a real-time text call sends text: Robolectric's RttCall plays that end of
   * the call's incoming text stream.
   */
  public void rttText(String id, String text) throws Exception {
    ((ShadowCall.ShadowRttCall) Shadow.extract(call(id).getRttCall())).writeRemoteMessage(text);
    idle();
  }

  /**
   * Sends a call that the caller built in full (a conference with its children, a call with the
   * intent extras it was placed with): as a new call the first time, as an update afterwards.
   */
  public Call send(ParcelableCall call) throws Exception {
    boolean isNew = !calls.containsKey(call.getId());
    calls.put(call.getId(), call);
    if (isNew) {
      binder.addCall(call);
      awaitCallList(call.getId());
    } else {
      binder.updateCall(call);
      idle();
    }
    return call(call.getId());
  }
}
