/*
 * Holds one purchase record and carries it across Android Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back sequentially with no field names. Instances can be built directly or through the
 * masked constructor, which applies defaults. The setters change the record in place after it is
 * built.
 */
package com.meltato.android.sdk.billing.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PurchaseData implements Parcelable {

    private String orderId;
    private String packageName;
    private String productId;
    private Date purchaseTime;
    private PurchaseState purchaseState;
    private String developerPayload;
    private String purchaseToken;
    private boolean autoRenewing;
    /**
     * Android looks up this static field by name to rebuild instances, and it delegates to
     * Creator.
     */
    public static final Parcelable.Creator<PurchaseData> CREATOR = new Creator();

    public PurchaseData(String orderId, String packageName, String productId, Date purchaseTime, PurchaseState purchaseState, String developerPayload, String purchaseToken, boolean autoRenewing) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public PurchaseData(String orderId, String packageName, String productId, Date purchaseTime, PurchaseState purchaseState, String developerPayload, String purchaseToken, boolean autoRenewing, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 0x41 (bits 1 and 0x40) nulls orderId and purchaseToken and keeps
        // every other argument.
        this.orderId = (mask & 1) != 0 ? null : orderId;
        this.packageName = (mask & 2) != 0 ? null : packageName;
        this.productId = (mask & 4) != 0 ? null : productId;
        this.purchaseTime = (mask & 8) != 0 ? null : purchaseTime;
        this.purchaseState = (mask & 0x10) != 0 ? null : purchaseState;
        this.developerPayload = (mask & 0x20) != 0 ? null : developerPayload;
        this.purchaseToken = (mask & 0x40) != 0 ? null : purchaseToken;
        // Bit 0x80 forces false; otherwise the passed flag is kept.
        this.autoRenewing = (mask & 0x80) == 0 && autoRenewing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws when the parcel is null before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.orderId);
        parcel.writeString(this.packageName);
        parcel.writeString(this.productId);
        // The Date goes through Java serialization, which allows null, and is cast back on read.
        parcel.writeSerializable(this.purchaseTime);
        PurchaseState purchaseState = this.purchaseState;
        // A 0 or 1 presence flag comes before the enum name so that a null state can be told apart
        // on read. createFromParcel reads this int before it decides whether to read the string.
        if (purchaseState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(purchaseState.name());
        }
        parcel.writeString(this.developerPayload);
        parcel.writeString(this.purchaseToken);
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(this.autoRenewing ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<PurchaseData> {
        @Override
        public final PurchaseData[] newArray(int size) {
            return new PurchaseData[size];
        }

        @Override
        public final PurchaseData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order.
            // PurchaseState.valueOf throws IllegalArgumentException if the stored name matches no
            // constant.
            return new PurchaseData(parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : PurchaseState.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Date getPurchaseTime() {
        return this.purchaseTime;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setPurchaseState(PurchaseState purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseTime(Date purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
