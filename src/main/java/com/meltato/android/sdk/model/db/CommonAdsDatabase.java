/*
 * Declares the Room database for the SDK's ad data: ten entity tables at schema version 221. The
 * concrete subclass supplies the open helper, the invalidation tracker and the single DAO returned
 * by commonAdsDao.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;
import com.google.sdk_bmik.CommonAdsDao;
import com.google.sdk_bmik.CommonAdsDatabaseCompanion;

/**
 * exportSchema is false, so no schema file is written. CommonAdsDatabase_Impl passes the same 221
 * to its open helper delegate, so the two numbers must change together.
 */
@Database(
        entities = {BannerAdsDto.class, FullAdsDto.class, OpenAdsDetails.class,
                OtherAdsDto.class, RewardedAdsDetails.class, UserBillingDetail.class,
                OpenAdsDefaultDetails.class, BannerFloorAdsDto.class,
                InterFloorAdsDto.class, SdkMediationDto.class},
        version = 221,
        exportSchema = false)
public abstract class CommonAdsDatabase extends RoomDatabase {

    // Created once when the class loads, then shared by every caller as a static.
    public static final CommonAdsDatabaseCompanion daoFactory = new CommonAdsDatabaseCompanion();
    public abstract CommonAdsDao commonAdsDao();
}
