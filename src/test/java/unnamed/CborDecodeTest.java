package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The canonical-form rule of the CBOR item decoder. */
public class CborDecodeTest {

    @Test
    public void textLengthIsCheckedInEncodedBytes() throws Exception {
        // 12 two-byte characters: 24 bytes, so the length rightly takes one extra byte.
        byte[] text = "éééééééééééé".getBytes(StandardCharsets.UTF_8);
        CborHeader header = new CborHeader();
        header.majorType = 96;
        header.additionalInfo = 24;
        CborReader reader = new CborReader(null) {
            @Override
            public CborHeader peekHeader() {
                return header;
            }

            @Override
            public byte[] readByteArray() {
                return text;
            }
        };
        assertTrue(UiHelper.decodeCborItem(reader) instanceof TextStringValue);
    }
}
