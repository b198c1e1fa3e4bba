/*
 * Lets Room store one SdkMediationDetail as Gson JSON in a text column.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.google.gson.Gson;

public final class SdkMediationDetailConverter {
    @TypeConverter
    public String fromDto(SdkMediationDetail value) {
        try {
            return new Gson().toJson(value);
        } catch (Exception error) {
            return "";
        }
    }

    @TypeConverter
    public SdkMediationDetail toDto(String value) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(value, SdkMediationDetail.class);
        } catch (Exception error) {
            // Unlike the other converters, a parse failure here returns null, so readers of this
            // column must handle null.
            return null;
        }
    }
}
