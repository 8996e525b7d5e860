package unnamed;

/**
 * Wraps an instance of an object class in the reflected API.
 */
public final class ReflectedAudioObject {
  public final Object audioObject;

  public ReflectedAudioObject(Object audioObject, String className) throws AudioApiException {
    // Rejects null and objects of any other class, so audioObject is always an instance of
    // className.
    Class targetClass = AudioSystemApiUtil.classForName(className);
    AudioSystemApiUtil.checkInstance(audioObject, targetClass);
    this.audioObject = audioObject;
  }
}
