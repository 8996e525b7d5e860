package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps each account's voicemail greeting on the device, one file per account under the app's
 * files, so it can be played without asking the voicemail server.
 */
public final class GreetingStore {
  private final Context context;
  private final Executor executor;

  public GreetingStore(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The stored greeting of the account, or null when none is stored. */
  public final ListenableFuture<Greeting> loadGreeting(PhoneAccountHandle phoneAccountHandle) {
    return Futures.submit(
        () -> {
          File file = fileFor(this.context, phoneAccountHandle);
          if (!file.exists()) {
            return null;
          }
          GreetingBuilder builder = Greeting.builder();
          builder.audioData = ImmutableList.copyOf(ByteUtil.d(Files.readAllBytes(file.toPath())));
          builder.uri = Uri.fromFile(file);
          builder.setPhoneAccountHandle(phoneAccountHandle);
          builder.setTimeMillis(file.lastModified());
          return builder.build();
        },
        this.executor);
  }

  /**
   * Writes the greeting's audio to the account's file; the copy returned points at it. A failed
   * write throws UncheckedIOException.
   */
  public static Greeting saveLocally(Context context, Greeting greeting) {
    File file = fileFor(context, greeting.phoneAccountHandle);
    file.getParentFile().mkdirs();
    List<Byte> audio = greeting.audioData;
    byte[] bytes = new byte[audio.size()];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = audio.get(i);
    }
    try (OutputStream out = new FileOutputStream(file)) {
      out.write(bytes);
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    GreetingBuilder builder = Greeting.builder();
    builder.audioData = greeting.audioData;
    builder.uri = Uri.fromFile(file);
    builder.setDuration(greeting.duration);
    builder.setPhoneAccountHandle(greeting.phoneAccountHandle);
    builder.setTimeMillis(greeting.timeMillis);
    return builder.build();
  }

  private static File fileFor(Context context, PhoneAccountHandle phoneAccountHandle) {
    String id = phoneAccountHandle == null ? "default" : Integer.toHexString(phoneAccountHandle.getId().hashCode());
    return new File(new File(context.getFilesDir(), "voicemail_greetings"), id + ".amr");
  }
}
