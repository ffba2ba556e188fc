/*
 * Checks that millisecondsConvertToHMSS gives zero-padded HH:MM:SS: 65000 ms is 65 s, shown as
 * 00:01:05, and 3765000 ms is 3765 s, shown as 01:02:45.
 */
package com.welnovel.filetransmission.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VTBStringUtilsTest {

    @Test
    public void millisecondsShowAsHoursMinutesAndWholeSeconds() {
        assertEquals("00:01:05", VTBStringUtils.millisecondsConvertToHMSS(65000));
        assertEquals("01:02:45", VTBStringUtils.millisecondsConvertToHMSS(3765000));
        assertEquals("00:02:00", VTBStringUtils.millisecondsConvertToHMSS(120000));
    }
}
