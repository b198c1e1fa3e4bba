/*
 * Binds the hide-file-success dialog and keeps its message text in step with the text variable.
 * setText stores the string, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the object's lock, then writes mText
 * into tvMessage if either bit was set. The dirty flags are shared by these methods and always
 * read or written inside synchronized blocks.
 */
package com.dortalor.begamob.fingerprintapplock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.applock.fingerprint.password.locker.lockapp.R;

public class DialogHideFileSuccessBindingImpl extends DialogHideFileSuccessBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Numbering starts at 2. tvMessage fills slot 1 without an entry here, so the array size
        // is 4.
        viewIdMap.put(R.id.iv_check_done, 2);
        viewIdMap.put(R.id.btn_check, 3);
    }

    public DialogHideFileSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private DialogHideFileSuccessBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes btnCheck from slot 3 and tvMessage from slot 1.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the message view's tag once the walk has found it.
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 mask in executeBindings still
                // catches this, so the text is written on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the text variable
        if (1 == variableId) {
            // The value is cast to String, so any other type throws ClassCastException.
            setText((String) variable);
        }
        else {
            // Any other id reports false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable String Text) {
        // The field is set before the flag, so the next pass reads the new value.
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 records that the text changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, the text variable.
        notifyPropertyChanged(1);
        // Schedules a pass rather than updating the view inside this call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock. A setText that arrives while the view
            // is being updated then sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = null;
        textValue = mText;

        // Example: after setText only, the flags are 0x1, and 0x1 & 0x3 = 1, so the text is
        // applied. After invalidateAll, 0x2 & 0x3 = 2, so it is applied too. With nothing pending
        // the result is 0 and the view is left unchanged. A null mText is passed on to the adapter
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, textValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
