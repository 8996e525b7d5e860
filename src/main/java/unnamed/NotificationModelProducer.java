package unnamed;

import android.app.PendingIntent;

import java.util.List;
import java.util.Optional;

/**
 * Assembles the NotificationModel from thirteen inputs. Each reference input must be non-null; an
 * empty Optional is how a value is left out.
 */
public final class NotificationModelProducer extends AbstractProducer {
  private final Provider callIdProvider;
  
  private final Provider actionButtonsProvider;
  
  private final Provider largeIconProvider;
  
  private final Provider smallIconProvider;
  
  private final Provider contentProvider;
  
  private final Provider whenProvider;
  
  private final Provider channelIdProvider;
  
  private final Provider backgroundColorProvider;
  
  private final Provider priorityProvider;
  
  private final Provider personProvider;
  
  private final Provider categoryProvider;
  
  private final Provider contentIntentProvider;
  
  private final Provider fullScreenIntentProvider;
  
  public NotificationModelProducer(Provider2 provider2, Provider2 executorProvider, Provider callIdProvider, Provider actionButtonsProvider, Provider largeIconProvider, Provider smallIconProvider, Provider contentProvider, Provider whenProvider, Provider channelIdProvider, Provider backgroundColorProvider, Provider priorityProvider, Provider personProvider, Provider categoryProvider, Provider contentIntentProvider, Provider fullScreenIntentProvider) {
    super(executorProvider, LogTags.tagFor(NotificationModelProducer.class), provider2);
    this.callIdProvider = ProviderUtil.asProvider(callIdProvider);
    this.actionButtonsProvider = ProviderUtil.asProvider(actionButtonsProvider);
    this.largeIconProvider = ProviderUtil.asProvider(largeIconProvider);
    this.smallIconProvider = ProviderUtil.asProvider(smallIconProvider);
    this.contentProvider = ProviderUtil.asProvider(contentProvider);
    this.whenProvider = ProviderUtil.asProvider(whenProvider);
    this.channelIdProvider = ProviderUtil.asProvider(channelIdProvider);
    this.backgroundColorProvider = ProviderUtil.asProvider(backgroundColorProvider);
    this.priorityProvider = ProviderUtil.asProvider(priorityProvider);
    this.personProvider = ProviderUtil.asProvider(personProvider);
    this.categoryProvider = ProviderUtil.asProvider(categoryProvider);
    this.contentIntentProvider = ProviderUtil.asProvider(contentIntentProvider);
    this.fullScreenIntentProvider = ProviderUtil.asProvider(fullScreenIntentProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    // The argument order fixes the list indices read in produce; adding or moving a provider means
    // updating both.
    return Futures3.allOf(this.callIdProvider.get(), this.actionButtonsProvider.get(), this.largeIconProvider.get(), this.smallIconProvider.get(), this.contentProvider.get(), this.whenProvider.get(), this.channelIdProvider.get(), this.backgroundColorProvider.get(), this.priorityProvider.get(), this.personProvider.get(), this.categoryProvider.get(), this.contentIntentProvider.get(), this.fullScreenIntentProvider.get());
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    List list = (List) input;
    String callId = (String) list.get(0);
    ImmutableList actionButtons = (ImmutableList) list.get(1);
    NotificationIcon largeIcon = (NotificationIcon) list.get(2);
    // Unboxing here throws NullPointerException for a null input, before any named check runs.
    int smallIconResId = (Integer) list.get(3);
    CallerInfoFactory content = (CallerInfoFactory) list.get(4);
    NotificationWhen notificationWhen = (NotificationWhen) list.get(5);
    Optional channelId = (Optional) list.get(6);
    Optional backgroundColor = (Optional) list.get(7);
    // Unboxed as well, so a null priority value fails here too.
    int priorityValue = (Integer) list.get(8);
    Optional person = (Optional) list.get(9);
    Optional category = (Optional) list.get(10);
    PendingIntent contentIntent = (PendingIntent) list.get(11);
    Optional fullScreenIntent = (Optional) list.get(12);
    NotificationModelBuilder builder = new NotificationModelBuilder(null);
    // The model priority is always DEFAULT; the priorityValue input is stored separately and does
    // not change it.
    NotificationPriority notificationPriority = NotificationPriority.DEFAULT;
    if (notificationPriority == null) {
      throw new NullPointerException("Null priority");
    }
    builder.priority = notificationPriority;
    // Each check names its property in the message, so a null input can be traced to its provider.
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
    // Progress is always empty from this producer.
    Optional progress = Optional.empty();
    if (progress == null) {
      throw new NullPointerException("Null notificationProgress");
    }
    builder.progress = progress;
    // Only the properties listed below are required. The channel, background color, person,
    // category, full-screen intent and progress values are checked only for null above.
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
    // The message lists every missing name in order, e.g. "Missing required properties: callId
    // content".
    if (!missing.isEmpty()) {
      String str2 = String.valueOf(missing);
      if (str2.length() != 0) {
        str2 = "Missing required properties:".concat(str2);
      } else {
        str2 = new String("Missing required properties:");
      } 
      throw new IllegalStateException(str2);
    }
    // smallIconResId and priorityValue are unboxed here, so both must be set before this point.
    NotificationModel notificationModel = new NotificationModel(builder.priority, builder.callId, builder.actionButtons, builder.content, builder.largeIcon, builder.smallIconResId.intValue(), builder.when, builder.channelId, builder.backgroundColor, builder.priorityValue.intValue(), builder.person, builder.category, builder.contentIntent, builder.fullScreenIntent, builder.progress);
    // The model is built synchronously, so the returned future is already complete.
    return Futures3.immediateValue(notificationModel);
  }
}
