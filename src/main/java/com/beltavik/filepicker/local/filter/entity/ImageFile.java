/*
 * Holds a picture's path and name and carries them between screens inside an Intent as a
 * Parcelable. writeToParcel writes the path and then the name, and the protected constructor reads
 * them back in that same order, so the two must change together. CREATOR is what Android uses to
 * rebuild single objects and arrays from a Parcel.
 */
package com.beltavik.filepicker.local.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture file on the device: its absolute path and its file name. */
public class ImageFile implements Parcelable {

    private String path;
    private String name;

    public ImageFile() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: path first, then name.
     */
    protected ImageFile(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
