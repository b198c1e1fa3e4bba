/*
 * Shows albums in a RecyclerView list, with a cover, a title and a count with size on each row.
 * ListAdapter compares each submitted list with the last one through Diff, so only rows that
 * changed are rebound, and a tap passes that row's album to onItemClick.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.model.album.AlbumsData
import java.io.File

/** Album rows: cover, name, file count and size. */
class AlbumAdapter : ListAdapter<AlbumsData, RecyclerView.ViewHolder>(Diff) {
    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var onItemClick: ((AlbumsData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val album = getItem(position)
        val view = holder.itemView
        val cover = view.findViewById<ImageView>(R.id.iv_album_cover)!!
        // The cover comes from firstFilePath, falling back to filePath; when both are null, null
        // is passed to load.
        Glide.with(cover).load((album.firstFilePath ?: album.filePath)?.let { File(it) }).into(cover)
        view.findViewById<TextView>(R.id.tv_album_title)!!.text = album.titleAlbum
        // A null count shows as 0 and a null size as nothing after the dot, so an album with
        // neither reads "0 · ".
        view.findViewById<TextView>(R.id.tv_album_info)!!.text = "${album.sizeAlbum ?: 0} · ${album.sizeFileAlbum ?: ""}"
        view.setViewClickListener { onItemClick?.invoke(album) }
    }

    object Diff : DiffUtil.ItemCallback<AlbumsData>() {
        /**
         * A row's identity is its title plus its file type, so two albums with the same title but
         * different types stay separate rows.
         */
        override fun areItemsTheSame(oldItem: AlbumsData, newItem: AlbumsData) =
            oldItem.titleAlbum == newItem.titleAlbum && oldItem.fileType == newItem.fileType
        override fun areContentsTheSame(oldItem: AlbumsData, newItem: AlbumsData) = oldItem == newItem
    }
}
