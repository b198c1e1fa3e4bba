/*
 * Input stream wrapper that counts the bytes read and throws IOException at end of stream if fewer
 * than expectedLength bytes arrived. Both read paths report their counts to onBytesRead. The
 * offset-free array read routes through the three-argument read, so counting happens in one place.
 */
package app.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A returned byte counts as 1, while -1 tells the check that the end of the stream was
        // reached.
        onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        onBytesRead(result);
        return result;
    }

    @Override
    public final synchronized int available() throws IOException {
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * Example: with expectedLength 100, if 60 bytes are read and then the stream ends, this throws
     * an IOException naming both numbers. Reaching the end after 100 bytes passes silently.
     */
    public final void onBytesRead(int read) throws IOException {
        if (read < 0) {
            if (expectedLength - bytesRead > 0) {
                throw new IOException(
                        "Failed to read all expected data, expected: "
                                + expectedLength
                                + ", but read: "
                                + bytesRead);
            }
        } else {
            bytesRead += read;
        }
    }
}
