/*
 * Lets Room keep a List<OpenAdsItemDetails> in a text column by turning it into Gson JSON and
 * back. Errors are swallowed into empty fallbacks.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class OpenAdsDetailConverter {
    @TypeConverter
    public String fromList(List<OpenAdsItemDetails> value) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<OpenAdsItemDetails>>() {}.getType();
            return gson.toJson(value, type);
        } catch (Exception error) {
            return "";
        }
    }

    @TypeConverter
    public List<OpenAdsItemDetails> toList(String value) {
        try {
            Gson gson = new Gson();
            // The TypeToken carries the element type, so each entry is built as
            // OpenAdsItemDetails.
            Type type = new TypeToken<List<OpenAdsItemDetails>>() {}.getType();
            return gson.fromJson(value, type);
        } catch (Exception error) {
            // Unreadable stored text becomes an empty list.
            return new ArrayList<>();
        }
    }
}
