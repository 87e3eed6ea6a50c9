// Stand-in for the video player library's GSYVideoType: the global display type (how a video is fitted
// to its view), only kept, as the stand-in player draws no video.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }
}
