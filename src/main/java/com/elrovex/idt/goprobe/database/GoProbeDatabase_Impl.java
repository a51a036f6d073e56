/*
 * Provides the Room database at schema version 3 with a single table, saved_output_code_table,
 * plus DAO access to it. When the database opens, the delegate from createOpenDelegate creates the
 * tables, checks the live table against the expected column layout, and starts the invalidation
 * tracker. The DAO is created lazily, at most once per database instance, using double-checked
 * locking. No auto-migrations or migration specs are declared, and the DAO needs no extra
 * registered type converters.
 */
package com.elrovex.idt.goprobe.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoProbeDatabase_Impl extends GoProbeDatabase {
  // volatile lets the unlocked first check in getSavedOutputCodesDao see a fully constructed DAO
  // that another thread published inside the synchronized block.
  private volatile SavedOutputCodesDao _savedOutputCodesDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version 3 matches the @Database annotation. The first string is the same value that
    // createAllTables writes into room_master_table, so the two must change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "03400ac84636a9b7d474ebc55c7f2c3e", "fe11ac662ef917c9f2c2e54acf17aa99") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The column list and its types must agree with onValidateSchema and with the insert
        // adapter in the DAO. The two map-valued entity fields are stored as TEXT holding JSON
        // produced by MapTypeConverter.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_output_code_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreatedMs` INTEGER NOT NULL, `dateModifiedMs` INTEGER NOT NULL, `givenName` TEXT, `controllerTypeId` TEXT, `cycleId` TEXT, `savedEnteredEditTextValues` TEXT, `savedEnteredMultiSelectValues` TEXT, `generatedOutputCode` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id together with INSERT OR REPLACE keeps exactly one row in
        // room_master_table, even if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03400ac84636a9b7d474ebc55c7f2c3e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `saved_output_code_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The invalidation tracker is initialised on every open, not only on first creation, so
        // table-change observers work for each new connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Initial capacity 9 equals the column count. The third argument marks NOT NULL, which is
        // true only for id and the two date columns, as in the CREATE statement. The fourth
        // argument is the primary-key position: 1 for id and 0 for all other columns.
        final Map<String, TableInfo.Column> _columnsSavedOutputCodeTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedOutputCodeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("dateCreatedMs", new TableInfo.Column("dateCreatedMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("dateModifiedMs", new TableInfo.Column("dateModifiedMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("controllerTypeId", new TableInfo.Column("controllerTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("cycleId", new TableInfo.Column("cycleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("savedEnteredEditTextValues", new TableInfo.Column("savedEnteredEditTextValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("savedEnteredMultiSelectValues", new TableInfo.Column("savedEnteredMultiSelectValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedOutputCodeTable.put("generatedOutputCode", new TableInfo.Column("generatedOutputCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an existing table that has any foreign key or index no longer
        // equals the expected TableInfo.
        final Set<TableInfo.ForeignKey> _foreignKeysSavedOutputCodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedOutputCodeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedOutputCodeTable = new TableInfo("saved_output_code_table", _columnsSavedOutputCodeTable, _foreignKeysSavedOutputCodeTable, _indicesSavedOutputCodeTable);
        // The table as it exists on disk is read back and compared as a whole. Any difference in
        // column names, types, nullability or key position fails validation, and the message
        // includes both layouts for diagnosis.
        final TableInfo _existingSavedOutputCodeTable = TableInfo.read(connection, "saved_output_code_table");
        if (!_infoSavedOutputCodeTable.equals(_existingSavedOutputCodeTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "saved_output_code_table(com.elrovex.idt.goprobe.database.SavedOutputCodeEntity).\n"
                  + " Expected:\n" + _infoSavedOutputCodeTable + "\n"
                  + " Found:\n" + _existingSavedOutputCodeTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only saved_output_code_table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_output_code_table");
  }

  @Override
  public void clearAllTables() {
    // The false flag states that the schema has no foreign keys, which matches the empty
    // foreign-key set checked during validation.
    super.performClear(false, "saved_output_code_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list because it calls MapTypeConverter's
    // static methods directly.
    _typeConvertersMap.put(SavedOutputCodesDao.class, SavedOutputCodesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SavedOutputCodesDao getSavedOutputCodesDao() {
    // Fast path without locking once the DAO exists.
    if (_savedOutputCodesDao != null) {
      return _savedOutputCodesDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads racing past the first check
        // still create only one instance.
        if(_savedOutputCodesDao == null) {
          _savedOutputCodesDao = new SavedOutputCodesDao_Impl(this);
        }
        return _savedOutputCodesDao;
      }
    }
  }
}
