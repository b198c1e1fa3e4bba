/*
 * Declares the Room database with seven DAO accessors and one process-wide instance obtained
 * through Provider.getInstance. The first call builds the database file applock.db, and later
 * calls return the stored instance. Double-checked locking on the volatile instance field lets
 * concurrent first callers agree on a single build.
 */
package com.dortalor.begamob.fingerprintapplock.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util.AppInfoDao;
import app.util.BackgroundDataDao;
import app.util.IntruderSelfieDao;
import app.util.PasscodeDao;
import app.util.PatternDao;
import app.util.VaultAlbumDao;
import app.util.VaultFileDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppLockDataBase extends RoomDatabase {
   public static final AppLockDataBase.Provider provider = new AppLockDataBase.Provider();
   public static volatile AppLockDataBase instance;

   public abstract AppInfoDao appInfoDao();

   public abstract BackgroundDataDao backgroundDataDao();

   public abstract IntruderSelfieDao intruderSelfieDao();

   public abstract PasscodeDao passcodeDao();

   public abstract PatternDao patternDao();

   public abstract VaultAlbumDao vaultAlbumDao();

   public abstract VaultFileDao vaultFileDao();

   public static final class Provider {
      public final AppLockDataBase getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         AppLockDataBase database = AppLockDataBase.instance;
         if (database == null) {
            synchronized (this) {
               database = AppLockDataBase.instance;
               if (database == null) {
                  // The application context is used so the long-lived singleton does not keep
                  // whatever shorter-lived context the caller passed.
                  Context applicationContext = context.getApplicationContext();
                  Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                  RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppLockDataBase.class, "applock.db");
                  // When the stored schema version differs and no migration covers it, Room drops
                  // and recreates every table, so stored rows are lost instead of the open
                  // failing.
                  builder.fallbackToDestructiveMigration();
                  builder.allowMainThreadQueries();
                  database = (AppLockDataBase) builder.build();
                  AppLockDataBase.instance = database;
               }
            }
         }

         return database;
      }
   }
}
