package com.bririria.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PayResultTest {

    /** Status and result come out of their braces; the memo beside them changes neither. */
    @Test
    public void readsStatusAndResult() {
        PayResult payResult = new PayResult(
                "resultStatus={6001};memo={用户中途取消};result={partner=\"1\"&success=\"false\"}");
        assertEquals("6001", payResult.getResultStatus());
        assertEquals("partner=\"1\"&success=\"false\"", payResult.getResultInfo());
    }

    /** A missing part reads as null. */
    @Test
    public void missingPartsAreNull() {
        PayResult payResult = new PayResult("resultStatus={4000};memo={}");
        assertEquals("4000", payResult.getResultStatus());
        assertNull(payResult.getResultInfo());
    }
}
