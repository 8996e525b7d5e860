/*
 * Static helpers for wrapping a future so its result reads as null, sizing an AudioTrack buffer
 * from an AudioFormat, choosing between a job's base and variant values, and mapping a checksum
 * name to a shared algorithm instance.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

// -------------------- Internal Utils ---------------------------

public final class InternalUtils {
    public static ListenableFuture forwarding( ListenableFuture p2ListenableFuture ){
        return new ForwardingFuture(p2ListenableFuture);
    }


    /**
     * Returns exactly what AudioTrack.getMinBufferSize gives, so an error value for unsupported
     * parameters is passed through unchanged rather than turned into an exception.
     */
    public static int getMinBufferSize(AudioFormat format) {
        return AudioTrack.getMinBufferSize(format.getSampleRate(), format.getChannelMask(), format.getEncoding());
    }

    /**
     * Uses the variant value when a variant is present, else the base value.
     */
    public static long getDuration(JobTarget job) {
        return job.getVariant() == null ? job.getBaseValue() : job.getVariantValue();
    }


    /**
     * Matching is exact and case-sensitive: "sha256" gives Sha256Algorithm, while "SHA256" or any
     * other name gives null; a null name throws NullPointerException from the string switch.
     */
    public static ChecksumAlgorithm getChecksumByName(String targetValue) {
        int indexValue = -1;
        FINDIT:
        switch( targetValue ){
            case "sha256":{
                indexValue = 3;
                break FINDIT;
            }
            case "md5":{
                indexValue = 2;
                break FINDIT;
            }
            case "crc32":{
                indexValue = 1;
                break FINDIT;
            }
            case "adler32":{
                indexValue = 0;
                break FINDIT;
            }
        }

        // Index -1, left for unmatched names, falls to the default branch.
        switch(indexValue){
            case 0:{
                return Adler32Algorithm.INSTANCE;
            }
            case 1:{
                return Crc32Algorithm.INSTANCE;
            }
            case 2:{
                return Md5Algorithm.INSTANCE;
            }
            case 3:{
                return Sha256Algorithm.INSTANCE;
            }
            default:{
                return null;
            }
        }
    }
}
