package com.meltato.android.sdk.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room entity: each row holds a whole ad configuration. The item list is serialized into one
 * column by OpenAdsDetailConverter, and the same fields are also carried across Parcels.
 */
@Entity(tableName = "open_ads_dto")
public class OpenAdsDetails implements Parcelable {

    /**
     * With autoGenerate, an idAuto of 0 counts as unset on insert, so Room assigns the key. The
     * default constructor passes 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int idAuto;
    @ColumnInfo(name = "item_ads")
    @TypeConverters({OpenAdsDetailConverter.class})
    private List<OpenAdsItemDetails> itemAds;
    @ColumnInfo(name = "first_ads_mode")
    private String firstAdsMode;
    @ColumnInfo(name = "in_app_ads_mode")
    private String inAppAdsMode;
    @ColumnInfo(name = "expired_date")
    private String expiredDate;

    /**
     * The four reference arguments must be non-null, because Intrinsics.checkNotNullParameter
     * throws on null. Every instance built here therefore has a non-null list and non-null
     * strings.
     */
    public OpenAdsDetails(int idAuto, List<OpenAdsItemDetails> itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate) {
        Intrinsics.checkNotNullParameter(itemAds, "itemAds");
        Intrinsics.checkNotNullParameter(firstAdsMode, "firstAdsMode");
        Intrinsics.checkNotNullParameter(inAppAdsMode, "inAppAdsMode");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        this.idAuto = idAuto;
        this.itemAds = itemAds;
        this.firstAdsMode = firstAdsMode;
        this.inAppAdsMode = inAppAdsMode;
        this.expiredDate = expiredDate;
    }

    public OpenAdsDetails() {
        // Mask 16 sets only bit 16, so expiredDate becomes "" while both modes stay "normal" and
        // the list is empty. The null passed for expiredDate never reaches the non-null check.
        this(0, EmptyList.INSTANCE, "normal", "normal", null, 16, null);
    }

    /**
     * Constructs a new instance of the OpenAdsDetails class, using defaults for the arguments selected by a bit mask.
     *
     * @param idAuto The automatic ID of the OpenAdsDetails object.
     * @param itemAds The list of OpenAdsItemDetails objects.
     * @param firstAdsMode The mode for the first ad. Replaced by an empty string when bit 4 of the mask is set.
     * @param inAppAdsMode The mode for the in-app ad. Replaced by an empty string when bit 8 of the mask is set.
     * @param expiredDate The expiration date of the ad. Replaced by an empty string when bit 16 of the mask is set.
     * @param mask The mask choosing which arguments take their defaults.
     * @param marker Unused marker distinguishing this constructor.
     */
    public OpenAdsDetails(int idAuto, List itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 16 are read, so idAuto and itemAds are always passed through.
        // Example: mask 24 (8 | 16) blanks inAppAdsMode and expiredDate but keeps firstAdsMode.
        this(idAuto, itemAds, (mask & 4) != 0 ? "" : firstAdsMode, (mask & 8) != 0 ? "" : inAppAdsMode, (mask & 16) != 0 ? "" : expiredDate);
    }

    public static final Parcelable.Creator<OpenAdsDetails> CREATOR = new Creator();

    public final int getIdAuto() {
        return idAuto;
    }

    public final void setIdAuto(int i) {
        idAuto = i;
    }

    public final List<OpenAdsItemDetails> getItemAds() {
        return itemAds;
    }

    public final void setItemAds(List<OpenAdsItemDetails> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        itemAds = list;
    }

    public final String getFirstAdsMode() {
        return firstAdsMode;
    }

    public final void setFirstAdsMode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        firstAdsMode = str;
    }

    public final String getInAppAdsMode() {
        return inAppAdsMode;
    }

    public final void setInAppAdsMode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        inAppAdsMode = str;
    }

    public final String getExpiredDate() {
        return expiredDate;
    }

    public final void setExpiredDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        expiredDate = str;
    }

    /**
     * Returns the items whose screen name is "ads_bid".
     */
    public final List<OpenAdsItemDetails> getAdsBid() {
        // Returns a new list in stored order, empty when nothing matches. "ads_bid" is a literal,
        // not a ScreenAds value.
        ArrayList<OpenAdsItemDetails> arrayList = new ArrayList<>();
        for (OpenAdsItemDetails openAdsItemDetails : itemAds) {
            if (Intrinsics.areEqual(openAdsItemDetails.getScreenName(), "ads_bid")) {
                arrayList.add(openAdsItemDetails);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first item for the in-app screen, or null if there is none.
     */
    public final OpenAdsItemDetails getAdsInApp() {
        // Only the first match in list order is returned. The comparison uses the current value of
        // ScreenAds.IN_APP, which setValue can change at run time.
        for (OpenAdsItemDetails openAdsItemDetails : itemAds) {
            if (Intrinsics.areEqual(openAdsItemDetails.getScreenName(), ScreenAds.IN_APP.getValue())) {
                return openAdsItemDetails;
            }
        }
        return null;
    }

    /**
     * Returns the items bidding for the in-app screen.
     */
    public final List<OpenAdsItemDetails> getAdsBidInApp() {

        // Returns a list of OpenAdsItemDetails objects where the screen name equals "ads_bid_inapp".
        ArrayList<OpenAdsItemDetails> arrayList = new ArrayList<>();
        for (OpenAdsItemDetails openAdsItemDetails : itemAds) {
            if (Intrinsics.areEqual(openAdsItemDetails.getScreenName(), "ads_bid_inapp")) {
                arrayList.add(openAdsItemDetails);
            }
        }
        return arrayList;
    }

    /**
     * Returns the bid items that target low network conditions.
     */
    public final List<OpenAdsItemDetails> getAdsBidLowNetwork() {

        // Returns a list of OpenAdsItemDetails objects with the screen name "ads_bid" and are targeting low network.
        ArrayList<OpenAdsItemDetails> arrayList = new ArrayList<>();
        for (OpenAdsItemDetails openAdsItemDetails : itemAds) {
            // The result is always a subset of getAdsBid().
            if (Intrinsics.areEqual(openAdsItemDetails.getScreenName(), "ads_bid") && openAdsItemDetails.getTargetLowNetwork()) {
                arrayList.add(openAdsItemDetails);
            }
        }
        return arrayList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (id, item count, each item, then the three strings) must match the read
        // order in Creator.createFromParcel exactly, or every later field shifts.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(idAuto);
        out.writeInt(itemAds.size());
        for (OpenAdsItemDetails openAdsItemDetails : itemAds) {
            openAdsItemDetails.writeToParcel(out, flags);
        }
        out.writeString(firstAdsMode);
        out.writeString(inAppAdsMode);
        out.writeString(expiredDate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<OpenAdsDetails> {
        @Override
        public final OpenAdsDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int idAuto = parcel.readInt();
            int size = parcel.readInt();
            // The count written by writeToParcel sizes the list and drives the loop. Each item is
            // read by OpenAdsItemDetails.CREATOR in the sequence it was written.
            ArrayList list = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                list.add(OpenAdsItemDetails.CREATOR.createFromParcel(parcel));
            }
            String firstAdsMode = parcel.readString();
            String inAppAdsMode = parcel.readString();
            String expiredDate = parcel.readString();
            // A null from readString would fail the constructor's non-null checks, so the parcel
            // must carry all three strings.
            return new OpenAdsDetails(idAuto, list, firstAdsMode, inAppAdsMode, expiredDate);
        }

        @Override
        public final OpenAdsDetails[] newArray(int size) {
            return new OpenAdsDetails[size];
        }
    }

}
