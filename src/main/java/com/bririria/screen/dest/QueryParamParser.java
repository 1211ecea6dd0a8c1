/*
 * Decodes URL query strings such as a=1&b=x%20y into a map from each key to an array of all its
 * values. parseQuery turns the string into bytes in the given charset and hands them to
 * parseQueryBytes. parseQueryBytes decodes percent escapes and '+' in place and splits pairs on
 * '&' and '='. appendQueryValue grows each value array, so a repeated key keeps every value in
 * arrival order.
 */
package com.bririria.screen.dest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

 public class QueryParamParser
{

    /**
     * Maps one ASCII hex digit byte to its value from 0 to 15, accepting '0'–'9', 'a'–'f' and
     * 'A'–'F'. For example, 'c' (99) gives 10 + (99 − 97) = 12. Any other byte gives 0, so "%zz"
     * decodes to a zero byte.
     */
    private static byte hexDigitValue(byte b)
    {
        if (b >= 48 && b <= 57)
            return (byte)(b - 48);
        if (b >= 97 && b <= 102)
            return (byte)(10 + (b - 97));
        if (b >= 65 && b <= 70)
            return (byte)(10 + (b - 65));
        else
            return 0;
    }

    public static void parseQuery(Map map, String query, String charset)
        throws UnsupportedEncodingException
    {
        if (query != null && query.length() > 0)
        {
            byte bytes[] = null;
            try
            {
                // A null charset uses the platform default. For an unsupported charset, the
                // exception is caught and bytes stays null, so parseQueryBytes returns without
                // adding anything to the map.
                bytes = charset == null ? query.getBytes() : query.getBytes(charset);
            }
            catch (UnsupportedEncodingException e)
            {
            }
            parseQueryBytes(map, bytes, charset);
        }
    }

    /**
     * Overwrites the caller's array. A segment without '=', such as "flag", is dropped. In "a=b=c"
     * only the first '=' splits, giving key "a" with value "b=c". Trace of "a=1+2%41&a=z": '+'
     * becomes a space, %41 becomes 4·16 + 1 = 65 ('A'), and key a gets ["1 2A", "z"].
     */
    public static void parseQueryBytes(Map map, byte bytes[], String charset)
        throws UnsupportedEncodingException
    {
        if (bytes == null || bytes.length <= 0)
        {
            return;
        }
        if (charset == null)
        {
            charset = Charset.defaultCharset().name();
        }
        // Decodes in place: out is the write index, pos the read index
        String key = null;
        int out = 0;
        int pos = 0;
        // out never passes pos, because each step reads at least as many bytes as it writes.
        // Writing therefore never overwrites an unread byte, and a decoded %26 or %3D stays data
        // instead of acting as a separator.
        while (pos < bytes.length)
        {
            int next = pos + 1;
            byte b = bytes[pos];
            switch ((char) b)
            {
                case '%':
                {
                    int low = next + 1;
                    if (low >= bytes.length)
                    {
                        // a '%' without two more bytes is kept as it is
                        bytes[out] = b;
                        out++;
                        pos = next;
                        continue;
                    }
                    int high = hexDigitValue(bytes[next]) << 4;
                    bytes[out] = (byte) (hexDigitValue(bytes[low]) + high);
                    out++;
                    pos = low + 1;
                    continue;
                }
                case '&':
                {
                    String value = new String(bytes, 0, out, charset);
                    if (key != null)
                    {
                        appendQueryValue(map, key, value);
                        key = null;
                    }
                    out = 0;
                    pos = next;
                    continue;
                }
                case '+':
                    bytes[out] = 32;
                    out++;
                    pos = next;
                    continue;
                case '=':
                    if (key == null)
                    {
                        key = new String(bytes, 0, out, charset);
                        out = 0;
                        pos = next;
                        continue;
                    }
                    bytes[out] = b;
                    out++;
                    pos = next;
                    continue;
                default:
                    bytes[out] = b;
                    out++;
                    pos = next;
                    continue;
            }
        }
        // The last pair has no trailing '&', so it is flushed here.
        if (key != null)
        {
            appendQueryValue(map, key, new String(bytes, 0, out, charset));
        }
    }

    /**
     * Existing map values must be String[], or the cast throws. Each call copies the old array
     * into a new one that is one slot longer and puts the new value last.
     */
    private static void appendQueryValue(Map map, String key, String value)
    {
        String values[] = (String[])map.get(key);
        String merged[];
        if (values == null)
        {
            merged = new String[1];
            merged[0] = value;
        } else
        {
            merged = new String[1 + values.length];
            System.arraycopy(values, 0, merged, 0, values.length);
            merged[values.length] = value;
        }
        map.put(key, merged);
    }

}
