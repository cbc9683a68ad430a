/*
 * Holds the app's endpoint addresses in public fields, some typed as URL and others as plain
 * String. The constructor sets only config and a few defaults; every other field stays null until
 * assigned.
 */
package com.weltera.player;

import java.net.MalformedURLException;
import java.net.URL;

public class Urls  {

    public URL config;

    // keys from config
    public URL configAuto;
    public String webService;
    public String logo;
    public String backgroundImage;
    public String songRequest;
    public URL threads;
    public URL instagram;
    public URL facebook;
    public URL twitter;
    public URL youtube;
    public URL appStore;
    public URL podcastRss;
    public URL currentRss;
    public URL newsRss;
    public URL sportsRss;
    public URL entertainmentRss;

    public URL currentStream;
    public String liveStream;
    public URL playlist;
    public String shoutout;
    public String songAlert;
    public String mediaRate;
    public String customAlarmSound;
    public String listenerPolling;
    public URL status;
    public URL brandImage;
    public String geoCheck;
    public String adRequest;
    public String adRenderUrl;

    public URL blackoutCheck;
    public URL blackoutBed;

    public String albumArtGeneric;
    public String albumArtDefault;

    public Urls()
    {
        // The URL constructor throws the checked MalformedURLException; it is caught and printed
        // here, which would leave config null.
        try {
            config = new URL("https://radio.streamhost.example/dx/v11/config_app.cfm?stationcallsign=EXAMPLEFM&authtoken=YOUR_AUTH_TOKEN");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Empty strings, unlike the null fields, let callers test length without a null check.
        backgroundImage = "";

        albumArtGeneric = "https://radio.streamhost.example/images/album-art-transparent.png";
        liveStream = "";
        songRequest = "https://radio.streamhost.example/v5/scripts/song_request.cfm";

        // Starts empty, like liveStream, until a real value is assigned.
        geoCheck = "";
        webService = "https://radio.streamhost.example/v5/scripts/web_service_interchange.cfm";
    }
}
