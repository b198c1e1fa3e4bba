/*
 * Mutable holder for the encryption details of one media sample, together with the platform
 * MediaCodec.CryptoInfo it carries. The key, IV and subsample arrays are public and nullable so
 * they can be filled for each sample.
 */
package app.util;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

public final class SampleCryptoInfo {

    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts with zero encrypted blocks and zero skipped blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }

    public final MediaCodec.CryptoInfo cryptoInfo;
    @Nullable
    public final PatternHolder pattern;
    public int ivSize;
    @Nullable
    public byte[] key;
    @Nullable
    public byte[] iv;
    public int mode;
    @Nullable
    public int[] numBytesOfClearData;
    @Nullable
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;

    public int size;

    public SampleCryptoInfo() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        // CryptoInfo.Pattern only exists from API 24
        this.pattern = PlatformUtil.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
    }
}
