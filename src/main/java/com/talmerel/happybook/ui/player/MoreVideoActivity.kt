/*
 * Lists short series from homePageVideo in one request, with no paging or load-more. initData
 * builds the adapter before it starts the load, because the response callback uses the lateinit
 * mAdapter. Rows are drawn by data binding from SeriesBean. Tapping a row opens PlayerActivity
 * with only that series' id as video_id.
 */
package com.talmerel.happybook.ui.player

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.vlibrary.mvplib.presenter.IPresenter
import com.vlibrary.util.ConvertUtils
import com.vlibrary.util.GsonParser
import com.talmerel.happybook.BR
import com.talmerel.happybook.R
import com.talmerel.happybook.adapter.base.BaseItemAdapter
import com.talmerel.happybook.adapter.base.BaseViewHolder
import com.talmerel.happybook.bean.SeriesBean
import com.talmerel.happybook.databinding.RecyclerBinding
import com.talmerel.happybook.http.RetrofitService
import com.talmerel.happybook.http.observer.HttpObserver
import com.talmerel.happybook.ui.BaseActivity
import com.talmerel.happybook.views.LineItemDecoration
import io.reactivex.disposables.Disposable

/**
 * 更多视频页
 * 显示可供用户浏览的额外视频列表
 */
class MoreVideoActivity : BaseActivity<RecyclerBinding, IPresenter<*>>() {
    // 视频数据源

    private var seriesList: MutableList<SeriesBean>? = null
    // 视频列表适配器

    private lateinit var mAdapter: MoreVideoAdapter
    
    override fun getLayoutId(): Int {
        return R.layout.activity_more_video
    }

    override fun newPresenter(): IPresenter<*>? {
        return null
    }

    /**
     * setupRecycler has to run first: it sets the lateinit mAdapter that loadHomeVideos' callback
     * uses.
     */
    override fun initData(savedInstanceState: Bundle?) {
        baseBinding.toolbarInclude.titleText.text = "更多短剧"
        setupRecycler()
        loadHomeVideos()
    }
    private fun setupRecycler() {
        val manager = LinearLayoutManager(this)
        seriesList = ArrayList()
        // Converts 10dp to pixels for the gap between rows, so the spacing looks the same at any
        // screen density.
        val lineItemDecoration = LineItemDecoration(ConvertUtils.dp2px(this, 10f))
        mAdapter = MoreVideoAdapter(R.layout.item_more_video, seriesList)
        binding.recyclerView.addItemDecoration(lineItemDecoration)
        binding.recyclerView.layoutManager = manager
        mAdapter.bindToRecyclerView(binding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val toBundle = Bundle()
            val m = adapter.getItem(position) as SeriesBean
            // Only video_id is put here, with no episode_id, unlike the history screen.
            toBundle.putInt("video_id", m.id)
            navigateToWithBundle(PlayerActivity::class.java, toBundle)
        }
    }
    /**
     * 加载首页视频数据
     */
    private fun loadHomeVideos() {

        // doAfterTerminate calls showContent once the request ends, whether it succeeded or
        // failed.
        RetrofitService.getInstance().homePageVideo
            .doAfterTerminate {  showContent()  }
            .subscribe(object :HttpObserver(){
                override fun addDispose(d: Disposable?) {
                    addDisposable(d)
                }
                override fun onRequestSuccess(data: String?) {
                    val beanList = GsonParser.getInstance().getBeanList(data, SeriesBean::class.java)
                    // The page is always 1, since the whole list comes from this single request.
                    mAdapter.setPageData(beanList,1)
                }
            })
    }

    // 视频列表适配器
    class MoreVideoAdapter(layoutResId: Int, data: List<SeriesBean>?) :
        BaseItemAdapter<SeriesBean>(layoutResId, data) {
        /**
         * Binds each SeriesBean to the layout's data variable and applies the binding at once, so
         * recycled rows never show a previous item.
         */
        override fun convert(helper: BaseViewHolder?, item: SeriesBean?) {
            helper?.getBinding()?.setVariable(BR.data,item)
            helper?.getBinding()?.executePendingBindings()
        }
    }
}
