package com.pelrevan.app.tframework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrameworkUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void arithmeticIsExactOnDecimalStrings() {
        assertEquals("0.3", ArithmeticUtil.add("0.1", "0.2"));
        assertEquals("-0.5", ArithmeticUtil.sub("1.5", "2"));
        assertEquals("6.00", ArithmeticUtil.mul("2.5", "2.4"));
        assertEquals("7.01", ArithmeticUtil.mulDecimal("2.335", "3", 2));
        assertEquals("3.00", ArithmeticUtil.mulDecimal("1.5", "2", 2));
    }

    @Test
    public void comparisonsAreStrictlyGreater() {
        assertTrue(ArithmeticUtil.compare("100.5", "100"));
        assertFalse(ArithmeticUtil.compare("100", "100"));
        assertFalse(ArithmeticUtil.compare("99", "100"));
        assertTrue(ArithmeticUtil.compareBig("99999999999999999999", "2147483647"));
        assertFalse(ArithmeticUtil.compareBig("2147483647", "2147483647"));
    }

    @Test
    public void md5IsThirtyTwoLowercaseHexDigits() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.getMD5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getMD5(""));
    }

    @Test
    public void crashIsWrittenWithTimeAndTraceThenHandedOn() throws Exception {
        final List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handedOn.add(e);
            }
        });
        try {
            File dir = tmp.newFolder("cachelog");
            RuntimeException crash = new RuntimeException("boom");
            new CustomExceptionHandler(dir.getPath(), null).uncaughtException(Thread.currentThread(), crash);

            File[] logs = dir.listFiles();
            assertEquals(1, logs.length);
            String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n.*"));
            assertTrue(text.contains("java.lang.RuntimeException: boom"));
            assertTrue(text.contains("at " + getClass().getName() + ".crashIsWrittenWithTimeAndTraceThenHandedOn"));
            assertEquals(1, handedOn.size());
            assertSame(crash, handedOn.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
