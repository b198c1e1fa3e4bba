/*
 * Settings row built from an inflated layout. The constructor reads title, message, icon and
 * display flags from XML attributes, finds the child views, then applies the flags to show either
 * a switch or a message with a right-hand arrow. The plain setters change only the stored fields
 * after construction and do not touch the views; setTextMessage and updateSwitch act on the views
 * directly. Switch changes go through a SwitchCheckListener bound to this row, and whether touches
 * reach the children depends on whether a switch callback is set.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.SwitchCheckListener;

import com.applock.fingerprint.password.locker.lockapp.R;

public final class ItemSettingView extends ConstraintLayout {
    public ImageView iconView;
    public int iconLeftSetting;
    public String titleText;
    public String messageText;
    /**
     * When true, the row shows the switch and hides the arrow and the message. It starts true
     * unless the XML attribute sets it otherwise.
     */
    public boolean switchView;
    public boolean hideMessage;
    public boolean hideRightIcon;
    public ImageView iconNext;
    public TextView titleView;
    public TextView messageView;
    public SwitchCompat switchCheck;
    /**
     * Switch callback; while it is null, onInterceptTouchEvent takes every touch away from the
     * children.
     */
    public Function1<? super Boolean, Unit> onClickSwitchView;

    public static final int DEFAULT_INDEX = 0;

    public ItemSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Defaults are set before attributes are read because getBoolean and getResourceId fall
        // back to the current field values.
        this.titleText = "";
        this.messageText = "";
        this.switchView = true;

        // Inflating with this as the root has to come before the findViewById calls, which look up
        // the inflated children.
        View.inflate(this.getContext(), R.layout.layout_setting_item, this);

        TypedArray styleAttributes = context.obtainStyledAttributes(attrs,
                com.dortalor.begamob.fingerprintapplock.R.styleable.SettingView);
        Intrinsics.checkNotNullExpressionValue(styleAttributes, "context.obtainStyledAttr\u2026 R.styleable.SettingView)");
        try {
            // getString returns null when the attribute is absent, so titleText and messageText
            // can be null from here on.
            this.titleText = styleAttributes.getString(R.styleable.SettingView_textTitleSetting);
            this.iconLeftSetting = styleAttributes.getResourceId(R.styleable.SettingView_iconLeftSetting, this.iconLeftSetting);
            this.messageText = styleAttributes.getString(R.styleable.SettingView_textMsg);
            this.switchView = styleAttributes.getBoolean(R.styleable.SettingView_isSwitchView, this.switchView);
            this.hideMessage = styleAttributes.getBoolean(R.styleable.SettingView_isHidenMessage, this.hideMessage);
            this.hideRightIcon = styleAttributes.getBoolean(R.styleable.SettingView_isHidenRightIcon, this.hideRightIcon);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            styleAttributes.recycle();
        }

        this.titleView = this.findViewById(R.id.tv_title_setting);
        this.iconView = this.findViewById(R.id.iv_icon);
        this.messageView = this.findViewById(R.id.tv_message);
        this.switchCheck = this.findViewById(R.id.switch_check);
        this.iconNext = this.findViewById(R.id.iv_icon_next);

        ImageView icon = this.iconView;
        // A missing icon view throws here. iconLeftSetting is still 0 when no icon attribute was
        // given.
        Intrinsics.checkNotNull(icon);
        icon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), this.iconLeftSetting));

        if (this.titleView != null) {
            this.titleView.setText(this.titleText);
        }

        if (this.messageView != null) {
            this.messageView.setText(this.messageText);
        }

        // The flags are applied in order, so hideRightIcon and hideMessage can still hide views
        // this branch made visible. For example, switchView false with hideMessage true shows the
        // arrow but no message.
        if (this.switchView) {
            if (this.iconNext != null) {
                this.iconNext.setVisibility(View.GONE);
            }

            if (this.messageView != null) {
                this.messageView.setVisibility(View.GONE);
            }

            if (this.switchCheck != null) {
                this.switchCheck.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.iconNext != null) {
                this.iconNext.setVisibility(View.VISIBLE);
            }

            if (this.messageView != null) {
                this.messageView.setVisibility(View.VISIBLE);
            }

            if (this.switchCheck != null) {
                this.switchCheck.setVisibility(View.GONE);
            }
        }

        if (this.hideRightIcon) {
            if (this.iconNext != null) {
                this.iconNext.setVisibility(View.GONE);
            }
        }

        if (this.hideMessage) {
            if (this.messageView != null) {
                this.messageView.setVisibility(View.GONE);
            }
        }

        if (this.switchCheck != null) {
            // The listener is built with DEFAULT_INDEX, while updateSwitch attaches a new one
            // built with 1.
            this.switchCheck.setOnCheckedChangeListener(new SwitchCheckListener(this, DEFAULT_INDEX));
        }
    }

    public final int getIconLeftSetting() {
        return this.iconLeftSetting;
    }

    public final void setIconLeftSetting(int iconLeftSetting) {
        this.iconLeftSetting = iconLeftSetting;
    }

    public final String getTextTitleSetting() {
        return this.titleText;
    }

    public final void setTextTitleSetting(String titleText) {
        this.titleText = titleText;
    }

    public final String getTextMsg() {
        return this.messageText;
    }

    public final void setTextMsg(String messageText) {
        this.messageText = messageText;
    }

    public final void setSwitchView(boolean switchView) {
        this.switchView = switchView;
    }

    public final void setHidenMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
    }

    public final void setHidenRightIcon(boolean hideRightIcon) {
        this.hideRightIcon = hideRightIcon;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnClickSwitchView() {
        // The unchecked cast narrows the stored callback type to Function1<Boolean, Unit> for
        // callers.
        return (Function1<Boolean, Unit>) this.onClickSwitchView;
    }

    public final void setOnClickSwitchView(Function1<? super Boolean, Unit> onClickSwitchView) {
        this.onClickSwitchView = onClickSwitchView;
    }

    /**
     * Null input is ignored and leaves the current text. messageText is not updated, so getTextMsg
     * keeps returning the earlier value.
     */
    public final void setTextMessage(String s) {
        if (s != null) {
            if (this.messageView != null) {
                this.messageView.setText(s);
            }

            this.invalidate();
        }

    }

    // Shows a stored state without telling the callback: the listener is put back after setChecked
    public final void updateSwitch(boolean checked) {
        if (this.switchCheck != null) {
            this.switchCheck.setOnCheckedChangeListener(null);
        }

        if (this.switchCheck != null) {
            this.switchCheck.setChecked(checked);
            this.switchCheck.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        }

    }

    // Touches reach the children only when a switch callback is set
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.onClickSwitchView == null ? true : super.onInterceptTouchEvent(ev);
    }

}
