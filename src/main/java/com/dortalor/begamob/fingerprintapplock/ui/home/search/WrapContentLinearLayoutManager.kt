package com.dortalor.begamob.fingerprintapplock.ui.home.search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list that skips a layout pass when the data changed under it (RecyclerView's "inconsistency" crash). */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * An IndexOutOfBoundsException here is only logged, so that pass lays out nothing instead of
     * ending the app.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
