/*
 * Fragment that inflates a caller card and fills it from its arguments bundle. A serialized
 * CallDetailsProto under "photo_info" drives the photo, and an optional "revelio_summary" byte
 * array drives the summary text. The name comes from the revelio strings when they are present.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class AnswerScreenViewFragment extends Fragment2
{
	public TextView nameView;
	public TextView summaryView;
	private ImageView photoView;
	
	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		final View inflate = layoutInflater.inflate(2131624116, viewGroup, false);
		this.nameView = (TextView)inflate.findViewById(2131427583);
		this.summaryView = (TextView)inflate.findViewById(2131428444);
		this.photoView = (ImageView)inflate.findViewById(2131427453);
		final Bundle l = this.arguments;
		CallDetailsProto photoInfo;
		try {
			photoInfo = (CallDetailsProto)Codec.parseFrom(CallDetailsProto.DEFAULT_INSTANCE, l.getByteArray("photo_info"), ExtensionRegistryHolder.getInstance());
		}
		catch (ProtoParseException ex) {
			// If photo_info cannot be parsed, the default proto is used instead, so the photo is
			// still bound and inflation does not fail.
			photoInfo = CallDetailsProto.DEFAULT_INSTANCE;
		}
		final byte[] byteArray = this.arguments.getByteArray("revelio_summary");
		// The summary consumer runs only when parseFrom yields a value; otherwise the summary view
		// is not touched here.
		CallLocationUtils.parseFrom(byteArray).ifPresent(new SummaryTextConsumer(this));
		// When no revelio strings are available, the name view is left as inflated.
		AnswerFragment.revelioComponent(this.getContext()).revelioStrings().ifPresent(new NameTextConsumer(this));
		ComponentLocator.get(this.getContext(), AnswerScreenDependencies.class).getContactCache().bindImageView(this.photoView, photoInfo);
		return inflate;
	}
}
