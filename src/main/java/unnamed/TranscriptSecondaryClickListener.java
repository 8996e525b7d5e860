/*
 * Turns a click on an entry's secondary action into a TranscriptSecondaryEvent. The transcript id
 * is the entry's countryIso, the primary text is the contact name, and the photo info is the
 * caller's, all captured when the row was bound. The event is sent with the secondary action view
 * as its source.
 */
package unnamed;

import android.view.View;

final class TranscriptSecondaryClickListener implements View.OnClickListener {
	private final CallLogEntry entry;
	private final CallDetailsViewHolder viewHolder;
	private final String name;
	private final CallDetailsProto photoInfo;

	public TranscriptSecondaryClickListener(CallDetailsViewHolder viewHolder, CallLogEntry entry, String name, CallDetailsProto photoInfo) {
		this.viewHolder = viewHolder;
		this.entry = entry;
		this.name = name;
		this.photoInfo = photoInfo;
	}

	@Override
	public final void onClick(View view) {
		CallDetailsViewHolder viewHolder2 = viewHolder;
		CallLogEntry callLogEntry = entry;
		String str = name;
		CallDetailsProto callDetailsProto = photoInfo;
		CallDetailsTranscriptInfoBuilder builder = CallDetailsTranscriptInfo.newBuilder();
		builder.setTranscriptId(callLogEntry.countryIso);
		builder.setPrimaryText(str);
		builder.setPhotoInfo(callDetailsProto);
		// build cannot report missing fields here, because each setter above either stores a value
		// or throws.
		EventBus.sendEvent(new TranscriptSecondaryEvent(builder.build()), viewHolder2.secondaryAction);
	}
}
