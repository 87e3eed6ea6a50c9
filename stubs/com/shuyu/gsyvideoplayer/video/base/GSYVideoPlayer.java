// Stand-in for the video player library's GSYVideoPlayer: a player view that plays nothing. It keeps its
// settings (url, title, callback), shows the thumbnail view it is given, and has back, fullscreen and
// start buttons; start/pause/resume/release only change its state and the start button's icon, and a
// start reports onPrepared to the callback. Fullscreen puts a second player over the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {
    /** Id of the fullscreen player inside the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private GSYSampleCallBack callBack;
    private int state = STATE_NORMAL;
    private GSYVideoPlayer fullWindowPlayer;
    private GSYVideoPlayer origin;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                onVideoPause();
            } else if (state == STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url != null && !url.equals(this.url)) {
            state = STATE_NORMAL;
            updateUi();
        }
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return true;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the view as the thumbnail, in place of an earlier one. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Nothing is loaded or played here. The state becomes playing and onPrepared is called at once
     * with the url, title and this player. The library reports onPrepared only after the media has
     * been prepared.
     */
    public void startPlayLogic() {
        if (url == null) return;
        state = STATE_PLAYING;
        updateUi();
        if (callBack != null) callBack.onPrepared(url, title, this);
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
            updateUi();
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
            updateUi();
        }
    }

    /**
     * Here release only sets the state back to normal, which shows the thumbnail and the play icon
     * again. No player resources exist to free, unlike the library, whose release stops and frees
     * the media.
     */
    public void release() {
        state = STATE_NORMAL;
        updateUi();
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    /**
     * The action-bar and status-bar flags are ignored, so neither bar is hidden, unlike the
     * library. A second call while a fullscreen player is open returns that same player.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!(context instanceof Activity)) return null;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (fullWindowPlayer != null) return fullWindowPlayer;
        GSYVideoPlayer full = new GSYVideoPlayer(context);
        full.setId(FULLSCREEN_ID);
        full.origin = this;
        full.setUp(url, cacheWithPlay, title);
        full.setVideoAllCallBack(callBack);
        full.state = state;
        full.updateUi();
        full.fullscreenButton.setOnClickListener(v -> full.backFromFull());
        full.backButton.setOnClickListener(v -> full.backFromFull());
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullWindowPlayer = full;
        return full;
    }

    /** Called on a fullscreen player: removes it, hands its state back and reports onQuitFullscreen. */
    public void backFromFull() {
        if (origin == null) return;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        origin.fullWindowPlayer = null;
        origin.state = state;
        origin.updateUi();
        if (callBack != null) callBack.onQuitFullscreen(url, title, this);
    }

    /** Landscape opens the fullscreen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (fullWindowPlayer != null) {
            fullWindowPlayer.backFromFull();
        }
    }

    private void updateUi() {
        thumbContainer.setVisibility(state == STATE_NORMAL ? VISIBLE : INVISIBLE);
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
