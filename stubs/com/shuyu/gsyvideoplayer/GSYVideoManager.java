// Stand-in for the video player library's GSYVideoManager: here only the way back from a fullscreen
// player that the stand-in player put over the activity's content.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    /** Closes the fullscreen player shown in this activity, if any; true when one was closed. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) return false;
        View full = ((Activity) context).findViewById(GSYVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) full).backFromFull();
            return true;
        }
        return false;
    }
}
