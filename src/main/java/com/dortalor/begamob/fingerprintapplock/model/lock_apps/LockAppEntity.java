package com.dortalor.begamob.fingerprintapplock.model.lock_apps;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import shared.support.util.BuilderFactory;
import shared.support.util.BuilderFinisher;
import shared.support.util.Checks;
import shared.support.util.StringSearch;

@Entity(tableName = "locked_app")
public final class LockAppEntity {

    @ColumnInfo(name = "packageName")
    @PrimaryKey
    public final String packageName;

    public LockAppEntity(String packageName) {
        Checks.checkParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return BuilderFinisher.finish(BuilderFactory.start("LockAppEntity(packageName="), this.packageName, ')');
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
        if (!Checks.equal(this.packageName, lockAppEntity.packageName)) {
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
            basePackageName = name.substring(0, StringSearch.findIndex(name, "/", 0, false, 6));
            Checks.checkExpression(basePackageName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } catch (Exception e) {
            basePackageName = this.packageName;
        }
        return basePackageName;
    }
}
