/*
 * Runs one incoming-call screening flow. playPrompt starts it: a resume or welcome prompt is
 * played, then speech recognition is switched on. pauseCall and startCall pause or stop it: an
 * optional message is played and recognition, playback and muting are torn down. Each entry point
 * takes startStopLock, moves state through the static transition table and builds an asynchronous
 * chain whose result replaces flowFuture, so later steps wait on the earlier flow. Recognition
 * results go to the controller's listener as transcript events, while errors and audio updates go
 * to the call event sink as a CallAvatarSession.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class ForkedIncomingCallFlowManager implements IncomingCallFlow,RecognitionListener2{
	public static final Logger5 logger=Logger5.forClassName("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager");
	// Allowed transitions: each new state maps to the states it may be entered from.
	private static final StateValidator stateTransitions;
	/**
	 * Shared across instances; the first manager gets id 1, the next 2, and so on. The id is used
	 * only to tell log lines apart.
	 */
	private static final AtomicInteger instanceCounter=new AtomicInteger(0);
	/**
	 * Set from the start chain's outcome in StartCompletionFunction and cleared when stopping.
	 */
	public boolean listeningEnabled;
	/**
	 * Tail of the most recent start, stop or pause chain. A later stop or pause waits on it before
	 * playing its own message.
	 */
	private ListenableFuture flowFuture;
	/**
	 * Guards reads and writes of state, and the queuing of mute changes.
	 */
	public final Object stateLock;
	/**
	 * Serializes playPrompt, startCall, pauseCall and playAudioMessage2, so two chains never read
	 * and replace flowFuture at the same time.
	 */
	public final Object startStopLock;
	/**
	 * Held only around muting the microphone; the speaker is muted outside it.
	 */
	public final Object muteLock;
	/**
	 * Cleared by both stop and pause before their chains run.
	 */
	public final AtomicBoolean listeningActive;
	public CallFlowState state;
	private final CallFlowListener controllerHolder;
	private final SodaSpeechRecognizer sodaRecognizer;
	private final RecognizerFactory audioManagerProvider;
	private final int priority;
	public final IncomingCallFlowCallback callEventSink;
	public final UplinkAudioPlaybackManager audioPlayer;
	private final CallAvatarClient messageFactory;
	public final CallAudioController callAudioManager;
	public final ListeningScheduledExecutorService executor;
	private final ListeningExecutorService timeoutExecutor;
	public final SequentialTaskSubmitter cancelToken;
	public final int callType;
	public final int instanceId;
	/**
	 * Queues mute changes one after another; currentFuture cancels whatever is still queued here.
	 */
	private final SequentialTaskSubmitter lifecycle;
	private final Optional extraData;
	static{
// Each call below lists the states the first state may be entered from. STOPPED may be entered
// from every state, while STARTED may be entered only from STARTING.
StateValidatorBuilder builder=StateValidatorBuilder.create();
ComponentLocator.putAll(CallFlowState.STARTING,ImmutableList.of(CallFlowState.STOPPED,CallFlowState.PAUSED,CallFlowState.INITIALIZED),builder);
ComponentLocator.put(CallFlowState.STARTED,CallFlowState.STARTING,builder);
ComponentLocator.putAll(CallFlowState.PAUSING,ImmutableList.of(CallFlowState.STARTED,CallFlowState.STARTING),builder);
ComponentLocator.put(CallFlowState.PAUSED,CallFlowState.PAUSING,builder);
ComponentLocator.putAll(CallFlowState.STOPPING,ImmutableList.of(CallFlowState.STARTING,CallFlowState.PAUSING,CallFlowState.STARTED,CallFlowState.PAUSED),builder);
ComponentLocator.putAll(CallFlowState.STOPPED,EnumSet.allOf(CallFlowState.class),builder);
stateTransitions=ComponentLocator.build(builder);}
	public ForkedIncomingCallFlowManager(CallFlowListener controllerHolder,SodaSpeechRecognizer sodaRecognizer,RecognizerFactory audioManagerProvider,int priority,UplinkAudioPlaybackManager audioPlaybackManager,CallAvatarClient messageFactory,CallAudioController audioManager,ListeningScheduledExecutorService executor,ListeningExecutorService timeoutExecutor,IncomingCallFlowCallback callEventSink,int callType,Optional extraData){
this.listeningEnabled=false;this.stateLock=new Object();this.startStopLock=new Object();this.muteLock=new Object();this.listeningActive=new AtomicBoolean();
state=CallFlowState.INITIALIZED;this.controllerHolder=controllerHolder;this.sodaRecognizer=sodaRecognizer;this.audioManagerProvider=audioManagerProvider;this.priority=priority;this.callEventSink=callEventSink;audioPlayer=audioPlaybackManager;this.messageFactory=messageFactory;
callAudioManager=audioManager;this.executor=executor;this.timeoutExecutor=timeoutExecutor;cancelToken=SequentialTaskSubmitter.create(executor);this.callType=callType;this.instanceId=instanceCounter.incrementAndGet();listeningActive.set(false);lifecycle=SequentialTaskSubmitter.create(executor);this.extraData=extraData;}
	/**
	 * Builds a short log label: the message text if present, else "<FILE> " plus the file name,
	 * else "...".
	 */
	public static String describeMessage(AudioMessagePlaybackRequest request){
Optional text=request.messageText;String desc=request.audioFile.isPresent()?"<FILE> ".concat(String.valueOf(((File)request.audioFile.get()).getName())):"...";
String desc2=(String)text.orElse(desc);int decidee1=desc2.length();
// Labels longer than 20 characters keep their first 20 plus "...", so a 25-character text becomes
// 23 characters; exactly 20 is kept whole.
return(decidee1>20)?String.valueOf(desc2.substring(0,20)).concat("..."):desc2;}
	/**
	 * Only logs success; it changes no state.
	 */
	@Override
