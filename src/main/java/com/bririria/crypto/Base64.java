/*
 * Converts between byte arrays and text in the standard Base64 alphabet with '=' padding. A static
 * initializer fills ENCODE_TABLE with the 64 output characters and DECODE_TABLE with each ASCII
 * character's 6-bit value or -1, and encode and decode both index these tables. encode turns each
 * 3-byte group into 4 characters and pads a short final group. decode first compacts away
 * whitespace, requires a multiple of 4 characters, and treats the last quad apart because only it
 * may carry padding.
 */
package com.bririria.crypto;

public final class Base64 {
    private static char PADDING_CHAR = '=';
    /**
     * Indexed by character code 0-127, with -1 marking a character outside the alphabet;
     * isBase64Char depends on that marker and rejects codes of 128 or more before indexing.
     */
    private static byte[] DECODE_TABLE;
    private static char[] ENCODE_TABLE;

    /**
     * Moves every non-whitespace character to the front of buf in place and returns how many were
     * kept; entries past that count are stale, so callers must use only the returned length. A
     * null buf gives 0.
     */
    private static int stripWhitespace(char[] buf) {
        int p = 0;
        if (buf != null) {
            for (char c : buf) {
                if (!isWhitespace(c)) {
                    buf[p++] = c;
                }
            }
        }
        return p;
    }

