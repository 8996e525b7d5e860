package unnamed;

final class CacheEntryDescriptors {

  static final ProtoDescriptor descriptors = ProtoDescriptor.of(
      FieldType.STRING, "", FieldType.MESSAGE, PushNotificationMessage.DEFAULT_INSTANCE);
}
