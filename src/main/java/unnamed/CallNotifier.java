package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Looks up who is calling and keeps the answer per call (by call key): the contact's name, label,
 * photo and lookup keys, found in the device's contacts off the main thread. Listeners hear when
 * the information is complete, and again when the photo has loaded.
 */
public final class CallNotifier {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/ContactInfoCache");
  private static CallNotifier instance;

  public final Context context;
  /** What is known of each call's caller, by call key. */
  public final Map<String, CallDisplayInfo> displayInfoCache = new HashMap<>();
  private final Map<String, Set<NotifierListener>> listeners = new HashMap<>();
  private final Map<String, Integer> currentRequests = new HashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int nextRequestId;

  private CallNotifier(Context context) {
    this.context = context;
  }

  public static synchronized CallNotifier getInstance(Context context) {
    if (instance == null) {
      instance = new CallNotifier(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  /**
   * Tells the listener what is known of the call's caller: at once when it is cached, otherwise
   * once the lookup is done.
   */
  public void lookupContactInfo(DialerCall call, boolean isIncoming, NotifierListener listener) {
    String callKey = call.callKey;
    CallDisplayInfo cached = displayInfoCache.get(callKey);
    if (cached != null && !cached.isPending) {
      listener.onContactInfoComplete(callKey, cached);
      if (cached.photo != null) {
        listener.onImageLoadComplete(callKey, cached);
      }
      return;
    }
    listeners.computeIfAbsent(callKey, k -> new CopyOnWriteArraySet<>()).add(listener);
    if (currentRequests.containsKey(callKey)) {
      return;
    }
    CallerIdRequest request = new CallerIdRequest(this, callKey, ++nextRequestId);
    currentRequests.put(callKey, request.requestId);
    String number = CallUtils.getNumber(call.telecomCall);
    ContentResolver resolver = context.getContentResolver();
    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
      CallDisplayInfo info = lookUp(resolver, number);
      mainHandler.post(() -> finishLookup(request, info));
    });
  }

  /** Sends each call's current information to its listeners again, so they redraw. */
  public void updateNotification() {
    for (Map.Entry<String, CallDisplayInfo> entry : displayInfoCache.entrySet()) {
      updateDisplayInfo(entry.getKey(), entry.getValue());
    }
  }

  /** Sends each call's current information to its listeners again (see {@link #updateNotification}). */
  public void refresh() {
    updateNotification();
  }

  public boolean isRequestCurrent(String callId, int requestId) {
    Integer current = currentRequests.get(callId);
    return current != null && current == requestId;
  }

  /** Tells the call's listeners of new information. */
  public void updateDisplayInfo(String callId, CallDisplayInfo info) {
    Set<NotifierListener> callListeners = listeners.get(callId);
    if (callListeners == null) {
      return;
    }
    for (NotifierListener listener : callListeners) {
      listener.onContactInfoComplete(callId, info);
    }
  }

  /** The lookup of the call is over: its listeners are let go of. */
  public void onLookupFinished(String callId) {
    currentRequests.remove(callId);
    listeners.remove(callId);
  }

  /** Forgets every call, when no call is left. */
  public void clearCache() {
    displayInfoCache.clear();
    listeners.clear();
    currentRequests.clear();
  }

  private void finishLookup(CallerIdRequest request, CallDisplayInfo info) {
    if (!isRequestCurrent(request.callId, request.requestId)) {
      return;
    }
    info.isPending = false;
    displayInfoCache.put(request.callId, info);
    updateDisplayInfo(request.callId, info);
    if (info.photoUri != null) {
      Set<NotifierListener> callListeners = listeners.get(request.callId);
      ContentResolver resolver = context.getContentResolver();
      AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
        Drawable photo = loadPhoto(resolver, info.photoUri);
        mainHandler.post(() -> {
          info.photo = photo;
          if (callListeners != null && photo != null) {
            for (NotifierListener listener : callListeners) {
              listener.onImageLoadComplete(request.callId, info);
            }
          }
        });
      });
    }
    onLookupFinished(request.callId);
  }

  /** The contact that has this number, or only the number when no contact has it. */
  static CallDisplayInfo lookUp(ContentResolver resolver, String number) {
    CallDisplayInfo info = new CallDisplayInfo();
    info.number = number;
    if (TextUtils.isEmpty(number)) {
      return info;
    }
    Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
    String[] projection = {
      PhoneLookup._ID, PhoneLookup.DISPLAY_NAME, PhoneLookup.LABEL, PhoneLookup.TYPE,
      PhoneLookup.PHOTO_URI, PhoneLookup.LOOKUP_KEY, PhoneLookup.DISPLAY_NAME_ALTERNATIVE
    };
    try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        info.id = cursor.getString(0);
        info.name = cursor.getString(1);
        info.label = cursor.getString(2);
        info.type = cursor.getInt(3);
        String photoUri = cursor.getString(4);
        info.photoUri = photoUri == null ? null : Uri.parse(photoUri);
        info.lookupKey = cursor.getString(5);
        info.nameAlternative = cursor.getString(6);
        info.lookupUri = info.lookupKey == null
            ? null
            : Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_LOOKUP_URI, info.lookupKey);
      }
    } catch (RuntimeException e) {
      LogBuilder log = LOGGER.atWarning();
      log.withCause(e);
      log.withInjectedLogSite("com/android/incallui/ContactInfoCache", "lookUp", 0, "ContactInfoCache.java");
      log.log("contact lookup failed");
    }
    return info;
  }

  private static Drawable loadPhoto(ContentResolver resolver, Uri photoUri) {
    try (InputStream in = resolver.openInputStream(photoUri)) {
      return in == null ? null : Drawable.createFromStream(in, photoUri.toString());
    } catch (Exception e) {
      return null;
    }
  }
}
