/*
 * Implements the Room database declared as DemoDatabase by building the SQLite open helper, whose
 * delegate creates, drops, opens and validates the single CoreDto table keyed by its title column.
 * The delegate's onOpen stores the live connection in mDatabase and starts change tracking before
 * any user callback runs. Validation compares the expected table layout with the one read from
 * disk and reports both when they differ. clearAllTables empties CoreDto inside a transaction and
 * then compacts the file; the other overrides declare no type converters, auto-migration specs or
 * auto-migrations.
 */
package com.dortalor.begamob.fingerprintapplock.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.shared.common.CoreDtoDao;
import app.shared.common.TableSchemas;
import app.shared.common.Texts;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DemoDatabase_Impl extends DemoDatabase {

    public static final int defaultZero = 0;

    @Override public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1, matching the @Database annotation; the first
        // string after the delegate must equal the hash inserted into room_master_table in
        // createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override public final void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes re-running creation harmless; title is both NOT NULL and the
                // primary key, so two rows with the same title conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CoreDto` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at that id, overwriting any stored hash
                // instead of failing.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52d7bfdb1fa8533cb2d50be6adffd2eb')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CoreDto`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override public final void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override public final void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // mDatabase must be set and the tracker initialised before user onOpen callbacks
                // run, so a callback that queries or observes finds a ready database.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override public final RoomOpenHelper.ValidationResult onValidateSchema(
                SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsCoreDto = new HashMap<String, TableInfo.Column>(1);
                // Registers the column and returns the (empty) foreign key set
                final HashSet _foreignKeysCoreDto = TableSchemas.putColumnAndNewSet(_columnsCoreDto, "title",
                        new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet<TableInfo.Index> _indicesCoreDto = new HashSet<TableInfo.Index>(0);
                // The expected layout has one NOT NULL TEXT column at primary-key position 1, no
                // foreign keys and no indices.
                final TableInfo _infoCoreDto = new TableInfo("CoreDto", _columnsCoreDto, _foreignKeysCoreDto, _indicesCoreDto);
                final TableInfo _existingCoreDto = TableInfo.read(_db, "CoreDto");
                // A mismatch returns false with an Expected/Found message naming both layouts, and
                // RoomOpenHelper then fails the open rather than use the wrong schema.
                if (! _infoCoreDto.equals(_existingCoreDto)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Texts.concat("CoreDto(com.dortalor.begamob.fingerprintapplock.model.CoreDto).\n Expected:\n", _infoCoreDto,
                            "\n Found:\n", _existingCoreDto));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "52d7bfdb1fa8533cb2d50be6adffd2eb", "74cfb2832300027bda02849b8ddb626e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only CoreDto is tracked; with no shadow tables or views, both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CoreDto");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, before any write is attempted.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; an exception rolls
            // it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CoreDto`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete: the full WAL checkpoint flushes the log into the
            // main file, and its cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an enclosing
            // transaction is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CoreDtoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
        @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // With no auto-migrations, an empty list is returned whatever specs are passed.
        return Arrays.asList(new Migration[0]);
    }
}
