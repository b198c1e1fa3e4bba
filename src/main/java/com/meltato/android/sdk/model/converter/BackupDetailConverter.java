package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

public final class BackupDetailConverter {
    @TypeConverter
    public String fromList(BackUpAdsDto value) {
        try {
            Gson gson = new Gson();
            return new Gson().toJson(value).toString();
        } catch (Exception error) {
            return "";
        }
    }

    @TypeConverter
    public BackUpAdsDto toList(String value) {
        try {
            Gson gson = new Gson();
            BackUpAdsDto data = gson.fromJson(value, BackUpAdsDto.class);
            return data;
        } catch (Exception error) {
            return new BackUpAdsDto();
        }
    }
}
