/*
 * Checks two ListUtils edge cases: formatTime gives an empty string for null and for the
 * three-digit 930, and isEmpty treats whitespace-only text as empty.
 */
package com.wellaren.android.alwissal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListUtilsTest {

    @Test
    public void formatTimeTakesOnlyFourCharacters() {
        assertEquals("", ListUtils.formatTime(null));
        assertEquals("", ListUtils.formatTime("930"));
        assertEquals("00:00", ListUtils.formatTime("0000"));
    }

    @Test
    public void whitespaceTextCountsAsEmpty() {
        assertTrue(ListUtils.isEmpty(" \t"));
        assertFalse(ListUtils.isEmpty((CharSequence) " a "));
    }
}
