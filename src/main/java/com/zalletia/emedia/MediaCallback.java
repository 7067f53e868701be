/*
 * Receives renderer commands as a PlayerControl and forwards transport calls to whichever player
 * was last set with setBinder, returning fixed defaults when none is set or the player throws.
 * Volume and mute act directly on the music stream through AudioManager, on a 0–100 scale.
 * setAVTransportURI parses DIDL-Lite metadata and picks a player activity from upnp:class or the
 * URL's mime type, reusing an already open audio or image player when it can. Otherwise it asks
 * the user through AuthHelper, waiting up to 12 seconds, and launches the activity. Most methods
 * hold this object's monitor, while authorization waits on a separate lock.
 */
package com.zalletia.emedia;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalletia.display.AuthHelper;
import com.zalletia.display.AuthListener;
import com.zalletia.display.DisplayDevice;
import com.zalletia.emedia.mediarenderer.AudioPlayer;
import com.zalletia.emedia.mediarenderer.ImagePlayer;
import com.zalletia.emedia.mediarenderer.VideoPlayer;
import com.belnenex.airplay.util.LatchUtils;
import com.belnenex.airplay.util.ConnectionUtil;

import java.util.concurrent.CountDownLatch;

import unnamed.Logger2;
import unnamed.XmlElement;
import unnamed.XmlDocumentParser;
import unnamed.DeviceManager;

public class MediaCallback implements PlayerControl {
    private Context context;
    private AudioManager audioManager;
    /**
     * Current player, or null; each forwarding method checks it and substitutes a default when it
     * is absent.
     */
    private PlayerControl binder;
    /**
     * Stream volume captured by the last mute; the next unmute restores it and then resets this to
     * 1.
     */
    private int savedVolume = 1;
    private final String TAG = MediaCallback.class.getSimpleName();

    /**
     * Holds the ipAddr of the last allowed setAVTransportURI request, which stop(String) compares
     * against.
     */
    private String lastUri;

    private XmlDocumentParser didlParser;

    public MediaCallback(Context context) {
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.didlParser = new XmlDocumentParser();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Drops everything from the first dot on: "50.0" gives "50", "50" stays "50", and ".5" gives
     * an empty string.
     */
    String stripFraction(String col) {
        String[] spl = col.split("\\.");
        String r = col;
        if (spl.length > 1) r = spl[0];
        return r;
    }

    public synchronized PlayerControl getBinder() {
        return binder;
    }

    /**
     * Falls back to "00:00:00" when no player is bound or it throws; getPosition does the same.
     */
    @Override
    public synchronized String getDuration() {
        try {
            String r;
            if (binder != null)
                r = binder.getDuration();
            else
                r = "00:00:00";
            return r;
        } catch (Exception e) {
        }

        return "00:00:00";
    }

    /**
     * Reports "1" whenever the music stream volume is 0 and "0" otherwise; there is no separate
     * mute flag.
     */
    public synchronized String getMute() {
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return "" + (vol == 0 ? 1 : 0);
    }

    @Override
    public synchronized String getPosition() {
        try {
            if (binder != null)
                return binder.getPosition();
        } catch (Exception e) {
        }

        return "00:00:00";
    }

    /**
     * Returns "*" when the type is unknown; setAVTransportURI compares this with "audio" and
     * "image" to reuse an open player.
     */
    @Override
    public synchronized String getType() {
        try {
            if (binder != null)
                return binder.getType();
        } catch (Exception e) {
        }

        return "*";
    }

    /**
     * Integer percentage of the maximum, truncated: volume 7 of 15 gives 700 / 15 = 46.
     */
    public synchronized String getVolume() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        vol = vol * 100 / maxVolume;
        return vol + "";
    }

    /**
     * Returns the same percentage as getVolume, not a decibel value.
     */
    public synchronized String getVolumeDB() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        vol = vol * 100 / maxVolume;

