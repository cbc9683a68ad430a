/*
 * Keeps app-wide state in one Application object, whose many public fields are read and written
 * directly by the rest of the app, and defines the menu and request-code constants. In onCreate it
 * loads a device UUID from the private "prefs" store, or makes and saves one on first launch. It
 * then starts OneSignal and, ten seconds later, clears any external user ID and sets it to that
 * UUID. MenuItem is a small value holder built only through its constructor.
 */
package com.weltera.player;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class GlobalAppClass extends Application {

    public List<Map<String, String>> customMenuItems;
    public List<MenuItem> menuList;

    public Urls urls;
    public String deviceType = "p";
    public String deviceOrientation = "p";
    public String brandText;
    public String otherStationsTitle;
    public String callSign;
    public String initialCallSign;
    public String authToken;
    public String playSessionId;
    public Double curLat;
    public Double curLon;
    public Drawable albumArtDefaultDrawable;
    public String deviceUuid;
    public Colors colors;
    public String currentFilePlaying;
    /**
     * Boolean fields with an initializer start at that value; those without one, such as
     * enableAccessControl, stay null until assigned, and unboxing a null Boolean in a condition
     * throws NullPointerException.
     */
    public Boolean isInCarMode = false;
    public Boolean isInBackup = false;
    public Boolean userIsLoggedIn = false;
    public String currentStreamMode = "";
    public Boolean enableStream = true;
    public Boolean enableAccessControl;
    public Boolean enableAlarmClock;
    public Boolean enableAlbumArt;
    public Boolean enableCustomAlarmSound;
    public Boolean enableSongAlerts;
    public String songAlertsPrefix_es;
    public String songAlertsPrefix_en;
    public ArrayList<SongAlertItem> currentSongAlerts;
    public Boolean enableShoutout;
    public Boolean enableSongRequest;
    public Long metadataUpdateOffset = 0L;
    public int shoutoutMaxDuration;
    public Boolean enableAlbumArtUnderAd = true;
    public Advertising ads;
    public String stationInfo;
    public Boolean enableMediaRating;
    public Boolean enableDemographics;
    public String liveStreamMenuTitle;
    public Boolean persistSongInfo = false;
    public String streamStartMode;
    public String stationSlogan = "";
    public Boolean enableAppStoreLinkShare;
    public Double splashDisplayTime = 0.0;
    public Boolean didSendMediaRating = false;
    public Boolean showStationMenuFirst;
    public Boolean enableSleepTimer;
    public Boolean isSleepTimerRunning = false;
    public Boolean podcastAutoStart = false;
    public Boolean hasHostedPodcasts = false;
    public String podcastViewTitle;
    public int podcastLimitAuto = 50;
    public ArrayList<PodcastChannel> podcasts;
    public ArrayList<Station> stations;

    //Notification Codes
    public static final int NOTIFICATION_REQUEST_CODE = 789 ;

    public static final int LOCATION_REQUEST_CODE = 456;

    /**
     * Fixed menu IDs run in steps of one from 900 to 920, below both reserved blocks, so none
     * falls inside the polling or custom ranges.
     */
    public static final int MENU_ID_HOME = 900;
    public static final int MENU_ID_SONG_HISTORY = 901;
    public static final int MENU_ID_SONG_ALERTS = 902;
    public static final int MENU_ID_SHOUTOUT = 903;
    public static final int MENU_ID_SONG_REQUEST = 904;
    public static final int MENU_ID_PODCAST = 905;
    public static final int MENU_ID_INFO_CONTACT = 906;
    public static final int MENU_ID_OTHER_STATIONS = 907;
    public static final int MENU_ID_FACEBOOK = 908;
    public static final int MENU_ID_INSTAGRAM = 909;
    public static final int MENU_ID_THREADS = 910;
    public static final int MENU_ID_TWITTER = 911;
    public static final int MENU_ID_YOUTUBE = 912;
    public static final int MENU_ID_NEWS = 913;
    public static final int MENU_ID_SPORTS = 914;
    public static final int MENU_ID_ENTERTAINMENT = 915;
    public static final int MENU_ID_ALARM_CLOCK = 916;
    public static final int MENU_ID_SLEEP_TIMER = 917;
    public static final int MENU_ID_SHARE = 918;
    public static final int MENU_ID_PRIVACY = 919;
    public static final int MENU_ID_EXIT = 920;
    /**
     * The polling block spans 1000 to 1020 and the custom block 2000 to 2999; the two ranges do
     * not overlap.
     */
    public static final int MENU_ID_POLLING_BLOCK_START = 1000;
    public static final int MENU_ID_POLLING_BLOCK_END = 1020;
    public static final int MENU_ID_CUSTOM_BLOCK_START = 2000;
    public static final int MENU_ID_CUSTOM_BLOCK_END = 2999;

    public ArrayList<ListenerPoll> listenerPolls;
    /**
     * Holds an int, so it reads 0 until set, which matches the first index of listenerPolls.
     */
    public int currentPoll;

    /**
     * Shared tag for every Log.d call in this class.
     */
    public final String DEBUG_TAG = "CIRRUSDEBUG";
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate()
    {
        super.onCreate();

        Log.d(DEBUG_TAG, "GlobalAppClass onCreate");

        // MODE_PRIVATE limits the "prefs" file to this app; the same file name must be used
        // wherever device_uuid is read.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // A null default marks a first launch, when no UUID has been stored yet.
        String deviceUUID = prefs.getString("device_uuid", null);

        if(deviceUUID == null)
        {
            // A random UUID is made once and then reused on every later launch, so it identifies
            // the install rather than the session.
            deviceUUID = UUID.randomUUID().toString();

            editor.putString("device_uuid", deviceUUID);
            // commit writes to disk before returning, so the UUID is stored before any later code
            // reads it.
            editor.commit();
            this.deviceUuid = deviceUUID;
        }
        else
        {
            // Reads the stored key again, which gives the same value already held in deviceUUID.
            this.deviceUuid = prefs.getString("device_uuid", null);
        }

        Log.d(DEBUG_TAG, "Getting device UUID = " + this.deviceUuid);

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        // The app ID is set after initWithContext has received the application context.
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        Log.d(DEBUG_TAG, "Waiting 10s for OneSignal initialization to complete");
        // A Handler made with no arguments uses the calling thread's Looper, which is the main
        // thread in onCreate, so the delayed task runs there after 10000 ms.
        Handler handler = new Handler();

        handler.postDelayed(() -> {
            Log.d(DEBUG_TAG, "Trying to remove OneSignal External User ID");
            // Both callbacks then set the device UUID, so it is applied whether or not the removal
            // succeeds.
            OneSignal.removeExternalUserId(new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
                @Override
                public void onSuccess(JSONObject results) {
                    Log.d(DEBUG_TAG, "Onesignal External User ID removed");

                    // deviceUuid is read from the field when the callback runs, not when the task
                    // is posted, so any value assigned to it during the delay is the one sent.
                    if(deviceUuid != null)
                    {
                        Log.d(DEBUG_TAG, "Setting new Onesignal External User ID: " + deviceUuid);

                        OneSignal.setExternalUserId(deviceUuid);
                    }
                }

                @Override
                public void onFailure(OneSignal.ExternalIdError error) {
                    Log.d(DEBUG_TAG, "Error removing Onesignal External User ID: " + error.getMessage());

                    if(deviceUuid != null)
                    {
                        Log.d(DEBUG_TAG, "Setting new Onesignal External User ID = " + deviceUuid);

                        OneSignal.setExternalUserId(deviceUuid);
                    }
                }
            });

        }, 10000);
    }

    /**
     * Its fields are package-private and have no setters, so the values given to the constructor
     * can be read only within this package.
     */
    public static class MenuItem
    {
        int groupId;
        int id;
        String label;
        int iconRes;

        public MenuItem(int groupId, int id, String label, int iconRes)
        {
            this.groupId = groupId;
            this.id = id;
            this.label = label;
            this.iconRes = iconRes;
        }
    };
}
