package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.telecom.Call;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import unnamed.CallRecord;
import unnamed.CallScreenComponent;
import unnamed.CallSession;
import unnamed.Codec;
import unnamed.EmbeddingSpamClassifier;
import unnamed.EmbeddingSpamVerdictInput;
import unnamed.GeneratedComponentManager;
import unnamed.IdentifiedValues;
import unnamed.MessageBuilder;
import unnamed.ScreeningType;
import unnamed.SpamRequestBatch;
import unnamed.FloatArrayList;

/**
 * Audio-embedding spam during Call Screen: the classifier that the call screen's sessions take
 * reads the active call's audio, computes its embedding with the (placeholder) model and gives a
 * verdict, kept for the call.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamEmbeddingTest {
  private TelecomCalls telecom;

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    if (telecom != null) {
      telecom.unbind();
    }
    ShadowAudioRecord.clearSource();
    DeviceProcess.end();
  }

  @Test
  public void screenedCallsAudioGetsAVerdict() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(AudioManager.class))
        .setOutputDevices(
            Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_TELEPHONY).build()));
    // The caller's voice: a tone of 8 kHz 16-bit audio.
    ShadowAudioRecord.setSource(
        new ShadowAudioRecord.AudioRecordSource() {
          private int sample;

          @Override
          public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            for (int i = 0; i + 1 < size; i += 2, sample++) {
              short value = (short) (8000 * Math.sin(sample * 2 * Math.PI * 440 / 8000));
              buffer[offset + i] = (byte) value;
              buffer[offset + i + 1] = (byte) (value >> 8);
            }
            return size - size % 2;
          }
        });
    telecom = TelecomCalls.bind();
    telecom.add("TC@1", Call.STATE_ACTIVE, "+16505551234", "Alice Example");
    TelecomCalls.idle();

    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // The classifier that the call screen's sessions take when they start listening.
    EmbeddingSpamClassifier classifier =
        (EmbeddingSpamClassifier)
            ((java.util.Optional<?>)
                    component.whisperCallScreenManager().coordinator.spamClassifierProvider.get())
                .get();

    // No spam clusters downloaded yet: the verdict says so (target type 7).
    CallSession none = classify(classifier, 1L);
    assertEquals(7, none.targetType);

    // Two clusters: the model's embedding of the call (all zeros from the placeholder model) is
    // nearest to the first, close enough for a match (source 1, target 1).
    SQLiteDatabase db =
        SQLiteDatabase.openDatabase(app.getDatabasePath("spam_embeddings.db").getPath(), null, 0);
    insertCluster(db, "c1", "robocall", 0f);
    insertCluster(db, "c2", "survey", 1f);
    db.close();
    CallSession verdict = classify(classifier, 2L);
    assertEquals(1, verdict.sourceType);
    assertEquals(1, verdict.targetType);
    assertEquals("robocall", ((CallRecord) verdict.entries.get(0)).value);
    assertEquals("survey", ((CallRecord) verdict.entries.get(1)).value);
  }

  private static CallSession classify(EmbeddingSpamClassifier classifier, long created)
      throws Exception {
    return (CallSession)
        classifier
            .classify(
                new EmbeddingSpamVerdictInput(
                    "TC@1", created, ScreeningType.REVELIO_MANUAL_CALL_SCREEN, 10_000L))
            .get(15, TimeUnit.SECONDS);
  }

  /** A spam cluster of experiment 0 with one tagged embedding, each of its 96 values the same. */
  private static void insertCluster(SQLiteDatabase db, String id, String tag, float value) {
    FloatArrayList values = new FloatArrayList();
    for (int i = 0; i < 96; i++) {
      values.add(value);
    }
    MessageBuilder tagged = IdentifiedValues.defaultInstance.newBuilder();
    ((IdentifiedValues) tagged.instance).identifier = tag;
    ((IdentifiedValues) tagged.instance).values = values;
    MessageBuilder cluster = SpamRequestBatch.defaultInstance.newBuilder();
    SpamRequestBatch batch = (SpamRequestBatch) cluster.instance;
    batch.tags = Codec.mutableCopy(batch.tags);
    batch.tags.add(tagged.build());
    ContentValues row = new ContentValues();
    row.put("clusterId", id);
    row.put("experimentId", 0L);
    row.put("version", 3L);
    row.put("cluster", cluster.build().toByteArray());
    db.insertOrThrow("SpamEmbeddingsCluster", null, row);
  }
}
