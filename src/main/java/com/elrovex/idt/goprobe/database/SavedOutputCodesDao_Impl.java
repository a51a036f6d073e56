/*
 * Implements the four operations of SavedOutputCodesDao against saved_output_code_table, running
 * each one through DBUtil.performBlocking on the owning database. Writes go through two adapters
 * built once in the constructor: an insert-or-replace adapter that binds all nine columns, and a
 * delete adapter keyed only on id. The two read queries prepare a statement, find column indexes
 * by name, and rebuild each SavedOutputCodeEntity from a row, converting the two map columns back
 * from JSON with MapTypeConverter. Every prepared statement is closed in a finally block, even
 * when reading a row throws.
 */
package com.elrovex.idt.goprobe.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedOutputCodesDao_Impl implements SavedOutputCodesDao {
  // Database that supplies connections for every operation in this class.
  private final RoomDatabase __db;

  // Created once and reused for every insert; the placeholder order in its query fixes the binding
  // order.
  private final EntityInsertAdapter<SavedOutputCodeEntity> __insertAdapterOfSavedOutputCodeEntity;

  // Created once and reused for every delete.
  private final EntityDeleteOrUpdateAdapter<SavedOutputCodeEntity> __deleteAdapterOfSavedOutputCodeEntity;

  public SavedOutputCodesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSavedOutputCodeEntity = new EntityInsertAdapter<SavedOutputCodeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. For
        // example, an entity with id 0 inserted into a table whose highest id is 4 gets id 5. A
        // nonzero id such as 5 instead replaces the existing row 5 through OR REPLACE, so this
        // insert also serves as an update.
        return "INSERT OR REPLACE INTO `saved_output_code_table` (`id`,`dateCreatedMs`,`dateModifiedMs`,`givenName`,`controllerTypeId`,`cycleId`,`savedEnteredEditTextValues`,`savedEnteredMultiSelectValues`,`generatedOutputCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SavedOutputCodeEntity entity) {
        // Indexes 1 to 9 follow the column list in createQuery; reordering either one without the
        // other stores values in the wrong columns.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dateCreatedMs);
        statement.bindLong(3, entity.dateModifiedMs);
        // Null text fields are bound as SQL NULL rather than passed to bindText. This is allowed
        // because these columns are nullable in the schema.
        if (entity.givenName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.givenName);
        }
        if (entity.controllerTypeId == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.controllerTypeId);
        }
        if (entity.cycleId == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.cycleId);
        }
        // A null map converts to null and is stored as NULL. If Gson throws, the converter returns
        // an empty string, which is stored as empty text rather than NULL.
        final String _tmp_1 = MapTypeConverter.stringFromStringStringMap(entity.savedEnteredEditTextValues);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        final String _tmp_2 = MapTypeConverter.stringFromStringStringMap(entity.savedEnteredMultiSelectValues);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_2);
        }
        if (entity.generatedOutputCode == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.generatedOutputCode);
        }
      }
    };
    this.__deleteAdapterOfSavedOutputCodeEntity = new EntityDeleteOrUpdateAdapter<SavedOutputCodeEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id identifies the row, so the other fields of the passed entity are ignored. An
        // entity whose id is still 0 matches no row, because AUTOINCREMENT ids start at 1.
        return "DELETE FROM `saved_output_code_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SavedOutputCodeEntity entity) {
        // The delete binds only the id, in line with the single placeholder in the delete query.
        statement.bindLong(1, entity.id);
      }
    };
  }

  @Override
  public long insertSavedOutputCodeEntity(final SavedOutputCodeEntity toInsert) {
    // The flags request a writable connection inside a transaction. The returned value is the row
    // id, which is the new id for id 0, or the same id when a row was replaced.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSavedOutputCodeEntity.insertAndReturnId(_connection, toInsert);
    });
  }

  @Override
  public void delete(final SavedOutputCodeEntity delete) {
    // Runs inside a writable transaction like insert. The lambda must return a value, so null is
    // returned and the affected-row count from handle is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfSavedOutputCodeEntity.handle(_connection, delete);
      return null;
    });
  }

  @Override
  public List<SavedOutputCodeEntity> getAllSavedOutputCodeEntities() {
    // Descending id puts the most recently created rows first. A replaced row keeps its id, so
    // editing an entry does not move it to the top.
    final String _sql = "SELECT * FROM saved_output_code_table ORDER BY id DESC";
    // The flags request a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Looking indexes up by name makes the code independent of the column order of SELECT *.
        // Any missing column throws before any rows are read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDateCreatedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreatedMs");
        final int _columnIndexOfDateModifiedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateModifiedMs");
        final int _columnIndexOfGivenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "givenName");
        final int _columnIndexOfControllerTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "controllerTypeId");
        final int _columnIndexOfCycleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cycleId");
        final int _columnIndexOfSavedEnteredEditTextValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedEnteredEditTextValues");
        final int _columnIndexOfSavedEnteredMultiSelectValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedEnteredMultiSelectValues");
        final int _columnIndexOfGeneratedOutputCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "generatedOutputCode");
        // An empty table yields an empty list, never null.
        final List<SavedOutputCodeEntity> _result = new ArrayList<SavedOutputCodeEntity>();
        while (_stmt.step()) {
          final SavedOutputCodeEntity _item;
          final long _tmpDateCreatedMs;
          _tmpDateCreatedMs = _stmt.getLong(_columnIndexOfDateCreatedMs);
          final String _tmpGivenName;
          if (_stmt.isNull(_columnIndexOfGivenName)) {
            _tmpGivenName = null;
          } else {
            _tmpGivenName = _stmt.getText(_columnIndexOfGivenName);
          }
          final String _tmpControllerTypeId;
          if (_stmt.isNull(_columnIndexOfControllerTypeId)) {
            _tmpControllerTypeId = null;
          } else {
            _tmpControllerTypeId = _stmt.getText(_columnIndexOfControllerTypeId);
          }
          final String _tmpCycleId;
          if (_stmt.isNull(_columnIndexOfCycleId)) {
            _tmpCycleId = null;
          } else {
            _tmpCycleId = _stmt.getText(_columnIndexOfCycleId);
          }
          // A NULL column is passed to the converter as null. Malformed JSON makes the converter
          // catch the exception and return an empty HashMap instead of failing the whole query.
          final Map<String, String> _tmpSavedEnteredEditTextValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSavedEnteredEditTextValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSavedEnteredEditTextValues);
          }
          _tmpSavedEnteredEditTextValues = MapTypeConverter.stringToStringStringMap(_tmp);
          final Map<String, String> _tmpSavedEnteredMultiSelectValues;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSavedEnteredMultiSelectValues)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSavedEnteredMultiSelectValues);
          }
          _tmpSavedEnteredMultiSelectValues = MapTypeConverter.stringToStringStringMap(_tmp_1);
          final String _tmpGeneratedOutputCode;
          if (_stmt.isNull(_columnIndexOfGeneratedOutputCode)) {
            _tmpGeneratedOutputCode = null;
          } else {
            _tmpGeneratedOutputCode = _stmt.getText(_columnIndexOfGeneratedOutputCode);
          }
          // The constructor takes name, controller type id, cycle id, creation time, the two maps
          // and the output code, in that order. id and dateModifiedMs are not constructor
          // parameters, so they are assigned right after construction.
          _item = new SavedOutputCodeEntity(_tmpGivenName,_tmpControllerTypeId,_tmpCycleId,_tmpDateCreatedMs,_tmpSavedEnteredEditTextValues,_tmpSavedEnteredMultiSelectValues,_tmpGeneratedOutputCode);
          _item.id = _stmt.getLong(_columnIndexOfId);
          _item.dateModifiedMs = _stmt.getLong(_columnIndexOfDateModifiedMs);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if conversion of a row throws part-way
        // through.
        _stmt.close();
      }
    });
  }

  @Override
  public SavedOutputCodeEntity getSavedOutputCodeEntityWithId(final long id) {
    // The id is bound as a parameter rather than concatenated into the SQL text.
    final String _sql = "SELECT * FROM saved_output_code_table WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDateCreatedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreatedMs");
        final int _columnIndexOfDateModifiedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateModifiedMs");
        final int _columnIndexOfGivenName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "givenName");
        final int _columnIndexOfControllerTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "controllerTypeId");
        final int _columnIndexOfCycleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cycleId");
        final int _columnIndexOfSavedEnteredEditTextValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedEnteredEditTextValues");
        final int _columnIndexOfSavedEnteredMultiSelectValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedEnteredMultiSelectValues");
        final int _columnIndexOfGeneratedOutputCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "generatedOutputCode");
        final SavedOutputCodeEntity _result;
        // Only the first row is read. Because id is the primary key, there is at most one match
        // anyway.
        if (_stmt.step()) {
          final long _tmpDateCreatedMs;
          _tmpDateCreatedMs = _stmt.getLong(_columnIndexOfDateCreatedMs);
          final String _tmpGivenName;
          if (_stmt.isNull(_columnIndexOfGivenName)) {
            _tmpGivenName = null;
          } else {
            _tmpGivenName = _stmt.getText(_columnIndexOfGivenName);
          }
          final String _tmpControllerTypeId;
          if (_stmt.isNull(_columnIndexOfControllerTypeId)) {
            _tmpControllerTypeId = null;
          } else {
            _tmpControllerTypeId = _stmt.getText(_columnIndexOfControllerTypeId);
          }
          final String _tmpCycleId;
          if (_stmt.isNull(_columnIndexOfCycleId)) {
            _tmpCycleId = null;
          } else {
            _tmpCycleId = _stmt.getText(_columnIndexOfCycleId);
          }
          final Map<String, String> _tmpSavedEnteredEditTextValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSavedEnteredEditTextValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSavedEnteredEditTextValues);
          }
          _tmpSavedEnteredEditTextValues = MapTypeConverter.stringToStringStringMap(_tmp);
          final Map<String, String> _tmpSavedEnteredMultiSelectValues;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSavedEnteredMultiSelectValues)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSavedEnteredMultiSelectValues);
          }
          _tmpSavedEnteredMultiSelectValues = MapTypeConverter.stringToStringStringMap(_tmp_1);
          final String _tmpGeneratedOutputCode;
          if (_stmt.isNull(_columnIndexOfGeneratedOutputCode)) {
            _tmpGeneratedOutputCode = null;
          } else {
            _tmpGeneratedOutputCode = _stmt.getText(_columnIndexOfGeneratedOutputCode);
          }
          // Built the same way as in getAllSavedOutputCodeEntities, so any change to entity
          // construction must be made in both places.
          _result = new SavedOutputCodeEntity(_tmpGivenName,_tmpControllerTypeId,_tmpCycleId,_tmpDateCreatedMs,_tmpSavedEnteredEditTextValues,_tmpSavedEnteredMultiSelectValues,_tmpGeneratedOutputCode);
          _result.id = _stmt.getLong(_columnIndexOfId);
          _result.dateModifiedMs = _stmt.getLong(_columnIndexOfDateModifiedMs);
        } else {
          // When no row has the given id, the result is null, so callers must handle a missing
          // entry.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the converter methods are static and called directly, so no
    // converter instance needs to be supplied to this DAO.
    return Collections.emptyList();
  }
}
