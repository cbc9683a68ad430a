package com.onesignal;

import android.content.Context;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal's Android SDK, which this machine's registries don't serve and whose push
 * service can't be reached here. It holds just the members that the app calls and keeps what it is
 * told, in this process only: nothing is sent anywhere.
 */
public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface OSExternalUserIdUpdateCompletionHandler
    {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError
    {
        private final String message;

        ExternalIdError(String message)
        {
            this.message = message;
        }

        public String getMessage()
        {
            return message;
        }
    }

    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLevel;
    private static Context appContext;
    private static String appId;
    private static String externalUserId;

    /**
     * The levels are only stored here, whereas the SDK filters its Logcat output by them.
     */
    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual)
    {
        logCatLevel = logCat;
        visualLevel = visual;
    }

    public static void initWithContext(Context context)
    {
        appContext = context;
    }

    public static void setAppId(String id)
    {
        appId = id;
    }

    public static void setExternalUserId(String id)
    {
        externalUserId = id;
    }

    public static String getExternalUserId()
    {
        return externalUserId;
    }

    /** Clears the external user id once a context and an app id are given; else reports what is missing. */
    public static void removeExternalUserId(OSExternalUserIdUpdateCompletionHandler handler)
    {
        if(appContext == null || appId == null || appId.isEmpty())
        {
            handler.onFailure(new ExternalIdError(appContext == null ? "initWithContext was not called" : "no app id set"));
            return;
        }
        externalUserId = null;
        handler.onSuccess(new JSONObject(Collections.singletonMap("success", true)));
    }
}
