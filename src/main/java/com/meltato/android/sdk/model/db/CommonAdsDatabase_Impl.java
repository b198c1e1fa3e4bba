/*
 * Concrete Room database behind CommonAdsDatabase. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. After that, commonAdsDao hands out one
 * lazily created DAO to any thread, and clearAllTables empties all ten tables together. The table
 * names in the tracker and in the delete statements are the same ten entity tables.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.sdk_bmik.CommonAdsDao;
import com.google.sdk_bmik.CommonAdsDaoImpl;
import com.google.sdk_bmik.CommonAdsOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  public static final int DEFAULT_STATE = 0;
  // Cached DAO. It is volatile so the unlocked read in commonAdsDao sees a fully built instance.
  public volatile CommonAdsDaoImpl commonAdsDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The schema delegate gets version 221 to match the @Database annotation. The two strings go
    // to RoomOpenHelper as its identity hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new CommonAdsOpenHelperDelegate(this, 221), "b57811dfaca7dc981f868315edf75d59", "03ae41269c2e1df62448b3b1cda5d0ae");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration picks the concrete helper, and config.name sets the
    // database file name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto","open_ads_default_dto","banner_floor_dto","inter_floor_dto","mediation_dto");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread and throws before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction: either every table is emptied, or a failure rolls
      // all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_default_dto`");
      _db.execSQL("DELETE FROM `banner_floor_dto`");
      _db.execSQL("DELETE FROM `inter_floor_dto`");
      _db.execSQL("DELETE FROM `mediation_dto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The transaction has ended here, even after a failure. A full WAL checkpoint then moves the
      // log into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer one is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converter instances supplied at build time, so its list is empty.
    _typeConvertersMap.put(CommonAdsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, matching the empty spec set returned above.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CommonAdsDao commonAdsDao() {
    if (commonAdsDaoImpl != null) {
      return commonAdsDaoImpl;
    } else {
      // Double-checked locking: the second null test, made under the lock, stops two threads from
      // each creating a DAO.
      synchronized(this) {
        if(commonAdsDaoImpl == null) {
          commonAdsDaoImpl = new CommonAdsDaoImpl(this);
        }
        return commonAdsDaoImpl;
      }
    }
  }
}
