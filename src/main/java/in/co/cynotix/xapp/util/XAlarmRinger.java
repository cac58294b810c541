package in.co.cynotix.xapp.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.Serializable;

import in.co.cynotix.R;

/**
 * The private constructor stops instances from being made outside this class; the one instance
 * comes from getInstance. startRinging plays the notification bell ("bell_long", any other name
 * the short bell) the given number of times, one play after another.
 */
public class XAlarmRinger implements Serializable {

    private static XAlarmRinger instance;

    private XAlarmRinger() { }

    public static synchronized XAlarmRinger getInstance() {
        if (instance == null) instance = new XAlarmRinger();
        return instance;
    }

    public void startRinging(Context context, String sound, int loops) {
        MediaPlayer player = MediaPlayer.create(context, "bell_long".equals(sound) ? R.raw.bell_long : R.raw.bell_short);
        if (player == null || loops < 1) return;
        int[] remaining = {loops - 1};
        player.setOnCompletionListener(mp -> {
            if (remaining[0]-- > 0) mp.start(); else mp.release();
        });
        player.start();
    }
}
