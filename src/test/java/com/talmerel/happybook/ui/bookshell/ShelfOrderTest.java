package com.talmerel.happybook.ui.bookshell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Stored pin ids repeated in the preference (never written so by the shelf itself) are kept once, first place first. */
@RunWith(RobolectricTestRunner.class)
public class ShelfOrderTest {

    @Test
    public void repeatedPinIdsKeepTheirFirstPlaceOnly() {
        assertEquals(Arrays.asList("3", "5", "7"),
                BookShellContract.dedupeList(Arrays.asList("3", "5", "3", "7", "5")));
    }
}
