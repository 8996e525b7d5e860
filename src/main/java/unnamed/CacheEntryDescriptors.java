/*
 * Map-entry descriptor for SettingsMessage: string keys mapped to PushNotificationMessage values.
 */
package unnamed;

final class CacheEntryDescriptors {

  static final MapEntryInfo descriptors = MapEntryInfo.create(
      FieldType.STRING, "", FieldType.MESSAGE, PushNotificationMessage.defaultInstance);
}
