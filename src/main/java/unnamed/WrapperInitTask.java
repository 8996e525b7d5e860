package unnamed;

import android.content.Context;

final class WrapperInitTask implements rxa
{
	private final SuperpacksWrapperImpl wrapper;
	private final ssv executor;
	private final Context context;
	
	public WrapperInitTask (SuperpacksWrapperImpl sw, ssv executor, Context context)
	{
		this.wrapper = sw;
		this.executor = executor;
		this.context = context;
	}

	@Override
	public final Object a()
	{
		SuperpacksWrapperImpl sw = wrapper;
		ssv le = executor;
		Context context = this.context;
		
		sgq logBuilder = (sgq) SuperpacksWrapperImpl.logger.d();
		logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksWrapperImpl", "", 73, "SuperpacksWrapperImpl.java");
		logBuilder.q("initialize(): starting to initialize SuperpacksWrapperImpl.");
		return le.submit(new WrapperInitializer(sw, context, le));
	}
}
