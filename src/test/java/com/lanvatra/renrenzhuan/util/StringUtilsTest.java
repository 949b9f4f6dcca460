/*
 * Checks isPhoneNum: it accepts eleven digits starting 13 or 19, and rejects null, empty, 12 or 2
 * prefixes, ten or twelve digits, a letter, and an inner space.
 */
package com.lanvatra.renrenzhuan.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilsTest {

    @Test
    public void isPhoneNumAcceptsElevenDigitMobilesOnly() {
        for (String ok : new String[]{"13800001111", "19999999999"}) assertTrue(ok, StringUtils.isPhoneNum(ok));
        for (String bad : new String[]{null, "", "12800001111", "23800001111", "1380000111", "138000011112", "1380000111a", "138 0000111"}) {
            assertFalse(bad, StringUtils.isPhoneNum(bad));
        }
    }
}
