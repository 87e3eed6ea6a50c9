// Stand-in for the file picker library's BaseFile: one picked file, known by its path. Parcelable for
// the picker's result and Serializable because callers hand their current list back as an extra.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public abstract class BaseFile implements Parcelable, Serializable {
    private String path;

    public BaseFile() {
    }

    protected BaseFile(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
