/*
 * Immutable record identified by a single non-null title, stored by Room as the CoreDto table and
 * passed between Android components as a Parcelable. Equality and hash code both depend only on
 * the title, so two instances with the same title are interchangeable in sets, maps and the table.
 * The nested creator rebuilds an instance by reading back the one string that writeToParcel
 * writes.
 */
package com.dortalor.begamob.fingerprintapplock.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "CoreDto")
public final class CoreDto implements Parcelable {
    /**
     * Android finds this field by its name, CREATOR, when it turns parcel data back into a
     * CoreDto.
     */
    public static final Parcelable.Creator<CoreDto> CREATOR = new ParcelCreator();
    /**
     * The title is also the primary key, so inserting a second row with the same title conflicts
     * with the first.
     */
    @PrimaryKey
    @NotNull
    public final String title;

    public CoreDto(@NotNull String title) {
        // A null title fails here at construction, so every instance holds a non-null title.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "CoreDto(title=" + this.title + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreDto)) {
            return false;
        }
        CoreDto dto = (CoreDto) o;
        // Intrinsics.areEqual compares by equals, so titles with the same text match even when
        // they are different String objects.
        if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the title, keeping equal objects at equal hash codes as equals requires.
        return this.title.hashCode();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the title is written; createFromParcel must read exactly this one string back, in
        // the same order.
        out.writeString(this.title);
    }

    public static final class ParcelCreator implements android.os.Parcelable.Creator<CoreDto> {
        @NotNull
        @Override
        public CoreDto createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields null instead of a string, the constructor's check throws rather
            // than creating an instance with no title.
            return new CoreDto(parcel.readString());
        }

        @NotNull
        @Override
        public CoreDto[] newArray(int size) {
            // Returns an array of the requested size whose elements all start as null.
            return new CoreDto[size];
        }
    }
}
