/*
 * Lets Room keep one BackUpAdsDto in a text column as Gson JSON.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

public final class BackupDetailConverter {
    @TypeConverter
    public String fromDto(BackUpAdsDto value) {
        try {
            return new Gson().toJson(value);
        } catch (Exception error) {
            return "";
        }
    }

    /**
     * On a parse failure, this returns a new default-built BackUpAdsDto, so a read never throws.
     */
    @TypeConverter
    public BackUpAdsDto toDto(String value) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(value, BackUpAdsDto.class);
        } catch (Exception error) {
            return new BackUpAdsDto();
        }
    }
}
