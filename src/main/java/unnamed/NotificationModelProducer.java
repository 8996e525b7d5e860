/*
 * Assembles the full notification model from thirteen provider results. b joins the providers'
 * futures into one list; c reads each value back by index, null-checks each object value, sets it
 * on a NotificationModelBuilder and builds a NotificationModelPriority, returned as a completed
 * future. Priority is always DEFAULT and progress always empty, whatever the providers give.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.List;
import java.util.Optional;

public final class NotificationModelProducer extends AbstractProducer {
  private final tyk callIdProvider;
  
  private final tyk actionButtonsProvider;
  
  private final tyk largeIconProvider;
  
  private final tyk smallIconProvider;
  
  private final tyk contentProvider;
  
  private final tyk whenProvider;
  
  private final tyk channelIdProvider;
  
  private final tyk backgroundColorProvider;
  
  private final tyk priorityProvider;
  
  private final tyk personProvider;
  
  private final tyk categoryProvider;
  
  private final tyk contentIntentProvider;
  
  private final tyk fullScreenIntentProvider;
  
  public NotificationModelProducer(BindingProvider provider2, BindingProvider executorProvider, tyk callIdProvider, tyk actionButtonsProvider, tyk largeIconProvider, tyk smallIconProvider, tyk contentProvider, tyk whenProvider, tyk channelIdProvider, tyk backgroundColorProvider, tyk priorityProvider, tyk personProvider, tyk categoryProvider, tyk contentIntentProvider, tyk fullScreenIntentProvider) {
    super(executorProvider, LogTags.forClass(NotificationModelProducer.class), provider2);
    this.callIdProvider = Producers.c(callIdProvider);
    this.actionButtonsProvider = Producers.c(actionButtonsProvider);
    this.largeIconProvider = Producers.c(largeIconProvider);
    this.smallIconProvider = Producers.c(smallIconProvider);
    this.contentProvider = Producers.c(contentProvider);
    this.whenProvider = Producers.c(whenProvider);
    this.channelIdProvider = Producers.c(channelIdProvider);
    this.backgroundColorProvider = Producers.c(backgroundColorProvider);
    this.priorityProvider = Producers.c(priorityProvider);
    this.personProvider = Producers.c(personProvider);
    this.categoryProvider = Producers.c(categoryProvider);
    this.contentIntentProvider = Producers.c(contentIntentProvider);
    this.fullScreenIntentProvider = Producers.c(fullScreenIntentProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    // Order matters: 0 call id, 1 action buttons, 2 large icon, 3 small icon resource id, 4
    // content, 5 when, 6 channel id, 7 background color, 8 priority value, 9 person, 10 category,
    // 11 content intent, 12 full screen intent. Any failing input fails the whole list.
    return Futures.allAsList(this.callIdProvider.d(), this.actionButtonsProvider.d(), this.largeIconProvider.d(), this.smallIconProvider.d(), this.contentProvider.d(), this.whenProvider.d(), this.channelIdProvider.d(), this.backgroundColorProvider.d(), this.priorityProvider.d(), this.personProvider.d(), this.categoryProvider.d(), this.contentIntentProvider.d(), this.fullScreenIntentProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    // A provider that yields a different type than its index expects fails here with a
    // ClassCastException.
    String callId = (String) list.get(0);
    ImmutableList actionButtons = (ImmutableList) list.get(1);
    NotificationIcon largeIcon = (NotificationIcon) list.get(2);
    // Unboxing throws a NullPointerException here if the small icon id arrives null, before any
    // named check below runs; index 8 behaves the same way.
    int smallIconResId = (Integer) list.get(3);
    CallerInfoFactory content = (CallerInfoFactory) list.get(4);
    NotificationWhen notificationWhen = (NotificationWhen) list.get(5);
    // Channel id, background color, person and category arrive as Optionals, so a producer can
    // leave them unset by giving an empty one.
    Optional channelId = (Optional) list.get(6);
    Optional backgroundColor = (Optional) list.get(7);
    int priorityValue = (Integer) list.get(8);
    Optional person = (Optional) list.get(9);
    Optional category = (Optional) list.get(10);
    // The content intent is a plain PendingIntent and so is required, while the full screen intent
    // at index 12 is an Optional and may be empty.
    PendingIntent contentIntent = (PendingIntent) list.get(11);
    Optional fullScreenIntent = (Optional) list.get(12);
    NotificationModelBuilder builder = new NotificationModelBuilder(null);
    // The priority enum is fixed to DEFAULT; the priorityValue int from index 8 is stored
    // separately below.
    NotificationPriority notificationPriority = NotificationPriority.DEFAULT;
    if (notificationPriority == null) {
      throw new NullPointerException("Null priority");
    }
    builder.priority = notificationPriority;
    // Each object input is checked before it is stored, and a null one throws a
    // NullPointerException whose message names the property, for example "Null callId".
    if (callId == null) {
      throw new NullPointerException("Null callId");
    }
    builder.callId = callId;
    if (actionButtons == null) {
      throw new NullPointerException("Null actionButtons");
    }
    builder.actionButtons = actionButtons;
    if (largeIcon == null) {
      throw new NullPointerException("Null largeIcon");
    }
    builder.largeIcon = largeIcon;
    builder.smallIconResId = smallIconResId;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    builder.content = content;
    if (notificationWhen == null) {
      throw new NullPointerException("Null notificationWhen");
    }
    builder.when = notificationWhen;
    // The Optional itself must be non-null; an empty Optional passes.
    if (channelId == null) {
      throw new NullPointerException("Null notificationChannelId");
    }
    builder.channelId = channelId;
    if (backgroundColor == null) {
      throw new NullPointerException("Null backgroundColor");
    }
    builder.backgroundColor = backgroundColor;
    builder.priorityValue = priorityValue;
    if (person == null) {
      throw new NullPointerException("Null personReference");
    }
    builder.person = person;
    if (category == null) {
      throw new NullPointerException("Null notificationCategory");
    }
    builder.category = category;
    if (contentIntent == null) {
      throw new NullPointerException("Null contentIntent");
    }
    builder.contentIntent = contentIntent;
    if (fullScreenIntent == null) {
      throw new NullPointerException("Null fullScreenIntent");
    }
    builder.fullScreenIntent = fullScreenIntent;
    // No provider supplies progress.
    Optional progress = Optional.empty();
    if (progress == null) {
      throw new NullPointerException("Null notificationProgress");
    }
    builder.progress = progress;
    String missing;
    if (builder.priority == null) {
      missing = " priority";
    } else {
      missing = "";
    }
    if (builder.callId == null)
      missing = missing.concat(" callId"); 
    if (builder.actionButtons == null)
      missing = String.valueOf(missing).concat(" actionButtons"); 
    if (builder.content == null)
      missing = String.valueOf(missing).concat(" content"); 
    if (builder.largeIcon == null)
      missing = String.valueOf(missing).concat(" largeIcon"); 
    if (builder.smallIconResId == null)
      missing = String.valueOf(missing).concat(" smallIconResId"); 
    if (builder.when == null)
      missing = String.valueOf(missing).concat(" notificationWhen"); 
    if (builder.priorityValue == null)
      missing = String.valueOf(missing).concat(" notificationPriority"); 
    if (builder.contentIntent == null)
      missing = String.valueOf(missing).concat(" contentIntent"); 
    if (!missing.isEmpty()) {
      String str2 = String.valueOf(missing);
      if (str2.length() != 0) {
        str2 = "Missing required properties:".concat(str2);
      } else {
        str2 = new String("Missing required properties:");
      } 
      throw new IllegalStateException(str2);
    }
    // The two Integer builder fields are unboxed here into the model's int parameters.
    NotificationModelPriority notificationModel = new NotificationModelPriority(builder.priority, builder.callId, builder.actionButtons, builder.content, builder.largeIcon, builder.smallIconResId.intValue(), builder.when, builder.channelId, builder.backgroundColor, builder.priorityValue.intValue(), builder.person, builder.category, builder.contentIntent, builder.fullScreenIntent, builder.progress);
    return Futures.immediateFuture(notificationModel);
  }
}