public final void stop2(){
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","prepareForListening",221,"ForkedIncomingCallFlowManager.java").log("%d:prepareForListening(): finished successfully",instanceId);}
	/**
	 * Starts the flow. Both prompts must carry non-empty text, or checkArgument throws before any
	 * state change.
	 */
	@Override
public final ListenableFuture playPrompt(AudioMessagePlaybackRequest welcomeMessage,AudioMessagePlaybackRequest resumingMessage){
Checks.checkArgument(((welcomeMessage.messageText.isPresent())&&(!StringUtil.isNullOrEmpty((String)welcomeMessage.messageText.get()))),"invalid empty welcome text");
Checks.checkArgument((resumingMessage.messageText.isPresent()&&(!StringUtil.isNullOrEmpty((String)resumingMessage.messageText.get()))),"invalid empty resume from hold text");
synchronized(this.startStopLock){
PreviousStateHolder holder=new PreviousStateHolder();
// Allowed from INITIALIZED, PAUSED or STOPPED only. Any other state yields a completed null
// future, so a repeated start is harmless.
if(!tryTransition(CallFlowState.STARTING,holder)){((LogBuilder)ForkedIncomingCallFlowManager.logger.atWarning()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","start",240,"ForkedIncomingCallFlowManager.java").log("%d:start():Can't start call flow at state: %s",instanceId,getState().name());return Futures.immediateFuture(null);}
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","start",245,"ForkedIncomingCallFlowManager.java").log("%d:start():Starting IncomingCallFlowManager from state %s",instanceId,holder.state.name());
// Cancels still-queued mute tasks and waits for any that one of them returns before going on.
ListenableFuture musicUtil=ChainedFuture.from(currentFuture());
// Unmute, then the resume step (which gets the previous state, e.g. PAUSED, and the resume
// message), then the welcome step, each on the executor in that order.
ListenableFuture muted=FutureChains.transformAsync(musicUtil,new ScheduleUnmuteCallback(this),this.executor);
ListenableFuture decidee2=FutureChains.transformAsync(muted,new ResumeCallback(this,holder,resumingMessage),executor);
ListenableFuture decidee3=FutureChains.transformAsync(decidee2,new StartCallback(this,welcomeMessage),executor);
// The last step runs on timeoutExecutor. It turns recognition on only if the state is still
// STARTING.
ListenableFuture decidee4=FutureChains.transform(decidee3,new StartCompletionFunction(this),timeoutExecutor);
this.flowFuture=decidee4;
// A CallAvatarException anywhere in the chain is handed to CallAvatarErrorFallback; other failures
// pass through.
return catchPlaybackError(decidee4);}}
	public final void muteControllers()throws AudioApiException{
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","muteControllers",323,"ForkedIncomingCallFlowManager.java").log("%d:Muting controllers",instanceId);
// The microphone is muted under muteLock, and the speaker after it without the lock; an
// AudioApiException from either is thrown to the caller.
synchronized(muteLock){callAudioManager.getMicrophone().mute();}
callAudioManager.getSpeaker().mute();}
	/**
	 * Synchronized on this, as stopRecognizer is, so start and stop of recognition never
	 * interleave.
	 */
	public final synchronized void startSpeechRecognition(){
// Recognizer options come from the provider's defaults, overridden with this call's audio mode,
// recorder factory and extra data.
RecognizerContextBuilder recognizerContextBuilder=this.audioManagerProvider.getOptions().toBuilder();recognizerContextBuilder.setAudioMode(this.callAudioManager.getAudioMode());recognizerContextBuilder.setRecorderFactory(this.callAudioManager.getRecorderFactory());recognizerContextBuilder.setExtraData(this.extraData);RecognizerContext config=recognizerContextBuilder.build();SodaSpeechRecognizer recognizer=this.sodaRecognizer;recognizer.config=config;
ListeningScheduledExecutorService executor=this.executor;
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","registerEventHandler",177,"SodaSpeechRecognizer.java").log("Registering Event Handler");
// Registers this manager as a recognition listener with its own sequential submitter;
// stopRecognizer removes the same key.
recognizer.listener.callbacks.put(this,SequentialTaskSubmitter.create(executor));
// Audio is fed to the recognizer through a pipe exposed as a content URI.
try{
// Audio is written into the pipe's write end through a channel, while the read end's descriptor
// number becomes the id appended to the content URI.
recognizer.pipe=ParcelFileDescriptor.createPipe();
recognizer.audioChannel=new ParcelFileDescriptor.AutoCloseOutputStream(recognizer.pipe[1]).getChannel();
recognizer.audioFd=recognizer.pipe[0].getFd();
recognizer.audioUri=ContentUris.withAppendedId(Uri.parse(String.format("content://com.android.dialer.callscreen.impl.speechrecognition.provides")),recognizer.audioFd);}
catch(IOException e){
// On failure the descriptor is reset to 0 and the method returns before any recognizer is created,
// so recognizer.started stays false.
recognizer.audioFd=0;
((LogBuilder)SodaSpeechRecognizer.LOGGER.atSevere()).withCause(e).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","createParcelFileDescriptors",260,"SodaSpeechRecognizer.java").log("Unable to create Parcel File Descriptor Pipe");
return;}
// Binds to one fixed external recognition service component instead of the device default.
recognizer.speechRecognizer=SpeechRecognizer.createSpeechRecognizer(recognizer.context,new ComponentName("com.google.android.googlequicksearchbox","com.google.android.voicesearch.serviceapi.GoogleRecognitionService"));
recognizer.speechRecognizer.setRecognitionListener(recognizer.listener);
SpeechRecognizer speechRecognizer=recognizer.speechRecognizer;
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","getSpeechRecognizerIntent",265,"SodaSpeechRecognizer.java").log("Creating Speech Recognizer Intent");
Intent intent=new Intent("android.speech.action.RECOGNIZE_SPEECH");
intent.putExtra("calling_package",recognizer.context.getPackageName());
intent.putExtra("android.speech.extra.LANGUAGE_MODEL","free_form");
// At most one result is asked for, with partial results and offline recognition preferred, in
// free-form dictation mode.
intent.putExtra("android.speech.extra.LANGUAGE",recognizer.getLocaleTag());
intent.putExtra("android.speech.extra.MAX_RESULTS",1);
intent.putExtra("com.google.recognition.extra.AUDIO_SOURCE",recognizer.audioUri);
intent.putExtra("com.google.recognition.extra.AUDIO_SOURCE_SAMPLING_RATE",recognizer.config.sampleRate);
intent.putExtra("android.speech.extra.PREFER_OFFLINE",true);
intent.putExtra("android.speech.extra.DICTATION_MODE",true);
intent.putExtra("android.speech.extra.PARTIAL_RESULTS",true);
// Flag 3 combines the platform's read (1) and write (2) URI grants, so the recognition service can
// open the audio URI.
recognizer.context.grantUriPermission("com.google.android.googlequicksearchbox",recognizer.audioUri,3);
speechRecognizer.startListening(intent);
recognizer.started=true;
// Audio streaming runs on the recognizer's background executor; its completion step runs on the
// recognizer's own executor.
FutureTransforms.transform(FutureTransforms.submitAsync(new AudioStreamingTask(recognizer),recognizer.backgroundExecutor),Callables.wrapFunction(new AudioStreamingCompleteFunction(recognizer)),recognizer.executor);
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","startSpeechRecognition",151,"SodaSpeechRecognizer.java").log("Speech Recognition Started");}
	/**
	 * Stops the flow, starting from any state but INITIALIZED, STOPPING or STOPPED; otherwise it
	 * returns a completed null future.
	 */
	@Override
public final ListenableFuture startCall(Optional welcomeMessage){
synchronized(this.startStopLock){
PreviousStateHolder holder=new PreviousStateHolder();if(!tryTransition(CallFlowState.STOPPING,holder)){((LogBuilder)ForkedIncomingCallFlowManager.logger.atWarning()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","stop",360,"ForkedIncomingCallFlowManager.java").log("%d:stop():Call flow already stopped. Previous state=%s",instanceId,getState().name());return Futures.immediateFuture(null);}
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","stop",365,"ForkedIncomingCallFlowManager.java").log("%d:stop():Stopping IncomingCallFlowManager from state %s",instanceId,holder.state.name());this.listeningActive.set(false);this.listeningEnabled=false;ListenableFuture previousFuture=this.flowFuture;
// Shuts playback down, waits for the previous flow chain, then plays the optional message via
// PlayWelcomeFunction unless the flow was paused.
ListenableFuture result=FutureChains.transformAsync(FutureChains.transformAsync(FutureChains.transformAsync(ChainedFuture.from(Futures.immediateFuture(null)),new StopAudioFunction(this),executor),new ReturnFutureFunction(previousFuture),executor),new PlayWelcomeFunction(this,holder,welcomeMessage),executor);
// The stop sequence runs on timeoutExecutor after the message result is known, and
// StopFlowCallback runs last on the executor.
ListenableFuture stopResult=FutureChains.transform((FutureChains.transformAsync(result,new StopResultFunction(this),timeoutExecutor)),new StopFlowCallback(this),executor);this.flowFuture=stopResult;
return catchPlaybackError(stopResult);}}
	/**
	 * Pauses the flow, entered only from STARTED or STARTING.
	 */
	@Override
public final ListenableFuture pauseCall(Optional postHoldMessage){
synchronized(startStopLock){
PreviousStateHolder previousState=new PreviousStateHolder();if(!tryTransition(CallFlowState.PAUSING,previousState)){((LogBuilder)ForkedIncomingCallFlowManager.logger.atWarning()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","pause",437,"ForkedIncomingCallFlowManager.java").log("%d:pause():Flow state is not started or starting: %s",instanceId,getState().name());return Futures.immediateFuture(null);}
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","pause",443,"ForkedIncomingCallFlowManager.java").log("%d:pause():Pausing IncomingCallFlowManager from state %s",instanceId,previousState.state.name());
// Recognition is stopped at once, before the chain runs, so no transcript events arrive while
// pausing.
this.listeningActive.set(false);ListenableFuture prev=this.flowFuture;ListenableFuture recogntion=stopRecognizer();
ListenableFuture future=ChainedFuture.from(Futures.immediateFuture(null));ListenableFuture decidee2=FutureChains.transformAsync(future,new SpeechShutdownCallback(this),this.executor);
// Waits for the previous flow, plays the post-hold message, runs the shutdown sequence with the
// recognizer future, then marks the flow paused.
ListenableFuture decidee3=FutureChains.transformAsync(decidee2,new ReturnFutureCallback(prev),this.executor);ListenableFuture result1=FutureChains.transformAsync(decidee3,new PauseMessageCallback(this,postHoldMessage),executor);this.flowFuture=FutureChains.transform(FutureChains.transformAsync(result1,new ShutdownSequenceCallback(this,recogntion),executor),new MarkPausedCallback(this),executor);
return catchPlaybackError(this.flowFuture);}}
	/**
	 * Stops recognition first, then runs the shared stop sequence.
	 */
	public final ListenableFuture performStopSequence(){
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","performStopSequence",504,"ForkedIncomingCallFlowManager.java").log("%d:performStopSequence()",instanceId);return performStopSequence(stopRecognizer());}
	public final ListenableFuture performStopSequence(ListenableFuture recognizerFuture){
((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","performStopSequence",518,"ForkedIncomingCallFlowManager.java").log("%d:performStopSequence(future)",instanceId);
		// Completes only after the recognizer future, the playback shutdown and the cancelled
		// queue have all finished. StopSequenceDoneCallback then runs directly, and UnmuteCallable
		// is chained after it on the executor.
		return JsonValueReader.submitCallable(FutureTransforms.transform(InternalUtils.forwarding(Futures.allAsList(recognizerFuture,audioPlayer.shutdown(),currentFuture())),Callables.wrapFunction(new StopSequenceDoneCallback(this)),DirectExecutor.INSTANCE),new UnmuteCallable(this),executor);}
	/**
	 * cancelAll gives an empty Optional when there is nothing to wait for; a completed null future
	 * is used then.
	 */
	private ListenableFuture currentFuture(){return(ListenableFuture)(lifecycle.cancelAll().orElse(Futures.immediateFuture(null)));}
	/**
	 * Detaches this manager from recognition events even when no recognizer is running.
	 */
	private synchronized ListenableFuture stopRecognizer(){
SodaSpeechRecognizer recognizer=this.sodaRecognizer;
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","unregisterEventHandler",183,"SodaSpeechRecognizer.java").log("Unregistering Event Handler");
recognizer.listener.callbacks.remove(this);
recognizer.started=false;
SpeechRecognizer speechRecognizer=recognizer.speechRecognizer;
// A null recognizer means recognition never started or was already ended, so repeated calls only
// log.
if(speechRecognizer!=null){
speechRecognizer.stopListening();
recognizer.speechRecognizer.destroy();
recognizer.speechRecognizer=null;
try{
recognizer.pipe[0].close();
recognizer.pipe[1].close();}
catch(IOException e){
((LogBuilder)SodaSpeechRecognizer.LOGGER.atSevere()).withCause(e).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","endSpeechRecognition",166,"SodaSpeechRecognizer.java").log("Unable to close ParcelFileDescriptors.");}
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","endSpeechRecognition",168,"SodaSpeechRecognizer.java").log("Ended Speech Recognition");}
else{
((LogBuilder)SodaSpeechRecognizer.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer","endSpeechRecognition",170,"SodaSpeechRecognizer.java").log("Speech recognition not in progress so nothing to end.");}
// The teardown happens synchronously, so callers always get an already-completed future.
return ImmediateFuture.NULL;}
	private void dispatchAudioEvent(SpeechRecognitionResult recognizerResult,boolean isFinal){
// Controller events are reached by casting to CallFlowListenerAdapter. Empty transcript batches
// are dropped instead of being sent.
CallFlowListener holder=this.controllerHolder;IncomingCallFlowCallback sink=((CallFlowListenerAdapter)holder).listener;ImmutableList events=HealthStatsConverter.buildTranscriptResult(recognizerResult,isFinal);if(!events.isEmpty()){sink.onAudioMessageTexts(events);}}
	/**
	 * Failures of other types reach the caller unchanged.
	 */
	private ListenableFuture catchPlaybackError(ListenableFuture future){return FutureTransforms.catching(future,CallAvatarException.class,Callables.wrapFunction(new CallAvatarErrorFallback(this)),executor);}
	/**
	 * Never throws on a disallowed move; returns false instead.
	 */
	private boolean tryTransition(CallFlowState newState,PreviousStateHolder outPreviousState){return transitionState(newState,outPreviousState,false);}
	/**
	 * Only a STARTED flow plays user intents; any other state returns a failed future holding a
	 * CallAvatarException.
	 */
	@Override
public final ListenableFuture playUserIntent(UserIntent userIntent){
if(isActive()){return InternalUtils.forwarding(playAudioMessage2(userIntent.playMessageArgs));}
return Futures.immediateFailedFuture(new CallAvatarException("Can't send user intents when module is not active"));}
	@Override
public final boolean isActive(){return getState().equals(CallFlowState.STARTED);}
	/**
	 * Fails at once if the audio controller isn't initialized.
	 */
	@Override
public final ListenableFuture setMuted(boolean muted){
if(!callAudioManager.isInitialized()){return Futures.immediateFailedFuture(new IllegalStateException("setDownlinkMuteState called when callAudioManager is not initialized"));}
// When asked to mute a microphone that isn't supported, ShutdownAction is scheduled after 1000 ms
// instead of muting.
if(muted&&!callAudioManager.getMicrophone().isSupported()){return Futures.scheduleAsync(Callables.wrapAsyncCallable(new ShutdownAction(this)),1000,TimeUnit.MILLISECONDS,executor);}
return setDownlinkMuteNow(muted);}
	/**
	 * The mute change is queued on lifecycle under stateLock, so a later start or stop can cancel
	 * it if it has not run yet.
	 */
	public final ListenableFuture setDownlinkMuteNow(boolean setMuted){
synchronized(stateLock){
return lifecycle.submitCallable(new SetMuteStateCallable(this,setMuted),null);}}
	/**
	 * Partial results are sent with isFinal false.
	 */
	@Override
public final void onResult(SpeechRecognitionResult result){dispatchAudioEvent(result,false);}
	@Override
public final void onFinalResult(SpeechRecognitionResult result){dispatchAudioEvent(result,true);}
	/**
	 * The error is wrapped in a CallAvatarException and handled on the session's executor; a
	 * failure there is only logged.
	 */
	@Override
public final void onError(RecognitionError error){CallAvatarSession sink=(CallAvatarSession)this.callEventSink;FutureErrors.logOnFailure(FutureTransforms.submit(new CallUpdateTask(sink,new CallAvatarException(error)),sink.executor),"Failed handling onError");}
	/**
	 * Plays one message and completes with a Boolean. The request needs an audio file or non-empty
	 * text, or an UnsupportedOperationException is thrown right away, not returned as a failed
	 * future.
	 */
	public final ListenableFuture playAudioMessage2(AudioMessagePlaybackRequest playMessageArgs){
if(StringUtil.isNullOrEmpty((String)playMessageArgs.messageText.orElse(null))&&!playMessageArgs.audioFile.isPresent()){throw new UnsupportedOperationException("playAudioMessage() requires an audio file or a given message text");}
synchronized(startStopLock){
// When the player is not running, nothing is played and the result is false.
if(!audioPlayer.isRunning()){((LogBuilder)logger.atWarning()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","playAudioMessage",711,"ForkedIncomingCallFlowManager.java").log("%d:playAudioMessage with text %s - playback manager isn't currently running",instanceId,describeMessage(playMessageArgs));return Futures.immediateFuture(false);}
((LogBuilder)logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","playAudioMessage",717,"ForkedIncomingCallFlowManager.java").log("%d:playAudioMessage(): playing: \"%s\"",instanceId,describeMessage(playMessageArgs));
// A given file is used directly. Otherwise audio is fetched by voice id and text, or by text
// alone, and then checked by LocalFileCheckCallback.
ListenableFuture play=playMessageArgs.audioFile.isPresent()?Futures.immediateFuture((File)playMessageArgs.audioFile.get()):FutureChains.transformAsync(ChainedFuture.from(playMessageArgs.voiceId.isPresent()?this.messageFactory.getAudioFile(AudioMessageKey.of((String)playMessageArgs.voiceId.get(),(String)playMessageArgs.messageText.get())):this.messageFactory.playAudioFile((String)playMessageArgs.messageText.get())),new LocalFileCheckCallback(this,playMessageArgs),this.executor);
// Plays the file. An AudioPlaybackException is handed to PlaybackErrorHandler, and
// EnsureMutedCallback runs after either outcome.
return FutureChains.transformAsync(FutureCatchers.catchingAsync(FutureChains.transformAsync(ChainedFuture.from(play),new PlayFileCallback(this,playMessageArgs),this.executor),AudioPlaybackException.class,new PlaybackErrorHandler(this,playMessageArgs),this.executor),new EnsureMutedCallback(this),this.executor);}}
	/**
	 * All state changes go through here under stateLock. The previous state is written into
	 * outPreviousState only on success.
	 */
	public final boolean transitionState(CallFlowState newState,PreviousStateHolder outPreviousState,boolean throwOnFailure){
synchronized(this.stateLock){
CallFlowState oldState=this.state;
// A state missing from the table is a programming error and always throws, whatever throwOnFailure
// says.
StateValidator transitions=stateTransitions;if(!transitions.isValidState(newState)){
String valueOf=String.valueOf(newState);throw new IllegalArgumentException(new StringBuilder(19+String.valueOf(valueOf).length()).append("Invalid new state: ").append(valueOf).toString());}
// For example STARTED to PAUSED is refused, because PAUSED may be entered only from PAUSING.
if(!transitions.isValidTransition(newState,oldState)){
if(throwOnFailure){
throw new IllegalStateException(String.format("Unable to switch state. Previous state=%s, new state=%s",this.state.name(),newState.name()));}
return false;}
if(outPreviousState!=null){outPreviousState.state=this.state;}
this.state=newState;return true;}}
	public final CallFlowState getState(){
synchronized(this.stateLock){return this.state;}}
	/**
	 * Applies the move only if the table allows it and ignores the result, so it can silently do
	 * nothing.
	 */
	public final void forceState(CallFlowState test){
tryTransition(test,(PreviousStateHolder)null);}
	/**
	 * Hands an empty task to the session's executor; a failure is only logged.
	 */
	@Override
public final void onIncomingAudioLevelUpdate(){FutureErrors.logOnFailure(FutureTransforms.submit(new NoOpTask(),((CallAvatarSession)this.callEventSink).executor),"failed handling onIncomingAudioLevelUpdate");}
}
