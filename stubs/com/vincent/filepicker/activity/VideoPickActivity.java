// Stand-in for the file picker library's VideoPickActivity: lists the videos on the device (MediaStore,
// else a scan of external storage) and returns the checked ones as VideoFile under "ResultPickVideo".
package com.vincent.filepicker.activity;

import android.net.Uri;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.VideoFile;

public class VideoPickActivity extends FilePickActivity<VideoFile> {
    @Override
    Uri contentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    String[] extensions() {
        return new String[]{".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov"};
    }

    @Override
    String resultKey() {
        return "ResultPickVideo";
    }

    @Override
    VideoFile newFile(String path) {
        VideoFile f = new VideoFile();
        f.setPath(path);
        return f;
    }
}
