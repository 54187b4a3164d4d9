/*
 * Shows a popup listing a series' episodes split into tabs of 30, with a header of cover, title
 * and episode count. The tabs and the one adapter share the `pages` list: selecting a tab swaps
 * the adapter's page, and a row tap adds the tab's offset back to the row index before calling
 * `onSelectListener`. The init block wires everything in order, and `selectEpisode` can jump
 * straight to the tab holding a given episode.
 */
package com.talmerel.happybook.ui.player

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import com.vlibrary.util.ConvertUtils
import com.talmerel.happybook.R
import com.talmerel.happybook.bean.EpisodeBean
import com.talmerel.happybook.bean.EpisodeInfoBean
import com.talmerel.happybook.databinding.PopupEpisodeListBinding

/**
 * The popup fills the screen width, wraps its height and takes focus; callers set
 * `onSelectListener` to receive a 0-based index into `episodes`.
 */
class EpisodeSelectPopup(
    val context: Context,
    val episodes: List<EpisodeBean>,
    val info: EpisodeInfoBean?
) : PopupWindow(context) {

    val binding: PopupEpisodeListBinding = PopupEpisodeListBinding.inflate(LayoutInflater.from(context))
    
    // 分页后的集数列表，每页30集
    var pages: List<List<EpisodeBean>> = episodes.chunked(30)
    
    // 适配器
    lateinit var adapter: EpisodeAdapter
    
    // 回调函数
    var onSelectListener: ((Int) -> Unit)? = null

    /**
     * The steps must run in this order: `setupTabs` attaches its listener only after the tabs
     * exist, and `initRecyclerView` then creates `adapter`, which that listener reads on every
     * later tab change.
     */
    init {
        // 设置PopupWindow的根视图
        contentView = binding.root
        
        // 测量视图大小
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        
        // 设置窗口属性
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable()) // 设置背景，使其能够点击外部关闭
        isFocusable = true
        
        // 初始化TabLayout，设置集数范围
        setupTabs()
        
        // 初始化RecyclerView
        initRecyclerView()
        
        // 初始化视频信息
        bindVideoInfo()
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // 取消item动画
        binding.rvEpisodes.itemAnimator = null
        
        // 创建并设置适配器
        adapter = EpisodeAdapter(pages[0])
        binding.rvEpisodes.adapter = adapter
        
        // 设置点击事件
        adapter.onItemClickListener = { position, _ ->
            val tabPosition = binding.tabLayout.selectedTabPosition
            val index = tabPosition * 30 + position
            val episode = episodes.getOrNull(index)
            if (episode != null && !episode.selected) {
                // The index passed is global across all pages, so tab 2, row 4 gives 2 * 30 + 4 =
                // 64, the 65th episode; tapping the episode already marked selected does nothing
                // and leaves the popup open.
                onSelectListener?.invoke(index)
                dismiss()
            }
        }
    }
    
    /**
     * 绑定视频信息到UI
     */
    private fun bindVideoInfo() {
        // When `info` is null the cover, name and count keep whatever the layout shows by default.
        info?.let {
            // 使用Glide加载图片
            Glide.with(context)
                .load(it.videoImg)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(context, 5f)))
                .into(binding.ivCover)
            
            // 设置视频名称和集数信息
            binding.tvName.text = it.videoName
            // The count comes from `info.lists`, not from `episodes`, so the two can differ; a
            // null list shows 0.
            binding.tvCount.text = "共${it.lists?.size ?: 0}集"
        }
    }
    
    /**
     * 设置TabLayout的集数范围Tab
     */
    private fun setupTabs() {
        pages.forEachIndexed { index, _ ->
            val tab = binding.tabLayout.newTab()
            val startEpisode = index * 30 + 1
            // Only the last page can be short: with 65 episodes the tabs read 01-30, 31-60 and
            // 61-65.
            val endEpisode = if (index == pages.size - 1) {
                episodes.size
            } else {
                (index + 1) * 30
            }
            
            // 格式化集数显示
            val startText = if (startEpisode < 10) "0$startEpisode" else "$startEpisode"
            // Numbers below 10 get a leading zero, so 9 episodes give a single tab labelled 01-09.
            val endText = if (endEpisode < 10) "0$endEpisode" else "$endEpisode"
            tab.text = "$startText-$endText"
            
            // TabLayout selects the first tab added while none is selected; that happens before
            // the listener below exists, so no callback runs then and `adapter` is not yet
            // touched.
            binding.tabLayout.addTab(tab)
        }
        
        // 设置Tab选择监听器
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The data is swapped and the list is told at once, so rows never map against the
            // new tab with the old page's items; a second redraw follows 300 ms later.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 更新当前页的集数列表
                adapter.episodes = pages[tab?.position ?: 0]
                adapter.notifyDataSetChanged()
                
                // 延迟通知更新
                binding.rvEpisodes.postDelayed({
                    adapter.notifyDataSetChanged()
                }, 300)
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }
            
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }
        })
    }
    
    /**
     * 选择当前集数
     */
    fun selectEpisode(position: Int) {
        // 重置分页数据
        pages = episodes.chunked(30)
        
        // 计算当前位置所在的页
        val pageIndex = position / 30
        
        // 选中对应的Tab
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(pageIndex))
        
        // 更新适配器数据
        adapter.episodes = pages[pageIndex]
        // `position` is a global index: 45 gives page 45 / 30 = 1. `selectTab` already swaps the
        // data through the listener when the tab changes; setting it again here also refreshes the
        // rows when the tab was already selected.
        adapter.notifyDataSetChanged()
    }
    
    /**
     * 集数列表适配器
     */
    class EpisodeAdapter(
        var episodes: List<EpisodeBean>
    ) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {
        
        // 点击事件回调
        var onItemClickListener: ((Int, EpisodeAdapter) -> Unit)? = null
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.playlist_list_item, parent, false)
            return EpisodeViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
            // `position` is a row on the current page only, never an index into the full episode
            // list.
            val episode = episodes[position]
            
            // 设置标题
            holder.titleView.text = episode.episodesTitle
            
            // 设置价格
            holder.priceView.text = episode.price.toString()
            
            // 设置选中状态
            holder.itemView.isSelected = episode.selected
            
            // 设置价格可见性和标题颜色
            when {
                // VIP专享
                episode.isVip == 1 -> {
                    // The VIP case is checked first, so a VIP episode that was also watched still
                    // shows its price.
                    holder.priceView.visibility = View.VISIBLE
                    holder.titleView.setTextColor(-11382447)
                }
                // 已观看
                episode.isWatched -> {
                    holder.priceView.visibility = View.GONE
                    holder.titleView.setTextColor(-11382447)
                }
                // 未观看
                else -> {
                    holder.priceView.visibility = View.GONE
                    holder.titleView.setTextColor(-5329234) // 灰色
                }
            }
            
            // 已购买则隐藏价格
            if (episode.isBuy == 1) {
                // Bought episodes hide the price even in the VIP case, which runs before this
                // check.
                holder.priceView.visibility = View.GONE
            }
            
            // 如果是当前播放的集数，设置标题为白色
            if (episode.selected) {
                // This runs last, so the selected episode's title colour wins over every colour
                // set in the branches above.
                holder.titleView.setTextColor(-1) // 白色
            }
            
            // 设置点击事件
            holder.itemView.setOnClickListener {
                // The listener gets the page-relative row; the popup converts it to a global index
                // using the selected tab.
                onItemClickListener?.invoke(position, this)
            }
        }
        
        override fun getItemCount(): Int = episodes.size
        
        /**
         * 集数项ViewHolder
         */
        class EpisodeViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
            val titleView: android.widget.TextView = itemView.findViewById(R.id.tv_title)!!
            val priceView: android.widget.TextView = itemView.findViewById(R.id.tv_price)!!
        }
    }
}
