// Stand-in for a CBOR library's stream reader (library internal), compile-level only.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each read gives a fixed zero, false or null and consumes no input, unlike a real CBOR reader.
 */
public class CborReader {
    public CborReader(InputStream in) {
    }

    public void close() throws IOException {
    }

    public CborHeader peekHeader() throws IOException {
        return null;
    }

    public long readArrayLength() throws IOException {
        return 0L;
    }

    public long readMapLength() throws IOException {
        return 0L;
    }

    public boolean readBoolean() throws IOException {
        return false;
    }

    public long readInteger() throws IOException {
        return 0L;
    }

    public void expectMajorType(byte majorType) throws IOException {
    }

    public byte[] readByteArray() throws IOException {
        return null;
    }
}