    public static String encode(final byte[] inData) {
        if (inData == null)
            return null;

        int inBitLen = inData.length * 8;
        if (inBitLen == 0) {
            return "";
        }

        // Each full 24-bit group yields 4 characters, and a remainder of 8 or 16 bits still takes
        // a whole group; 5 bytes give 40 bits, so 1 full group plus a 16-bit remainder makes 8
        // characters.
        int inRemainBitLen = inBitLen % 24; // 8 * 3 = 24
        int inFullLen = inBitLen / 24;

        int outPartFull = inFullLen;

        if (inRemainBitLen != 0) {
            outPartFull += 1;
        }

        char[] outData = new char[outPartFull * 4];

        int inPtr = 0;
        int outPtr = 0;
        for (int i = 0; i < inFullLen; i++) {
            byte inData1 = inData[inPtr++];
            byte inData2 = inData[inPtr++];
            byte inData3 = inData[inPtr++];

            byte inData2Part = (byte) (inData2 & 15); // 15 = 0x0F, keep the
                                                      // low 4 bits
            byte inData1Part = (byte) (inData1 & 3); // 3 = 0x03, remove all but
                                                     // last 2 bit

            byte v1 = 0;
            byte v2 = 0;
            byte v3 = 0;
            // for negative bytes, clear the sign bits the shift carried in
            if ((inData1 & (byte) 0x80) == 0) {
                v1 = (byte) (inData1 >> 2);
            } else {
                // The byte constant sign-extends to 0xFFFFFFC0, so the XOR zeroes every bit from 6
                // upward; for 0xFF, the shift gives -1 and -1 ^ -64 = 63.
                v1 = (byte) ((inData1 >> 2) ^ (byte) 0xC0);
            }

            if ((inData2 & (byte) 0x80) == 0) {
                v2 = (byte) (inData2 >> 4);
            } else {
                v2 = (byte) ((inData2 >> 4) ^ (byte) 0xF0);
            }

            if ((inData3 & (byte) 0x80) == 0) {
                v3 = (byte) (inData3 >> 6);
            } else {
                v3 = (byte) ((inData3 >> 6) ^ (byte) 0xFC);
            }

            // For "Man" (77, 97, 110): 77 >> 2 = 19 gives 'T'; (77 & 3) << 4 = 16 OR 97 >> 4 = 6
            // gives 22, 'W'; (97 & 15) << 2 = 4 OR 110 >> 6 = 1 gives 5, 'F'; 110 & 63 = 46 gives
            // 'u'.
            outData[outPtr++] = ENCODE_TABLE[v1];
            outData[outPtr++] = ENCODE_TABLE[v2 | (inData1Part << 4)];
            outData[outPtr++] = ENCODE_TABLE[v3 | (inData2Part << 2)];
            outData[outPtr++] = ENCODE_TABLE[inData3 & 63]; // 63 = 0x3F, last 6 bit
        }

        // One leftover byte fills one character and the top 2 bits of a second, whose low 4 bits
        // stay zero; two '=' complete the quad, so "M" encodes to "TQ==".
        if (inRemainBitLen == 8) {
            byte inData1 = inData[inPtr++];
            byte inData1Part = (byte) (inData1 & 3);
            byte v1 = 0;
            if ((inData1 & (byte) 0x80) == 0) {
                v1 = (byte) (inData1 >> 2);
            } else {
                v1 = (byte) ((inData1 >> 2) ^ (byte) 0xC0);
            }
            outData[outPtr++] = ENCODE_TABLE[v1];
            outData[outPtr++] = ENCODE_TABLE[inData1Part << 4];
            outData[outPtr++] = PADDING_CHAR;
            outData[outPtr++] = PADDING_CHAR;
        } else if (inRemainBitLen == 16) {
            // Two leftover bytes fill two characters and 4 bits of a third, whose low 2 bits stay
            // zero, and one '=' completes the quad.
            byte inData1 = inData[inPtr++];
            byte inData2 = inData[inPtr++];
            byte inData2Part = (byte) (inData2 & 15); // 15 = 0x0F
            byte inData1Part = (byte) (inData1 & 3); // 3 = 0x03

            byte v1 = 0;
            byte v2 = 0;
            if ((inData1 & (byte) 0x80) == 0) {
                v1 = (byte) (inData1 >> 2);
            } else {
                v1 = (byte) ((inData1 >> 2) ^ (byte) 0xC0);
            }

            if ((inData2 & (byte) 0x80) == 0) {
                v2 = (byte) (inData2 >> 4);
            } else {
                v2 = (byte) ((inData2 >> 4) ^ (byte) 0xF0);
            }

            outData[outPtr++] = ENCODE_TABLE[v1];
            outData[outPtr++] = ENCODE_TABLE[v2 | (inData1Part << 4)];
            outData[outPtr++] = ENCODE_TABLE[inData2Part << 2];
            outData[outPtr++] = PADDING_CHAR;
        }

        return new String(outData);
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    public static byte[] decode(final String inStr) {
        if (inStr == null) {
            return null;
        }

        char[] inData = inStr.toCharArray();

        int inLen = stripWhitespace(inData);

        // After whitespace removal, a count that is not a multiple of 4 returns null, as for
        // "TWF"; empty or whitespace-only input returns an empty array.
        if (inLen % 4 != 0) {
            return null;
        }

        int inQuadLen = inLen / 4;
        if (inQuadLen == 0) {
            return new byte[0];
        }

        byte[] outData = new byte[inQuadLen * 3];
        int inPtr = 0;
        int outPtr = 0;
        // All quads but the last must hold four alphabet characters, so an '=' anywhere before the
        // final quad makes decode return null.
        for (int i = 0; i < inQuadLen - 1; i++) {
            char c1 = inData[inPtr++];
            if (!isBase64Char(c1)) {
                return null;
            }

            char c2 = inData[inPtr++];
            if (!isBase64Char(c2)) {
                return null;
            }

            char c3 = inData[inPtr++];
            if (!isBase64Char(c3)) {
                return null;
            }

            char c4 = inData[inPtr++];
            if (!isBase64Char(c4)) {
                return null;
            }

            byte v1 = DECODE_TABLE[c1];
            byte v2 = DECODE_TABLE[c2];
            byte v3 = DECODE_TABLE[c3];
            byte v4 = DECODE_TABLE[c4];

            // The first byte is v1's 6 bits plus v2's top 2, the second is v2's low 4 plus v3's
            // top 4, and the third is v3's low 2 plus v4; >> binds tighter than &, so the mask
            // applies after the shift.
            outData[outPtr++] = (byte) (v1 << 2 | v2 >> 4);
            outData[outPtr++] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            outData[outPtr++] = (byte) (v3 << 6 | v4);
        }

        char c1 = inData[inPtr++];
        if (!isBase64Char(c1)) {
            return null;
        }

        char c2 = inData[inPtr++];
        if (!isBase64Char(c2)) {
            return null;
        }

        byte v1 = DECODE_TABLE[c1];
        byte v2 = DECODE_TABLE[c2];

        char c3 = inData[inPtr++];
        char c4 = inData[inPtr++];
        if (isBase64Char(c3) && isBase64Char(c4)) {
            byte v3 = DECODE_TABLE[c3];
            byte v4 = DECODE_TABLE[c4];

            outData[outPtr++] = (byte) (v1 << 2 | v2 >> 4);
            outData[outPtr++] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            outData[outPtr++] = (byte) (v3 << 6 | v4);
        } else if (isPadding(c3) && isPadding(c4)) {
            // Two '=' leave one data byte, so v2's low 4 bits must be zero; "TQ==" gives v1 = 19
            // and v2 = 16, and (19 << 2) | (16 >> 4) = 77.
            if ((v2 & 0xf) != 0) {
                return null;
            }

            // outPtr already equals (inQuadLen - 1) * 3 here, so the final byte lands right after
            // the copied full quads.
            byte[] ret = new byte[inQuadLen * 3 - 2];
            System.arraycopy(outData, 0, ret, 0, (inQuadLen - 1) * 3);
            ret[outPtr++] = (byte) (v1 << 2 | v2 >> 4);
            return ret;
        } else if (!isPadding(c3) && isPadding(c4)) {
            // One '=' leaves two data bytes, and v3's low 2 bits would start a missing third byte,
            // so they must be zero.
            byte v3 = DECODE_TABLE[c3];
            if ((v3 & 3) != 0) {
                return null;
            }

            byte[] ret = new byte[inQuadLen * 3 - 1];
            System.arraycopy(outData, 0, ret, 0, (inQuadLen - 1) * 3);
            ret[outPtr++] = (byte) (v1 << 2 | v2 >> 4);
            ret[outPtr++] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            return ret;
        } else {
            // Any other mix, such as '=' followed by a data character, returns null.
            return null;
        }
        return outData;
    }

    private static boolean isPadding(char c) {
        return c == PADDING_CHAR;
    }

    private static boolean isBase64Char(char c) {
        if (c >= 128) {
            return false;
        }
        return DECODE_TABLE[c] != -1;
    }
    static {
        DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];

        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        int i = 0;
        for (int j = 26; j <= 51; j++, i++) {
            ENCODE_TABLE[j] = (char) ('a' + i);
        }

        int k = 52;
        for (int l = 0; k <= 61; k++, l++) {
            ENCODE_TABLE[k] = (char) ('0' + l);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
