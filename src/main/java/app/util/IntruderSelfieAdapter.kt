/*
 * Flattens the photos into one mixed row list. A String row is a date title and an
 * IntruderSelfieData row is a photo, and the view type, layout and binding all follow from that.
 * submit rebuilds the list and redraws every row. Taps on a photo or its check mark go to the
 * callbacks and leave the list unchanged.
 */
package app.util

import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.ItemListImageIntruderSelfieBinding
import com.dortalor.begamob.fingerprintapplock.databinding.ItemTitleListImageIntruderSelfieBinding
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import java.io.File

// The intruder photos grouped by day: a title row for each date, then that day's photos
class IntruderSelfieAdapter : RecyclerView.Adapter<IntruderSelfieAdapter.Holder>() {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((IntruderSelfieData) -> Unit)? = null
    var onCheckClick: ((IntruderSelfieData) -> Unit)? = null
    val rows = ArrayList<Any>()

    fun submit(list: List<IntruderSelfieData>) {
        rows.clear()
        // groupBy keeps dates in order of first appearance, so dates A, B, A give rows A, photo,
        // photo, B, photo. Photos without createAt share one group.
        list.groupBy { it.createAt ?: "" }.forEach { (day, items) ->
            rows.add(day)
            rows.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * 0 marks title rows and 1 marks photos; onCreateViewHolder picks the layout from this number.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is String) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 0) DataBindingUtil.inflate<ItemTitleListImageIntruderSelfieBinding>(inflater, R.layout.item_title_list_image_intruder_selfie, parent, false)
            else DataBindingUtil.inflate<ItemListImageIntruderSelfieBinding>(inflater, R.layout.item_list_image_intruder_selfie, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        // The binding's class decides what is filled, so a title row gets only its date text.
        if (binding is ItemTitleListImageIntruderSelfieBinding) binding.tvTitle.text = row as String
        if (binding is ItemListImageIntruderSelfieBinding && row is IntruderSelfieData) {
            Glide.with(binding.image).load(File(row.filePath ?: "")).into(binding.image)
            binding.ivCheck.isSelected = row.isCheck
            // Each photo cell also shows its own date and hour.
            binding.tvTitle.text = row.createAt
            binding.tvTime.text = row.hourAt
            binding.image.setViewClickListener { onItemClick?.invoke(row) }
            // Selection is left to onCheckClick; the check mark changes only after the adapter is
            // told of a change.
            binding.ivCheck.setOnClickListener { onCheckClick?.invoke(row) }
        }
    }
}
