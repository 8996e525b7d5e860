/*
 * Lazy task that, when read, logs the start of initialization and submits a WrapperInitializer to
 * the given executor, returning that future. Nothing is cached here, so each get submits a new
 * initializer.
 */
package unnamed;

import android.content.Context;

final class WrapperInitTask implements Lazy
{
	private final SuperpacksWrapperImpl wrapper;
	private final ListeningExecutorService executor;
	private final Context context;
	
	public WrapperInitTask (SuperpacksWrapperImpl sw, ListeningExecutorService executor, Context context)
	{
		this.wrapper = sw;
		this.executor = executor;
		this.context = context;
	}

	@Override
	public final Object get()
	{
		SuperpacksWrapperImpl sw = wrapper;
		ListeningExecutorService le = executor;
		Context context = this.context;
		
		LogBuilder logBuilder = (LogBuilder) SuperpacksWrapperImpl.logger.atInfo();
		logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 73, "SuperpacksWrapperImpl.java");
		logBuilder.q("initialize(): starting to initialize SuperpacksWrapperImpl.");
		return le.submit(new WrapperInitializer(sw, context, le));
	}
}
