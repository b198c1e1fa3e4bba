/*
 * Describes one selectable background: an id, an optional drawable resource, an optional image
 * URL, and a mutable isChecked flag that marks the current choice. It is Parcelable. writeToParcel
 * writes the id, a presence int followed by the resource, the URL and the checked flag, and the
 * creator reads them back in that order through the four-field constructor. isChecked takes part
 * in both equality and hashing.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.themes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundData implements Parcelable {
    public final String id;
    @DrawableRes
    public final Integer gradientBackgroundRes;
    public final String url;
    public boolean isChecked;

    // Each set bit of mask replaces the matching argument with null.
    public BackgroundData(final String id, final Integer gradientBackgroundRes, final String url, int mask) {
        // Bit values: 1 id, 2 resource, 4 url. For example, mask 10 (2|8) nulls the resource and
        // keeps the id and url, while bit 8 matches no field. This constructor always starts with
        // isChecked false.
        this.id = (mask & 1) != 0 ? null : id;
        this.gradientBackgroundRes = (mask & 2) != 0 ? null : gradientBackgroundRes;
        this.url = (mask & 4) != 0 ? null : url;
        this.isChecked = false;
    }

    /**
     * Restores every field as given, including isChecked, which the masked constructor cannot set.
     */
    public BackgroundData(final String id, @DrawableRes final Integer gradientBackgroundRes, final String url, boolean isChecked) {
        this.id = id;
        this.gradientBackgroundRes = gradientBackgroundRes;
        this.url = url;
        this.isChecked = isChecked;
    }

    public BackgroundData() {
        // 15 includes bits 1, 2 and 4, so id, resource and url are all null.
        this(null, null, null, 15);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        // The 0/1 flag lets a null resource be told apart from a real resource id.
        if (gradientBackgroundRes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(gradientBackgroundRes);
        }
        out.writeString(url);
        out.writeInt(isChecked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BackgroundData> CREATOR = new Creator<BackgroundData>() {
        @Override
        public BackgroundData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order. The
            // resource int is read only when the flag is nonzero, which matches the write side
            // writing only the 0 for null.
            return new BackgroundData(in.readString(),
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readString(),
                    in.readInt() != 0);
        }

        @Override
        public BackgroundData[] newArray(int size) {
            return new BackgroundData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundData)) {
            return false;
        }
        BackgroundData other = (BackgroundData) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(gradientBackgroundRes, other.gradientBackgroundRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        // isChecked counts toward equality, so marking an entry as selected makes it unequal to an
        // unmarked copy.
        return isChecked == other.isChecked;
    }

    @Override
    public int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (gradientBackgroundRes == null ? 0 : gradientBackgroundRes.hashCode())) * 31;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        // This hash chain covers the same four fields as equals, with isChecked adding 1 or 0.
        return result + (isChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BackgroundData(id=" + id + ", gradientBackgroundRes=" + gradientBackgroundRes + ", url=" + url + ", isChecked=" + isChecked + ')';
    }
}
