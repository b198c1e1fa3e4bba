/*
 * Lets Room store an ArrayList<FullAdsDetails> as Gson JSON in one text column. Any error while
 * writing or reading turns into an empty result.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FullAdsDetailConverter {
    @TypeConverter
    public String fromList(ArrayList<FullAdsDetails> value) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {}.getType();
            return gson.toJson(value, type);
        } catch (Exception error) {
            return "";
        }
    }

    @TypeConverter
    public ArrayList<FullAdsDetails> toList(String value) {
        try {
            Gson gson = new Gson();
            // The token names ArrayList rather than List, so Gson creates the exact ArrayList type
            // this method returns.
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {}.getType();
            return gson.fromJson(value, type);
        } catch (Exception error) {
            // Any parse error yields a fresh empty ArrayList.
            return new ArrayList<>();
        }
    }
}
