/*
 * Forwards each checked-state change of a compound button to the onClickSwitchView callback of the
 * given ItemSettingView.
 */
package app.util;

import android.widget.CompoundButton;

import com.dortalor.begamob.fingerprintapplock.base.customView.ItemSettingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ItemSettingView's switch listener: hands the new state to the item's callback. */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final ItemSettingView view;

    public SwitchCheckListener(ItemSettingView view, int index) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The callback is read on each change, so one set later still applies; with none set, the
        // change is dropped.
        Function1<? super Boolean, Unit> callback = this.view.onClickSwitchView;
        if (callback != null) {
            callback.invoke(checked);
        }
    }
}
