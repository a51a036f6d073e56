package com.elrovex.idt.goprobe.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {SavedOutputCodeEntity.class}, version = 3)
@TypeConverters(MapTypeConverter.class)
public abstract class GoProbeDatabase extends RoomDatabase {
    /**
     * Get the DAO for the "saved output code" table
     */
    public abstract SavedOutputCodesDao getSavedOutputCodesDao();
}
