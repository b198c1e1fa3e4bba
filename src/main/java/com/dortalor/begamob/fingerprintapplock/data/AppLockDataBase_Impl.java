/*
 * Supplies the concrete Room database behind AppLockDataBase: it creates, validates and tears down
 * seven tables and hands out one lazily built DAO implementation per table group. Room's open
 * helper drives the delegate built in createOpenHelper: createAllTables runs on a new file,
 * onValidateSchema checks every table against the expected columns after opening or migrating, and
 * dropAllTables runs when a destructive fallback wipes the schema. onOpen stores the live
 * connection in mDatabase and starts the invalidation tracker, which watches the seven table names
 * so observers hear of writes. The DAO getters share this instance's monitor for their one-time
 * construction.
 */
package com.dortalor.begamob.fingerprintapplock.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;

import app.util.AppInfoDao;
import app.util.AppInfoDaoImpl;
import app.util.BackgroundDataDao;
import app.util.BackgroundDataDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import kotlin.jvm.internal.Intrinsics;
import app.util.IntruderSelfieDao;
import app.util.IntruderSelfieDaoImpl;
import androidx.room.migration.Migration;
import app.util.PasscodeDao;
import app.util.PasscodeDaoImpl;
import app.util.PatternDao;
import app.util.PatternDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import app.util.VaultAlbumDao;
import app.util.VaultAlbumDaoImpl;
import app.util.VaultFileDao;
import app.util.VaultFileDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppLockDataBase_Impl extends AppLockDataBase {
   /**
    * Each DAO field starts null and is set once by its getter; volatile lets the unlocked first
    * read see an instance fully built by another thread.
    */
   public volatile AppInfoDaoImpl appInfoDao;
   public volatile BackgroundDataDaoImpl backgroundDataDao;
   public volatile IntruderSelfieDaoImpl intruderSelfieDao;
   public volatile PasscodeDaoImpl passcodeDao;
   public volatile PatternDaoImpl patternDao;
   public volatile VaultAlbumDaoImpl vaultAlbumDao;
   public volatile VaultFileDaoImpl vaultFileDao;

   /**
    * Double-checked locking: an existing DAO is returned without locking; otherwise the field is
    * rechecked under the lock, so two racing threads cannot both construct an AppInfoDaoImpl.
    */
   @Override
   public final AppInfoDao appInfoDao() {
      if (this.appInfoDao != null) {
         return this.appInfoDao;
      } else {
         synchronized (this) {
            if (this.appInfoDao == null) {
               this.appInfoDao = new AppInfoDaoImpl(this);
            }

            return this.appInfoDao;
         }
      }
   }

   /**
    * Same lazy pattern as above. Every getter locks the same monitor, so building one DAO briefly
    * blocks the first call of any other getter.
    */
   @Override
   public final BackgroundDataDao backgroundDataDao() {
      if (this.backgroundDataDao != null) {
         return this.backgroundDataDao;
      } else {
         synchronized (this) {
            if (this.backgroundDataDao == null) {
               this.backgroundDataDao = new BackgroundDataDaoImpl(this);
            }

            return this.backgroundDataDao;
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The two empty maps mean no shadow tables and no views. The seven names are the tables
      // whose writes the tracker reports, and an observer can only be registered for tables named
      // here.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "pattern", "app_info", "passcode", "intruder_selfie", "vault_albums", "vault_files", "background_data");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Delegate(6) declares schema version 6. The two strings after the delegate are the identity
      // hash and the legacy hash, which Room compares with the value stored in room_master_table
      // to notice a schema change made without a version bump.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS turns each statement into a no-op for a table that is already there,
            // so only missing tables are created.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`package_name` TEXT NOT NULL, `app_name` TEXT, `is_lock_app` INTEGER NOT NULL, `is_system_app` INTEGER NOT NULL, `icon` BLOB, PRIMARY KEY(`package_name`))");
            // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again; new ids
            // keep rising past the largest ever used.
            db.execSQL("CREATE TABLE IF NOT EXISTS `passcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passcode_4_digit` TEXT, `passcode_6_digit` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `intruder_selfie` (`filePath` TEXT NOT NULL, `createAt` TEXT, `hourAt` TEXT, `package_name` TEXT, `isSeen` INTEGER, PRIMARY KEY(`filePath`))");
            // The composite key lets one album name appear once per file_type, e.g. album A with
            // type x and album A with type y are two rows, while a second A with type x collides.
            db.execSQL("CREATE TABLE IF NOT EXISTS `vault_albums` (`name_album` TEXT NOT NULL, `is_Delete` INTEGER, `create_at` TEXT, `delete_at` TEXT, `file_type` TEXT NOT NULL, `file_path` TEXT, `bookmark` INTEGER, PRIMARY KEY(`name_album`, `file_type`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `vault_files` (`file_path` TEXT NOT NULL, `name_file` TEXT, `is_Delete` INTEGER, `create_at` TEXT, `delete_at` TEXT, `file_type` TEXT, `size_file` INTEGER, `bucket_name` TEXT, `duration` TEXT, `original_path` TEXT, PRIMARY KEY(`file_path`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `background_data` (`id` INTEGER NOT NULL, `url` TEXT, `category` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // room_master_table keeps a single row under a fixed id. INSERT OR REPLACE overwrites
            // that row, so the stored identity hash is the one belonging to the schema just
            // created.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a257c1a9fbd298aaa9f35d2183d56534')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // Tables are dropped regardless of their content; callbacks hear of it through
            // onDestructiveMigration only after all seven drops.
            db.execSQL("DROP TABLE IF EXISTS `pattern`");
            db.execSQL("DROP TABLE IF EXISTS `app_info`");
            db.execSQL("DROP TABLE IF EXISTS `passcode`");
            db.execSQL("DROP TABLE IF EXISTS `intruder_selfie`");
            db.execSQL("DROP TABLE IF EXISTS `vault_albums`");
            db.execSQL("DROP TABLE IF EXISTS `vault_files`");
            db.execSQL("DROP TABLE IF EXISTS `background_data`");
            // mCallbacks is null when the builder was given no callbacks. The size is captured
            // once, and each element is then fetched through the field again.
            List callbacks = AppLockDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for (int i = 0; i < size; ++i) {
                  AppLockDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables on a newly created file only, so builder callbacks can
            // prepare a fresh database.
            List callbacks = AppLockDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for (int i = 0; i < size; ++i) {
                  AppLockDataBase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // The handle is assigned before the tracker is initialized and before callbacks run,
            // so both reach an open connection through this database object.
            AppLockDataBase_Impl.this.mDatabase = db;
            AppLockDataBase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = AppLockDataBase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for (int i = 0; i < size; ++i) {
                  AppLockDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each Column records name, SQL type, not-null flag and primary-key position (0 for
            // non-key columns). The expected TableInfo is compared with what TableInfo.read
            // reports from the actual file.
            Map columns = new HashMap(1);
            columns.put("pattern_metadata", new TableInfo.Column("pattern_metadata", "TEXT", true, 1, (String)null, 1));
            TableInfo expected = new TableInfo("pattern", columns, new HashSet(0), new HashSet(0));
            TableInfo found = TableInfo.read(db, "pattern");
            // Tables are checked one after another. The first mismatch returns a failed result
            // that names the entity class and prints both schemas, and later tables are not
            // inspected.
            if (!expected.equals(found)) {
               return new RoomOpenHelper.ValidationResult(false, "pattern(com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               columns = new HashMap(5);
               // package_name is key position 1 and not null; app_name and icon stay nullable,
               // matching the create statement.
               columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, (String)null, 1));
               columns.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, (String)null, 1));
               columns.put("is_lock_app", new TableInfo.Column("is_lock_app", "INTEGER", true, 0, (String)null, 1));
               columns.put("is_system_app", new TableInfo.Column("is_system_app", "INTEGER", true, 0, (String)null, 1));
               columns.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, (String)null, 1));
               expected = new TableInfo("app_info", columns, new HashSet(0), new HashSet(0));
               found = TableInfo.read(db, "app_info");
               if (!expected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false, "app_info(com.dortalor.begamob.fingerprintapplock.model.app_lock.AppLockEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
               } else {
                  columns = new HashMap(3);
                  // The id column is key position 1 and not null; the two passcode columns are
                  // nullable.
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                  columns.put("passcode_4_digit", new TableInfo.Column("passcode_4_digit", "TEXT", false, 0, (String)null, 1));
                  columns.put("passcode_6_digit", new TableInfo.Column("passcode_6_digit", "TEXT", false, 0, (String)null, 1));
                  expected = new TableInfo("passcode", columns, new HashSet(0), new HashSet(0));
                  found = TableInfo.read(db, "passcode");
                  if (!expected.equals(found)) {
                     return new RoomOpenHelper.ValidationResult(false, "passcode(com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                  } else {
                     columns = new HashMap(5);
                     // filePath is the only key and not null; every other selfie column, including
                     // isSeen, may hold null.
                     columns.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, (String)null, 1));
                     columns.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, (String)null, 1));
                     columns.put("hourAt", new TableInfo.Column("hourAt", "TEXT", false, 0, (String)null, 1));
                     columns.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, (String)null, 1));
                     columns.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", false, 0, (String)null, 1));
                     expected = new TableInfo("intruder_selfie", columns, new HashSet(0), new HashSet(0));
                     found = TableInfo.read(db, "intruder_selfie");
                     if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, "intruder_selfie(com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                     } else {
                        columns = new HashMap(7);
                        // Key positions 1 and 2 must follow the order in PRIMARY KEY(name_album,
                        // file_type). Swapping them, or marking either nullable, makes validation
                        // fail.
                        columns.put("name_album", new TableInfo.Column("name_album", "TEXT", true, 1, (String)null, 1));
                        columns.put("is_Delete", new TableInfo.Column("is_Delete", "INTEGER", false, 0, (String)null, 1));
                        columns.put("create_at", new TableInfo.Column("create_at", "TEXT", false, 0, (String)null, 1));
                        columns.put("delete_at", new TableInfo.Column("delete_at", "TEXT", false, 0, (String)null, 1));
                        columns.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 2, (String)null, 1));
                        columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, (String)null, 1));
                        columns.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", false, 0, (String)null, 1));
                        expected = new TableInfo("vault_albums", columns, new HashSet(0), new HashSet(0));
                        found = TableInfo.read(db, "vault_albums");
                        if (!expected.equals(found)) {
                           return new RoomOpenHelper.ValidationResult(false, "vault_albums(com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                        } else {
                           columns = new HashMap(10);
                           // Here file_path is the not-null key, unlike the nullable file_path
                           // column of vault_albums.
                           columns.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 1, (String)null, 1));
                           columns.put("name_file", new TableInfo.Column("name_file", "TEXT", false, 0, (String)null, 1));
                           columns.put("is_Delete", new TableInfo.Column("is_Delete", "INTEGER", false, 0, (String)null, 1));
                           columns.put("create_at", new TableInfo.Column("create_at", "TEXT", false, 0, (String)null, 1));
                           columns.put("delete_at", new TableInfo.Column("delete_at", "TEXT", false, 0, (String)null, 1));
                           columns.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, (String)null, 1));
                           columns.put("size_file", new TableInfo.Column("size_file", "INTEGER", false, 0, (String)null, 1));
                           columns.put("bucket_name", new TableInfo.Column("bucket_name", "TEXT", false, 0, (String)null, 1));
                           columns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, (String)null, 1));
                           columns.put("original_path", new TableInfo.Column("original_path", "TEXT", false, 0, (String)null, 1));
                           expected = new TableInfo("vault_files", columns, new HashSet(0), new HashSet(0));
                           found = TableInfo.read(db, "vault_files");
                           if (!expected.equals(found)) {
                              return new RoomOpenHelper.ValidationResult(false, "vault_files(com.dortalor.begamob.fingerprintapplock.model.vault.NewFileVaultEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                           } else {
                              columns = new HashMap(4);
                              columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                              columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String)null, 1));
                              // category and isChecked are not null here, as in the create
                              // statement; a stored table that allows null in either does not
                              // match.
                              columns.put("category", new TableInfo.Column("category", "TEXT", true, 0, (String)null, 1));
                              columns.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, (String)null, 1));
                              expected = new TableInfo("background_data", columns, new HashSet(0), new HashSet(0));
                              found = TableInfo.read(db, "background_data");
                              if (!expected.equals(found)) {
                                 return new RoomOpenHelper.ValidationResult(false, "background_data(com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData).\n Expected:\n" + expected + "\n Found:\n" + found);
                              } else {
                                 // Reached only when all seven tables match. The message is null
                                 // because there is nothing to report.
                                 return new RoomOpenHelper.ValidationResult(true, (String)null);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Room's FTS sync triggers are removed before migration steps run.
            DBUtil.dropFtsSyncTriggers(db);
         }
      }, "a257c1a9fbd298aaa9f35d2183d56534", "b064385c713117bff46754005041b6f1");
      // The DatabaseConfiguration supplies the file name and the open-helper factory. The
      // RoomOpenHelper is installed as the callback, so the delegate above runs on create, upgrade
      // and open.
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build();
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto migrations are declared. The builder in AppLockDataBase adds no migrations either,
      // so a version change falls back to dropping and recreating the tables.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // An empty set: no auto-migration spec classes have to be supplied to the builder.
      return new HashSet<>();
   }

   @Override
   public final void clearAllTables() {
      // Rows are deleted table by table inside one transaction, so either all seven tables end up
      // empty or none do.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `pattern`");
         db.execSQL("DELETE FROM `app_info`");
         db.execSQL("DELETE FROM `passcode`");
         db.execSQL("DELETE FROM `intruder_selfie`");
         db.execSQL("DELETE FROM `vault_albums`");
         db.execSQL("DELETE FROM `vault_files`");
         db.execSQL("DELETE FROM `background_data`");
         super.setTransactionSuccessful();
      } finally {
         // The transaction is ended even when a delete throws. If setTransactionSuccessful was not
         // reached, ending it rolls the deletes back.
         super.endTransaction();
         // A FULL checkpoint copies the write-ahead log into the main file, and its cursor is
         // closed at once. VACUUM then compacts the file, but SQLite cannot vacuum inside a
         // transaction, so that step is skipped while an outer transaction is still open.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each of the seven DAOs maps to an empty list, so none of them requires a type converter.
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(PasscodeDao.class, Collections.emptyList());
      _typeConvertersMap.put(AppInfoDao.class, Collections.emptyList());
      _typeConvertersMap.put(IntruderSelfieDao.class, Collections.emptyList());
      _typeConvertersMap.put(BackgroundDataDao.class, Collections.emptyList());
      _typeConvertersMap.put(VaultAlbumDao.class, Collections.emptyList());
      _typeConvertersMap.put(VaultFileDao.class, Collections.emptyList());
      _typeConvertersMap.put(PatternDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   /**
    * Lazy, locked construction of PasscodeDaoImpl, built at most once per database instance.
    */
   @Override
   public final PasscodeDao passcodeDao() {
      if (this.passcodeDao != null) {
         return this.passcodeDao;
      } else {
         synchronized (this) {
            if (this.passcodeDao == null) {
               this.passcodeDao = new PasscodeDaoImpl(this);
            }

            return this.passcodeDao;
         }
      }
   }

   /**
    * Lazy, locked construction of PatternDaoImpl under the shared monitor.
    */
   @Override
   public final PatternDao patternDao() {
      if (this.patternDao != null) {
         return this.patternDao;
      } else {
         synchronized (this) {
            if (this.patternDao == null) {
               this.patternDao = new PatternDaoImpl(this);
            }

            return this.patternDao;
         }
      }
   }

   /**
    * Lazy, locked construction of IntruderSelfieDaoImpl under the shared monitor.
    */
   @Override
   public final IntruderSelfieDao intruderSelfieDao() {
      if (this.intruderSelfieDao != null) {
         return this.intruderSelfieDao;
      } else {
         synchronized (this) {
            if (this.intruderSelfieDao == null) {
               this.intruderSelfieDao = new IntruderSelfieDaoImpl(this);
            }

            return this.intruderSelfieDao;
         }
      }
   }

   /**
    * Lazy, locked construction of VaultAlbumDaoImpl under the shared monitor.
    */
   @Override
   public final VaultAlbumDao vaultAlbumDao() {
      if (this.vaultAlbumDao != null) {
         return this.vaultAlbumDao;
      } else {
         synchronized (this) {
            if (this.vaultAlbumDao == null) {
               this.vaultAlbumDao = new VaultAlbumDaoImpl(this);
            }

            return this.vaultAlbumDao;
         }
      }
   }

   /**
    * Lazy, locked construction of VaultFileDaoImpl; the next call returns the same object without
    * locking.
    */
   @Override
   public final VaultFileDao vaultFileDao() {
      if (this.vaultFileDao != null) {
         return this.vaultFileDao;
      } else {
         synchronized (this) {
            if (this.vaultFileDao == null) {
               this.vaultFileDao = new VaultFileDaoImpl(this);
            }

            return this.vaultFileDao;
         }
      }
   }
}
