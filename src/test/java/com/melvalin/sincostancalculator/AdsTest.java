/*
 * Checks that launching the app initialises the ads SDK once, and that a later refreshAdState
 * tells one more listener while keeping the same settings manager.
 */
package com.melvalin.sincostancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import c.b.b.a.e.a.bn2;
import c.b.b.a.e.a.tl2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static long initialisedLogs() {
        return ShadowLog.getLogsForTag("trace").stream().filter(log -> log.msg.equals("ads have initialised")).count();
    }

    @Test
    public void refreshAdStateStartsTheSdkOnceAndTellsEachListener() throws Exception {
        // Clears the static singleton so that state left by an earlier test cannot count here.
        bn2.i = null;
        Launcher.installStore();
        MainActivity activity = Launcher.launch();
        assertTrue(bn2.e().e);
        assertEquals(1, initialisedLogs());
        tl2 manager = bn2.e().c_4;
        MainActivity.refreshAdState(activity);
        assertEquals(2, initialisedLogs());
        assertSame(manager, bn2.e().c_4);
    }
}
