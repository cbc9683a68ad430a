/*
 * Checks under Robolectric how the application sets up a device id at start. Each test takes the
 * application Robolectric created, then either reads the UUID it saved in private preferences or
 * advances the main looper clock to see when the push service receives that UUID as its external
 * user id.
 */
package com.weltera.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.OneSignal;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GlobalAppClassTest {

    private GlobalAppClass app;

    @Before
    public void setUp()
    {
        // Guards the cast below against another application class being configured.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalAppClass);
        app = (GlobalAppClass) RuntimeEnvironment.getApplication();
        // OneSignal's state is static and outlives the app of an earlier test.
        OneSignal.setExternalUserId(null);
    }

    @Test
    public void startStoresDeviceUuidAndReadsItBackLater()
    {
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String first = app.deviceUuid;
        // Round-tripping through UUID.fromString proves a canonical lowercase UUID string.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(first, prefs.getString("device_uuid", null));

        // Starting again must reuse the stored id, not generate a new one.
        app.onCreate();
        assertEquals(first, app.deviceUuid);
    }

    @Test
    public void pushRegistrationSetsExternalIdToDeviceUuidAfterTenSeconds()
    {
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(OneSignal.getExternalUserId());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(app.deviceUuid, OneSignal.getExternalUserId());
    }

    @Test
    public void pushRegistrationSetsExternalIdEvenWhenRemovalFails()
    {
        // A null app id makes the preceding removal report failure.
        OneSignal.setAppId(null);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(app.deviceUuid, OneSignal.getExternalUserId());
    }
}
