// Stand-in for the video player library's GSYSampleCallBack: the player's event callback with empty
// defaults, for callers to override the events they want.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
