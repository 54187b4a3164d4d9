/*
 * Shows a list of episodes, one full item per episode, inflated from item_tik_tok_video. Each row
 * takes its cover and episode title from its own EpisodeBean. Name, description and book cover
 * come from the single shared episodeInfo. replaceData sets the list and the favourite flag
 * together and redraws every row, so the follow button looks the same on all of them. Every button
 * reports to the one clickListener with the tapped view and the row position, so the caller tells
 * buttons apart by the view.
 */
package com.talmerel.happybook.ui.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.talmerel.happybook.R
import com.talmerel.happybook.bean.EpisodeBean
import com.talmerel.happybook.bean.EpisodeInfoBean
import com.talmerel.happybook.exo.TikTokVideoView

class EpisodeAdapter : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {
    
    /**
     * The adapter counts and indexes into this list. If it is changed anywhere other than
     * replaceData, a notify call is needed or the list and the screen drift apart.
     */
    var episodes: MutableList<EpisodeBean> = mutableListOf()
    
    /**
     * One flag for the whole list, not one per episode. Setting it directly does not redraw rows;
     * replaceData sets it and then redraws.
     */
    var isFavorite = false
    
    override fun getItemCount(): Int = episodes.size
    
    /**
     * Receives the tapped view and the position captured at bind time. While it is null, taps on
     * any button do nothing.
     */
    var clickListener: ((View, Int) -> Unit)? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tik_tok_video, parent, false)
        return EpisodeViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val context = holder.itemView.context
        // Position indexes episodes directly; getItemCount returns episodes.size, so the index
        // stays in range.
        val episode = episodes[position]
        
        // 加载视频封面

        Glide.with(context).load(episode.coverImg).centerCrop().into(holder.coverImage)
        // 设置视频标题

        holder.nameText.text = episodeInfo?.videoName?.toString() ?: ""
        // 设置剧集标题

        holder.episodeTitleText.text = episode.episodesTitle ?: ""
        // 设置视频描述

        holder.descriptionText.text = episodeInfo?.description?.toString() ?: ""

        // 设置追剧状态

        holder.followButton.isSelected = isFavorite
        // The selected state and the label both follow isFavorite, so the follow button's look and
        // its text always agree.
        if (isFavorite) {
            holder.followButton.text = "已追剧"
        } else {
            holder.followButton.text = "追剧"
        }
        
        // 设置点击事件

        // 关注按钮点击
        holder.followButton.setOnClickListener { view ->
            clickListener?.invoke(view, position)
        }

        // 分享按钮点击
        holder.shareButton.setOnClickListener { view ->
            clickListener?.invoke(view, position)
        }
        // The detail button uses the same listener as follow and share, so the caller checks the
        // view to tell them apart.
        holder.detailButton.setOnClickListener{view->
            clickListener?.invoke(view, position)
        }
        // 没有关联书籍时不显示底部书籍栏
        if (episodeInfo?.bookId == 0){
            // This hides the bottom bar and returns before playButton gets a listener. If
            // episodeInfo is null, null == 0 is false, so the bar is still shown.
            holder.bottomLayout.visibility = View.GONE
            return
        }
        // Recycled holders keep their old visibility, so a holder that a bookId 0 row hid must be
        // shown again here.
        holder.bottomLayout.visibility = View.VISIBLE
        // 加载书籍封面
        Glide.with(context).load(episodeInfo?.bookImg).transform(CenterCrop(), RoundedCorners(5)).into(holder.bookImage)
        // 播放按钮点击
        holder.playButton.setOnClickListener { view ->
            clickListener?.invoke(view, position)
        }
    }
    /**
     * Every row shares this one object. Name, description and book fields come from here, not from
     * the episode at the position. While it is null, the name and description show empty text.
     */
    var episodeInfo: EpisodeInfoBean? = null
    /**
     * 更新数据
     */
    fun replaceData(list: List<EpisodeBean>, isFav: Boolean) {
        episodes.clear()
        episodes.addAll(list)
        isFavorite = isFav
        // The whole dataset is redrawn because both the list and the per-row follow state may have
        // changed.
        notifyDataSetChanged()
    }
    
      
    /**
     * Looks up every child view once when the holder is created. The !! makes construction throw
     * if the layout lacks any of these ids.
     */
    class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 获取布局中的视图组件
        val videoView: TikTokVideoView = itemView.findViewById(R.id.video_view)!!
        /**
         * The children are searched for inside videoView rather than itemView, so they must sit
         * under video_view in the layout.
         */
        val nameText: TextView = videoView.findViewById(R.id.tv_name)!!
        val descriptionText: TextView = videoView.findViewById(R.id.tv_description)!!
        val episodeTitleText: TextView = videoView.findViewById(R.id.tv_episode_title)!!
        val coverImage: ImageView = videoView.findViewById(R.id.iv_cover)!!
        val followButton: TextView = videoView.findViewById(R.id.iv_follow)!!
        val shareButton: TextView = videoView.findViewById(R.id.iv_share)!!
        val detailButton: TextView = videoView.findViewById(R.id.tv_detail)!!
        val playButton: TextView = videoView.findViewById(R.id.ll_book)!!
        val bottomLayout: LinearLayout = videoView.findViewById(R.id.bottom_layout)!!
        
        val bookImage: ImageView = videoView.findViewById(R.id.iv_book_cover)!!
        

        /**
         * Storing the holder as the item view's tag lets code that only has the view get back to
         * its holder.
         */
        init {
            // 保存视图持有者标签
            itemView.tag = this
            
        }
    }
}
