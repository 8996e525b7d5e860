/*
 * Builds an Intent with a business chat action that carries one serialized ChatPayload as its args
 * extra. createBusinessChatIntent fills an ActionMessage from the message text, a HubMessage from
 * the business id and the optional token, and an EventPayload from the action and subAction. It
 * then serializes the HubMessage and the EventPayload, pairs each with a type string, and passes
 * both to the payload builder's P method. Every write to a builder's message comes after the same
 * check of its c flag, and the flag is cleared after that check.
 */
package unnamed;

import android.content.Intent;

public final class BusinessChatIntents {
  /**
   * Shared encoder applied to the finished payload bytes before they become the args extra.
   */
  private static final BaseEncoding printer = BaseEncoding.g.i();

  public static Intent createBusinessChatIntent(
      String message,
      Maybe businessId,
      Maybe accessToken,
      EntityType action,
      int subAction) {
    Intent intent =
        new Intent()
            .setAction("com.google.business.ACTION_INITIATE_BUSINESS_CHAT");
    MessageBuilder msg = ActionMessage.DEFAULT_INSTANCE.n();
    if (msg.c) {
      msg.l();
      msg.c = false;
    }
    ActionMessage actionFields = (ActionMessage) msg.b;
    actionFields.url = "cc-listing";
    // Calling getClass() on a null message throws NullPointerException here, before the value
    // reaches the label field.
    message.getClass();
    actionFields.label = message;
    actionFields.kind = 3;
    actionFields.description = "";
    ActionMessage action2 = (ActionMessage) msg.build();
    MessageBuilder businessId2 = HubMessage.DEFAULT_INSTANCE.n();
    if (businessId2.c) {
      businessId2.l();
      businessId2.c = false;
    }
    ((HubMessage) businessId2.b).actionType = action.getNumber();
    // businessId is read with get() unconditionally, while accessToken below is read only when
    // present.
    String string = (String) ((Maybe) businessId).get();
    if (businessId2.c) {
      businessId2.l();
      businessId2.c = false;
    }
    HubMessage hubFields = (HubMessage) businessId2.b;
    string.getClass();
    hubFields.name = string;
    if (accessToken.isPresent()) {
      MessageBuilder badgeResourceId = HubIdMessage.DEFAULT_INSTANCE.n();
      String string2 = (String) accessToken.get();
      if (badgeResourceId.c) {
        badgeResourceId.l();
        badgeResourceId.c = false;
      }
      HubIdMessage idFields = (HubIdMessage) badgeResourceId.b;
      string2.getClass();
      idFields.id = string2;
      if (businessId2.c) {
        businessId2.l();
        businessId2.c = false;
      }
      ((HubMessage) businessId2.b).id = (HubIdMessage) badgeResourceId.build();
    }
    MessageBuilder key = ChatPayload.DEFAULT_INSTANCE.n();
    MessageBuilder noOfBlueDots = ItemMessage2.DEFAULT_INSTANCE.n();
    if (noOfBlueDots.c) {
      noOfBlueDots.l();
      noOfBlueDots.c = false;
    }
    ((ItemMessage2) noOfBlueDots.b).version = 3;
    // The item name reuses the label just built into action2, so it equals message.
    String message2 = action2.label;
    ((ItemMessage2) noOfBlueDots.b).name = message2;
    if (key.c) {
      key.l();
      key.c = false;
    }
    ((ChatPayload) key.b).item = (ItemMessage2) noOfBlueDots.build();
    if (key.c) {
      key.l();
      key.c = false;
    }
    ChatPayload payloadFields = (ChatPayload) key.b;
    payloadFields.action = action2;
    payloadFields.url = "https://businessmessages.google.com";
    payloadFields.channel = "";
    MessageBuilder string3 = tne.c.n();
    if (string3.c) {
      string3.l();
      string3.c = false;
    }
    ((tne) string3.b).a =
        "type.googleapis.com/chat.bot.platform.BusinessHubContext";
    // The HubMessage is built and serialized at this point, so every hub field must be set above
    // this line.
    ByteString proto = ((HubMessage) businessId2.build()).toByteString();
    if (string3.c) {
      string3.l();
      string3.c = false;
    }
    ((tne) string3.b).b = proto;
    key.P(
        "cc-listing_context",
        (tne) string3.build());
    MessageBuilder gwsIds = tne.c.n();
    if (gwsIds.c) {
      gwsIds.l();
      gwsIds.c = false;
    }
    ((tne) gwsIds.b).a = "type.googleapis.com/google.internal.communications.instantmessaging.v1";
    MessageBuilder response = EventPayload.defaultInstance.n();
    // Actions missing from ActionTypes.MAP fall back to ActionType.UNKNOWN instead of failing.
    ActionType val = (ActionType) ActionTypes.MAP.getOrDefault(action, ActionType.UNKNOWN);
    if (response.c) {
      response.l();
      response.c = false;
    }
    ((EventPayload) response.b).actionType = val.getNumber();
    if (response.c) {
      response.l();
      response.c = false;
    }
    EventPayload eventFields = (EventPayload) response.b;
    // subAction 1 is rejected as unknown. Other values are shifted down by two, so 3 gives
    // eventCode 1 and 2 gives 0.
    if (subAction == 1) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    eventFields.eventCode = subAction - 2;
    ByteString proto2 = ((EventPayload) response.build()).toByteString();
    if (gwsIds.c) {
      gwsIds.l();
      gwsIds.c = false;
    }
    ((tne) gwsIds.b).b = proto2;
    key.P(
        "gws_event_id",
        (tne) gwsIds.build());
    // The payload is serialized last, so both entries passed to key.P are included.
    Codec build2 = (ChatPayload) key.build();
    return intent.putExtra("args", printer.j(build2.toByteArray()));
  }
}
