package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden audio policy methods that call recording reaches by reflection: AudioMixingRule
 * Builder's allowPrivilegedPlaybackCapture(boolean), which lets a mix capture a call's downlink.
 * A method the platform lacks is null.
 */
public final class HiddenAudioApis {
  public final Method allowPrivilegedPlaybackCaptureMethod;

  public HiddenAudioApis() {
    this.allowPrivilegedPlaybackCaptureMethod =
        find("android.media.audiopolicy.AudioMixingRule$Builder", "allowPrivilegedPlaybackCapture", boolean.class);
  }

  private static Method find(String className, String methodName, Class<?>... parameterTypes) {
    try {
      return Class.forName(className).getMethod(methodName, parameterTypes);
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }
}
