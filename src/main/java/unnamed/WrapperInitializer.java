/*
 * Sets up a SuperpacksWrapperImpl on the calling executor thread. It stores the context and asset
 * directory on the wrapper and builds download job parameters with a job scheduler and state
 * store. It then adds a manifest registry, those parameters and a listener registrar to a
 * StepBuilder. Finally it stores the resulting StepContext on the wrapper. The call returns null,
 * so its only effect is on the wrapper's fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.micore.superpacks.scheduling.DownloadJobService;

import java.util.concurrent.Callable;

final class WrapperInitializer implements Callable
{
	private final SuperpacksWrapperImpl wrapper;
	private final Context context;
	private final ListeningExecutorService executor;
	
	public WrapperInitializer(SuperpacksWrapperImpl wrapper, Context context, ListeningExecutorService executor)
	{
		this.wrapper = wrapper;
		this.context = context;
		this.executor = executor;
	}
	
	@Override
	public final Object call()
	{
		SuperpacksWrapperImpl wrapper = this.wrapper;
		Context context = this.context;
		ListeningExecutorService listeningExecutor = this.executor;
		
		DownloadJobScheduler scheduler;
		Context appContext;
		StepBuilder builder;
		
		wrapper.context = context;
		// The asset directory is written on the wrapper first and read back below as the
		// registry's manifest directory.
		wrapper.packName = "bundled";
		
		appContext = context.getApplicationContext();
		builder = new StepBuilder(appContext);
		
		SchedulerBuilder schedulerBuilder = DownloadJobScheduler.builder();
		schedulerBuilder.serviceClass = DownloadJobService.class;
		schedulerBuilder.context = context;
		scheduler = schedulerBuilder.build();
		DownloadJobParamsBuilder paramsBuilder = DownloadJobParams.builder();
		paramsBuilder.context = builder.context;
		paramsBuilder.persist = true;
		paramsBuilder.scheduler = scheduler;
		// These checks fill in defaults for a state store or scheduler left unset; a scheduler was
		// set just above, so the second branch doesn't build another one.
		if (paramsBuilder.stateStore == null)
		{
			paramsBuilder.stateStore = StateStore.of(StateFiles.forContext(paramsBuilder.context));
		}
		if (paramsBuilder.scheduler == null)
		{
			SchedulerBuilder defaultSchedulerBuilder = DownloadJobScheduler.builder();
			defaultSchedulerBuilder.context = paramsBuilder.context;
			paramsBuilder.scheduler = defaultSchedulerBuilder.build();
		}
		DownloadJobParams jobParams = new DownloadJobParams(paramsBuilder);
		
		NamespaceRegistry registry = new NamespaceRegistry();
		registry.assets = context.getAssets();
		String manifestDir = wrapper.packName;
		if (manifestDir != null && (TextUtils.isEmpty(manifestDir) || manifestDir.startsWith("/")))
		{
			throw new IllegalArgumentException("Asset directory must be empty or start with '/'");
		}
		registry.manifestDir = manifestDir;
		registry.executor = listeningExecutor;
		builder.add(new ConfigListener(registry));
		builder.add(jobParams);
		ListenerRegistrar listenerRegistrar = new ListenerRegistrar(listeningExecutor);
		builder.registrars.add(listenerRegistrar);
		builder.minAttempts = 1;
		builder.maxAttempts = 3;
		// The builder is fully configured before the StepContext is built from it; the
		// ChangeListener is registered afterwards, before the context is stored on the wrapper.
		StepContext stepContext = new StepContext(builder);
		
		ChangeListener changeListener = new ChangeListener(listeningExecutor);
		stepContext.listeners.register(changeListener);
		wrapper.stepContext = stepContext;
		
		LogBuilder logBuilder = (LogBuilder) SuperpacksWrapperImpl.logger.atInfo();
		logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 116, "SuperpacksWrapperImpl.java");
		logBuilder.q("Finished initializing SuperpacksWrapperImpl");
		return null;
	}
}
