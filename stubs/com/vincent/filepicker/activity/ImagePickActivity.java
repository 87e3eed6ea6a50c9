// Stand-in for the file picker library's ImagePickActivity: lists the images on the device (MediaStore,
// else a scan of external storage) and returns the checked ones as ImageFile under "ResultPickImage".
package com.vincent.filepicker.activity;

import android.net.Uri;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.ImageFile;

public class ImagePickActivity extends FilePickActivity<ImageFile> {
    @Override
    Uri contentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    String[] extensions() {
        return new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    }

    @Override
    String resultKey() {
        return "ResultPickImage";
    }

    @Override
    ImageFile newFile(String path) {
        ImageFile f = new ImageFile();
        f.setPath(path);
        return f;
    }
}
