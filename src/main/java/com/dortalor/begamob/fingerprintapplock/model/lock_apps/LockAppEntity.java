/*
 * Room entity for the locked_app table, with one row per locked package name. The name is the
 * primary key, so saving the same name twice targets the same row. equals and hashCode use only
 * that name. getBasePackageName trims the name at its first "/".
 */
package com.dortalor.begamob.fingerprintapplock.model.lock_apps;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Entity(tableName = "locked_app")
public final class LockAppEntity {

    /**
     * This column is the primary key, and the constructor rejects null, so every row has a name.
     */
    @ColumnInfo(name = "packageName")
    @PrimaryKey
    public final String packageName;

    public LockAppEntity(String packageName) {
        // Throws when given null, which is why hashCode below can call packageName.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "LockAppEntity(packageName=" + this.packageName + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockAppEntity)) {
            return false;
        }
        LockAppEntity lockAppEntity = (LockAppEntity) obj;
        if (!Intrinsics.areEqual(this.packageName, lockAppEntity.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode();
    }

    // Falls back to the full name when the cut fails.
    public String getBasePackageName() {
        String basePackageName;
        try {
            String name = this.packageName;
            // With no "/", indexOf gives -1 and substring(0, -1) throws, so the catch returns the
            // full name. For example, "com.a.b/.Main" gives "com.a.b", and "com.a.b" stays
            // "com.a.b".
            basePackageName = name.substring(0, StringsKt.indexOf(name, "/", 0, false));
            Intrinsics.checkNotNullExpressionValue(basePackageName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } catch (Exception e) {
            basePackageName = this.packageName;
        }
        return basePackageName;
    }
}
