package com.elrovex.idt.goprobe.database;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * This class defines the available methods for interacting with the saved output codes table
 * in the database.
 */
@Dao
@Keep
public interface SavedOutputCodesDao {
    /**
     * Insert a new entry into the database table and return its automatically-generated id
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE) long insertSavedOutputCodeEntity(SavedOutputCodeEntity toInsert);

    /**
     * Delete an entry from the database table
     */
    @Delete void delete(SavedOutputCodeEntity delete);

    /**
     * Returns a List<> of all saved output codes in the database.
     */
    @Query("SELECT * FROM saved_output_code_table ORDER BY id DESC") List<SavedOutputCodeEntity> getAllSavedOutputCodeEntities();

    /**
     * Select the database entry with the given ID.
     */
    @Query("SELECT * FROM saved_output_code_table WHERE id = :id") SavedOutputCodeEntity getSavedOutputCodeEntityWithId(long id);
}
