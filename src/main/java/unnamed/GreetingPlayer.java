/*
 * View model that plays a voicemail greeting through one MediaPlayer. loadGreeting fetches the
 * account's greeting through a GreetingChanger and loads it into the player on the sequencer.
 * stopPlayback runs PlaybackStopCallable on that same sequencer, and
 * GreetingPlayerCompletionListener calls it when the media ends. playing records whether playback
 * runs and gates PlayerControl's pause and resume. pausePosition keeps the position read when
 * playback stops.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.telecom.PhoneAccountHandle;

import java.util.concurrent.Executor;

public final class GreetingPlayer extends ViewModel {
   public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/voicemail/settings/GreetingPlayer");
   private final GreetingChanger greetingStore;
   public int pausePosition;
   public final LiveData playbackControl;
   public final MediaPlayer player = new MediaPlayer();
   public final MutableLiveData playing = new MutableLiveData();
   public final MutableLiveData greeting = new MutableLiveData();
   public final Executor sequencer;
   public final AudioFocusRequest focusRequest;
   public final Context context;
   public final ListeningExecutorService lightweightExecutor;

   public GreetingPlayer(Context context, ListeningExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor, OmtpConfig greetingStoreFactory) {
      this.playbackControl = new PlayerControl(this);
      this.context = context;
      this.lightweightExecutor = lightweightExecutor;
      // Usage 1 and content type 1 are AudioAttributes.USAGE_MEDIA and CONTENT_TYPE_SPEECH; focus
      // gain 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT.
      AudioAttributes focusAttributes = (new AudioAttributes.Builder()).setUsage(1).setContentType(1).build();
      this.focusRequest = (new AudioFocusRequest.Builder(2)).setAudioAttributes(focusAttributes).build();
      this.player.setAudioAttributes((new AudioAttributes.Builder()).setContentType(1).setUsage(1).build());
      this.player.setOnCompletionListener(new GreetingPlayerCompletionListener(this));
      this.playing.d(Boolean.valueOf(false));
      // Fetch, stop, pause and resume tasks all go through this sequential executor over
      // backgroundExecutor.
      this.sequencer = MoreExecutors.newSequentialExecutor(backgroundExecutor);
      this.greetingStore = greetingStoreFactory.createGreetingChanger(context);
   }

   public final void loadGreeting(PhoneAccountHandle handle) {
      this.greeting.d((Object)null);
      ListenableFuture future = this.greetingStore.fetchGreeting(handle);
      // The callback runs on the sequencer, so its player reset and setDataSource share one queue
      // with the stop, pause and resume calls.
      FutureTransforms.addCallback(future, new GreetingFetchCallback(this), this.sequencer);
   }

   public final void stopPlayback() {
      ListenableFuture future = FutureTransforms.submitAsync(new PlaybackStopCallable(this), this.sequencer);
      // The stop runs on the sequencer, and any failure is logged by StopPlayerCallback on the
      // lightweight executor.
      FutureTransforms.addCallback(future, Callables.toFutureCallback(new StopPlayerCallback()), this.lightweightExecutor);
   }
}
