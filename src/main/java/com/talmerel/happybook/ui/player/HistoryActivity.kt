/*
 * Shows the user's watch history a page at a time. Each time the screen resumes it starts again at
 * page 1. loadHistory passes the parsed VideoHistoryBean list and the current page to setPageData,
 * then moves page on, so load-more asks for the next page. Tapping a row opens PlayerActivity with
 * its video_id and episode_id. Tapping the row's tv_addToShelf view calls favVideo and marks that
 * row as on the shelf.
 */
package com.talmerel.happybook.ui.player

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.vlibrary.mvplib.presenter.IPresenter
import com.vlibrary.util.GsonParser
import com.talmerel.happybook.BR
import com.talmerel.happybook.R
import com.talmerel.happybook.adapter.base.BaseItemAdapter
import com.talmerel.happybook.adapter.base.BaseViewHolder
import com.talmerel.happybook.bean.VideoHistoryBean
import com.talmerel.happybook.databinding.RecyclerBinding3
import com.talmerel.happybook.http.RetrofitService
import com.talmerel.happybook.http.observer.HttpObserver
import com.talmerel.happybook.ui.BaseActivity
import io.reactivex.disposables.Disposable

/**
 * 视频观看记录页面
 * 展示用户观看历史的视频记录列表
 */
class HistoryActivity : BaseActivity<RecyclerBinding3, IPresenter<*>>() {
    // 历史记录列表数据源

    var historyList: MutableList<VideoHistoryBean>? = null
    // 列表适配器

    private var historyAdapter: HistoryAdapter? = null
    // 当前页码

    var page = 1
    
    override fun getLayoutId(): Int {
        return R.layout.recycler
    }

    /**
     * There is no presenter; this activity sends its own requests through RetrofitService.
     */
    override fun newPresenter(): IPresenter<*>? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        baseBinding.toolbarInclude.titleText.text = "观看历史"
        setupRecycler()
    }
    private fun setupRecycler() {
        historyList = mutableListOf()
        historyAdapter = HistoryAdapter(R.layout.item_comm, historyList).apply {
            setHasStableIds(true)
        }
        val manager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged after adding to the shelf redraws the row
        // without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = historyAdapter
        historyAdapter?.setOnItemClickListener { adapter, view, position ->
            val toBundle = Bundle()
            val m = adapter.getItem(position) as VideoHistoryBean
            toBundle.putInt("video_id", m.videoId)
            toBundle.putInt("episode_id", m.episodesId)
            navigateToWithBundle(PlayerActivity::class.java, toBundle)
        }
        // Load-more calls loadHistory with the current page, which already moved on after the last
        // successful load.
        historyAdapter?.setOnLoadMoreListener({
            loadHistory()
        }, binding.recyclerView)
        // tv_addToShelf is the only child view registered in convert, so every child click here
        // means adding to the shelf.
        historyAdapter?.setOnItemChildClickListener { chileAdapter, view, position ->
            addToShelf(position)
        }
    }
    fun addToShelf(position: Int){
        val shortVideosBean = historyList?.get(position)
        // If historyList is null, videoId falls back to 0 and the request is still sent with 0.
        val videoId = shortVideosBean?.videoId ?: 0 
        RetrofitService.getInstance().favVideo(videoId).subscribe(object :HttpObserver(){
            override fun addDispose(d: Disposable) {
                addDisposable(d)
            }
            override fun onRequestSuccess(response: String) {
                showToast("已加入到『书架-我的追剧』中")
                // Sets isShelf on the bean held in the list. notifyItemChanged then rebinds the
                // row, so the data binding shows the new shelf state.
                shortVideosBean?.isShelf = 1
                historyAdapter?.notifyItemChanged(position)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Resetting page here makes every return to this screen reload the list from the first
        // page.
        page = 1
        loadHistory()
    }
    /**
     * 加载历史记录数据
     */
    private fun loadHistory() {

        // doAfterTerminate runs showContent after the request ends, whether it succeeded or
        // failed.
        RetrofitService.getInstance().getVideoistory(page.toString())
            .doAfterTerminate {  showContent()  }
            .subscribe(object :HttpObserver(){
                override fun addDispose(d: Disposable?) {
                    addDisposable(d)
                }
                override fun onRequestSuccess(data: String?) {
                    val beanList = GsonParser.getInstance().getBeanList(data, VideoHistoryBean::class.java)
                    // page is passed before it is increased, so setPageData gets the page just
                    // loaded. The first load passes 1, and page then becomes 2.
                    historyAdapter?.setPageData(beanList,binding.recyclerView,page)
                    page++
                }
            })
    }

    // 历史记录适配器
    class HistoryAdapter(layoutResId: Int, data: List<VideoHistoryBean>?) :
        BaseItemAdapter<VideoHistoryBean>(layoutResId, data) {
        /**
         * Binds the whole bean to the layout's data variable. executePendingBindings applies it
         * now instead of on the next frame, so a recycled row never shows the old item.
         */
        override fun convert(helper: BaseViewHolder?, item: VideoHistoryBean?) {
            helper?.getBinding()?.setVariable(BR.data,item)
            helper?.getBinding()?.executePendingBindings()
            // Registers tv_addToShelf so its taps reach the child click listener set in
            // setupRecycler.
            helper?.addOnClickListener(R.id.tv_addToShelf)
        }
    }
}
