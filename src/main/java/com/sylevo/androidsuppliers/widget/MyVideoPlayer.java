package com.sylevo.androidsuppliers.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The goods video player of the details screen, set up by VideoPlayerBinding.
 */
public class MyVideoPlayer extends StandardGSYVideoPlayer {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
