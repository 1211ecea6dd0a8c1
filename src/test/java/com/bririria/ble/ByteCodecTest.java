package com.bririria.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteCodecTest {

    /** What EcgConnectCallback stores (encode) comes back as the same bytes and as spaced text. */
    @Test
    public void hexRoundTrip() {
        byte[] data = {0x00, 0x7F, (byte) 0x80, (byte) 0xFF, 0x0A};
        String hex = ByteCodec.encode(data, 4);
        assertEquals("007F80FF", hex);
        assertArrayEquals(new byte[] {0x00, 0x7F, (byte) 0x80, (byte) 0xFF}, ByteCodec.toBytes(hex));
        assertEquals("00 7F 80 FF", ByteCodec.toText(ByteCodec.toBytes(hex), 4));
    }
}
