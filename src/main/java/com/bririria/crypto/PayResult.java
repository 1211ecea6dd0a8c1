/*
 * Splits the raw result on semicolons and, for the two known prefixes, keeps the text between the
 * prefix and the part's last closing brace; a later part with the same prefix overwrites an
 * earlier one.
 */
package com.bririria.crypto;

/**
 * The payment result string resultStatus={..};result={..};memo={..}, read when built.
 * A missing part reads as null; the memo is not kept.
 */
public class PayResult {
    private final String rawResult;
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    public void parse() {
        resultStatus = null;
        result = null;
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={")) {
                resultStatus = valueOf(part, "resultStatus={");
            } else if (part.startsWith("result={")) {
                result = valueOf(part, "result={");
            }
        }
    }

    private static String valueOf(String part, String prefix) {
        int end = part.lastIndexOf('}');
        // Example: "result={x=1}" gives "x=1"; with no closing brace after the prefix, as in
        // "result={x", the rest of the part, "x", is kept.
        return part.substring(prefix.length(), end < prefix.length() ? part.length() : end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }
}
