package com.pelrevan.app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void readsTheResultStatusOfThePayText() {
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={\"code\":\"10000\";\"msg\":\"Success\"}").getResultStatus());
        assertEquals("6001", new PayResult("memo={用户取消};result={};resultStatus={6001}").getResultStatus());
        assertEquals("", new PayResult("resultStatus={};memo={};result={}").getResultStatus());
    }

    @Test
    public void noStatusGivesNull() {
        assertNull(new PayResult(null).getResultStatus());
        assertNull(new PayResult("memo={resultStatus={9000}}").getResultStatus());
    }
}
