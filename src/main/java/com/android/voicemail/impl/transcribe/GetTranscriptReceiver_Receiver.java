/*
 * Binds a receiver base to TranscriptProvider, and getHandler casts the provider object it is
 * given to that type to return its transcript intent handler.
 */
package com.android.voicemail.impl.transcribe;

import unnamed.TranscriptProvider;
import unnamed.ReceiverInjectorBase;
import unnamed.IntentHandler;

public final class GetTranscriptReceiver_Receiver extends ReceiverInjectorBase {

    public GetTranscriptReceiver_Receiver() {
        super(TranscriptProvider.class);
    }

    @Override
    protected final IntentHandler getHandler(Object provider) {
        return ((TranscriptProvider) provider).getTranscriptHandler();
    }
}
