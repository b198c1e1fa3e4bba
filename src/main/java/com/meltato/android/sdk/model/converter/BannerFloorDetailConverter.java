/*
 * Lets Room store a List<AdsFloorDetail> in a single text column as Gson JSON. Failures become an
 * empty string or an empty list.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class BannerFloorDetailConverter {
    @TypeConverter
    public String fromList(List<AdsFloorDetail> value) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AdsFloorDetail>>() {}.getType();
            return gson.toJson(value, type);
        } catch (Exception error) {
            return "";
        }
    }

    @TypeConverter
    public List<AdsFloorDetail> toList(String value) {
        try {
            Gson gson = new Gson();
            // Without the TypeToken, erasure would leave Gson with a plain List, and it would fill
            // it with maps instead of AdsFloorDetail.
            Type type = new TypeToken<List<AdsFloorDetail>>() {}.getType();
            return gson.fromJson(value, type);
        } catch (Exception error) {
            // Bad JSON gives an empty ArrayList, not an exception.
            return new ArrayList<>();
        }
    }
}
