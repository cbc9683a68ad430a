/*
 * Checks the values a freshly constructed Urls object holds: three fixed endpoints on one HTTPS
 * host, a config address naming the station callsign, empty strings for three fields and null for
 * three others.
 */
package com.weltera.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlsTest {

    @Test
    public void newUrlsHasDefaultEndpointsAndNoConfigKeys()
    {
        Urls urls = new Urls();

        assertEquals("radio.streamhost.example", urls.config.getHost());
        assertTrue(urls.config.getQuery().contains("stationcallsign=EXAMPLEFM"));
        assertEquals("https://radio.streamhost.example/v5/scripts/web_service_interchange.cfm", urls.webService);
        assertEquals("https://radio.streamhost.example/v5/scripts/song_request.cfm", urls.songRequest);
        assertEquals("https://radio.streamhost.example/images/album-art-transparent.png", urls.albumArtGeneric);
        // Empty string and null are distinct defaults, and these three must stay empty strings.
        assertEquals("", urls.backgroundImage);
        assertEquals("", urls.liveStream);
        assertEquals("", urls.geoCheck);
        assertNull(urls.configAuto);
        assertNull(urls.logo);
        assertNull(urls.currentStream);
    }
}
