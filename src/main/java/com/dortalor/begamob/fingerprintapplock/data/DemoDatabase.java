/*
 * Declares the Room database with one entity, CoreDto, at schema version 1 with schema export off.
 */
package com.dortalor.begamob.fingerprintapplock.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dortalor.begamob.fingerprintapplock.model.CoreDto;

@Database(entities = CoreDto.class, exportSchema = false, version = 1)
public abstract class DemoDatabase extends RoomDatabase {}