        Log.d(TAG, "get getVolumeDB " + vol);
        return vol + "";
    }

    @Override
    public synchronized void open(String url, String title, String preStart) {
        try {
            if (binder != null) {
                binder.open(url, title, preStart);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public synchronized void pause() {
        try {
            if (binder != null)
                binder.pause();
        } catch (Exception e) {
        }
    }

    @Override
    public synchronized void play() {
        try {
            if (binder != null)
                binder.play();
        } catch (Exception e) {
        }
    }

    private Handler mainHandler;
    private boolean acquireAllowed = false;
    private final Object authLock = new Object();

    /**
     * An empty address with screen authorization off passes at once. Otherwise no Wi-Fi connection
     * refuses and disabled authorization allows. Enabled authorization shows a prompt through
     * AuthHelper and blocks this thread until a listener callback or the 12000 ms limit. Callers
     * hold authLock because the result travels through the shared acquireAllowed field.
     */
    public boolean requestAllowPlayUrl(String ipAddr) {
        boolean needAuth;
        if (TextUtils.isEmpty(ipAddr) && !ConnectionUtil.isScreenAuthEnabled(context)) return true;

        if(!DeviceManager.getInstance().isWifiConnected()){
            Log.d(TAG, "canAllowPlayUrl dlna deny: " + ipAddr + " - " );
            return false;
        }

        needAuth = ConnectionUtil.isScreenAuthEnabled(context);
        Log.d(TAG, "canAllowPlayUrl : " + ipAddr + " - " + needAuth);
        if(!needAuth) return true;

        final CountDownLatch latch = new CountDownLatch(1);
        DisplayDevice device = new DisplayDevice();
        device.deviceName = DeviceManager.getInstance().getDeviceName(ipAddr);
        device.ipAddr = ipAddr;

        // Reset so a result from an earlier prompt cannot carry into this one.
        acquireAllowed = false;

        AuthHelper.getInstance().acquireScreen(device, new AuthListener() {
            @Override
            public void onAllowAcquireScreen() {
                Logger2.log(TAG, "onAllowAcquireScreen");
                acquireAllowed = true;
                latch.countDown();
            }

            @Override
            public void onDenyAcquireScreen() {
                Logger2.log(TAG, "onDenyAcquireScreen");
                acquireAllowed = false;
                latch.countDown();
            }

            @Override
            public void onTimeoutAcquireScreen() {
                acquireAllowed = false;
                Log.d(TAG, "onTimeoutAcquireScreen");
                latch.countDown();
            }

        });

        // A true return means the wait ran out; the request is then denied even if a callback
        // arrives later.
        boolean timeout = LatchUtils.awaitLatchTimeout(latch, 12000L);
        if(timeout){
            Log.d(TAG, "requestAllowPlayUrl Message timeout");
            acquireAllowed = false;
        }

        return acquireAllowed;
    }

    @Override
    public synchronized void seek(String position) {
        if (binder != null)
            binder.seek(position);
    }

    /**
     * Passes an empty address, which gets through authorization without a prompt only while screen
     * authorization is off.
     */
    public void setAVTransportURI(String url, String metadata) {
        this.setAVTransportURI("", url, metadata);
    }

    public void setAVTransportURI(String ipAddr, String url, String metadata) {
        // A null or empty URL is ignored.
        if (url == null || url.length() < 1) return;

        XmlElement object = null;
        try {
            // The shared parser is used under this object's monitor; a parse failure leaves object
            // null, which leads to the mime-type guess below.
            synchronized (this) {
                object = didlParser.parse(metadata).getChild("item");
            }
        } catch (Exception e) {

            e.printStackTrace();
            Log.e("belnenex", "parse metadata error");
        }

        PlaybackManager manager = PlaybackManager.getInstance(context);
        Uri uriObject;
        String uriString = url.toString();
        Class playerClass;
        Intent intent = null;
        String mime = "*/*";
        String type = "object.item.videoItem";
        String title = "dlna";
        String albumArtURI = null;
        // XML-escaped ampersands are turned back into & before the URI is parsed.
        uriObject = Uri.parse(uriString.replace("&amp;", "&"));

        // A missing upnp:class yields an empty type, which also triggers the mime-type guess.
        if (object != null)
            type = object.getChild("upnp:class") != null ? object.getChild("upnp:class").getText() : "";

        // Example: with no metadata, a URL whose mime type contains "audio", or any URL containing
        // "mp3" whose mime type is not video, becomes an audioItem. If nothing matches without
        // metadata, the videoItem default stays.
        if (object == null || type == null || type.length() == 0) {
            // No usable metadata: guess the item class from the URL's mime type
            String mimeType = MimeTypeUtils.getMimeType(url.toString());
            if (mimeType.contains("video")) {
                type = "object.item.videoItem";
            } else if (mimeType.contains("audio") || url.toString().contains("mp3")) {
                type = "object.item.audioItem";
            } else if (mimeType.contains("image")) {
                type = "object.item.imageItem";
            }

        } else {
            // The title comes only from metadata; without it the default "dlna" is used.
            try {
                title = object.getChild("dc:title").getText();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("belnenex", "parse title failed.");
            }
        }

        // With no metadata, object is null and this call throws, leaving albumArtURI null.
        try {
            albumArtURI = object.getChild("upnp:albumArtURI").getText();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("belnenex", "parse albumArtURI failed.");
        }

        if (type.startsWith("object.item.videoItem")) {
            playerClass = VideoPlayer.class;
            mime = "video/*";
            intent = new Intent(context, playerClass);
        } else if (type.startsWith("object.item.audioItem")) {
            // If the current player reports "audio", the new URL is opened in that player. intent
            // stays null, so there is neither a prompt nor a new activity. PlaybackManager's
            // callback is the MediaCallback installed by DlnaService, so getType and open reach
            // the bound player.
            if (manager.getCallback() != null && "audio".equals(manager.getCallback().getType())) {
                try {
                    manager.getCallback().open(uriString.toString(), object != null ? title : "audio", albumArtURI);
                } catch (Exception e) {
                }
            } else {
                playerClass = AudioPlayer.class;
                mime = "audio/*";
                intent = new Intent(context, playerClass);
            }
        } else if (type.startsWith("object.item.imageItem")) {
            if (manager.getCallback() != null && "image".equals(manager.getCallback().getType())) {
                try {
                    manager.getCallback().open(uriString.toString(), object != null ? title : "image", albumArtURI);
                } catch (Exception e) {
                }
            } else {
                playerClass = ImagePlayer.class;
                mime = "image/*";
                intent = new Intent(context, playerClass);
            }
        } else if (type.startsWith("av0n/HKEByjBwdaLUq73kTv4Y07QMbRaie6B2Tl0DV8=")) {
            intent = new Intent(Intent.ACTION_VIEW);
            mime = "text/*";
        }

        // Authorization runs only when an activity will be launched. It holds authLock rather than
        // this object's monitor, so prompts run one at a time while status and transport calls
        // stay answerable during the wait.
        boolean allowed = false;
        if (intent != null) {
            synchronized (authLock) {
                allowed = requestAllowPlayUrl(ipAddr);
            }
        }
        if (allowed) {
            synchronized (this) {
                // Stored so that a later stop(String) for the same address stops this player.
                lastUri = ipAddr;
            }
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // brings an existing player back to the top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(uriObject, mime);
            intent.putExtra("file_title", title);
            intent.putExtra("albumArtURI", albumArtURI);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public synchronized void setBinder(PlayerControl binder) {
        this.binder = binder;
    }

    /**
     * "1", "true" or "yes" (the last two case-insensitive) mute by saving the volume and setting
     * it to 0; any other value unmutes, but only while the volume is 0. Example: volume 8, mute
     * saves 8, unmute restores 8 and resets savedVolume to 1.
     */
    public synchronized void setMute(String desiredMute) {
        if ("1".equals(desiredMute) || "true".equalsIgnoreCase(desiredMute) || "yes".equalsIgnoreCase(desiredMute)) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
        } else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_SHOW_UI);
            savedVolume = 1;
        }

    }

    @Override
    public synchronized void setPlayMode(String mode) {
        try {
            if (binder != null)
                binder.setPlayMode(mode);
        } catch (Exception e) {
        }
    }

    /**
     * Maps a 0–100 percentage to a stream index, truncated: "50" with maximum 15 gives 750 / 100 =
     * 7. A non-numeric value is caught and changes nothing.
     */
    public synchronized void setVolume(String vol) {
        try {
            vol = stripFraction(vol);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int volNow = Integer.valueOf(vol) * maxVolume / 100;

            Log.d(TAG, "set volume " + volNow + "  " + curVolume + " " + maxVolume);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volNow, AudioManager.FLAG_SHOW_UI);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void setVolumeDB(String vol) {
    }


    @Override
    public synchronized void stop() {
        Log.d(TAG, "dlna stop ");
        try {
            if (binder != null)
                binder.stop();
        } catch (Exception e) {
        }
    }

    /**
     * Stops the player only when uri equals lastUri, the address of the last allowed request;
     * TextUtils.equals also treats two nulls as equal.
     */
    public synchronized void stop(String uri) {
        Log.d(TAG, "dlna stop " + uri + " - " + lastUri);
        if (TextUtils.equals(uri, lastUri)) {
            try {
                if (binder != null)
                    binder.stop();
            } catch (Exception e) {
            }
        }

    }
}
