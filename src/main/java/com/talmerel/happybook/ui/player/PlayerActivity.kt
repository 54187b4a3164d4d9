/*
 * Plays the episodes of one video in a vertical pager, moving one shared PlayVideoView into
 * whichever page is selected. The episode list loads from the server, and the first page comes
 * from watch history or the intent. Selecting a page releases the player, updates currentIndex and
 * the selection flags, then reattaches the player after layout. An episode without a play URL goes
 * through playEpisode: a coin shortfall opens the purchase popup, whose payment, login and
 * recharge paths all end by buying or replaying the current index. Tracking, purchase and the
 * popups all read currentIndex, so it must name the page on screen.
 */
package com.talmerel.happybook.ui.player

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.vlibrary.mvplib.presenter.IPresenter
import com.vlibrary.util.GsonParser
import com.talmerel.happybook.R
import com.talmerel.happybook.bean.ChargeProductBean
import com.talmerel.happybook.bean.EpisodeBean
import com.talmerel.happybook.bean.EpisodeInfoBean
import com.talmerel.happybook.bean.UserInfoBean
import com.talmerel.happybook.databinding.BannerPagerBinding5
import com.talmerel.happybook.dbservice.BookDatabaseService
import com.talmerel.happybook.exo.HeadSetStateReceiver
import com.talmerel.happybook.exo.PlayVideoView
import com.talmerel.happybook.exo.TikTokController
import com.talmerel.happybook.http.RetrofitService
import com.talmerel.happybook.http.observer.HttpObserver
import com.talmerel.happybook.ui.BaseActivity
import com.talmerel.happybook.ui.home.BookDetailActivityNew
import com.talmerel.happybook.ui.login.LoginActivity
import com.talmerel.happybook.ui.my.ChargeOverAllActivity
import com.talmerel.happybook.util.ToastUtils
import com.talmerel.happybook.util.sls.TrackerUtil
import com.talmerel.happybook.util.sls.TrackerVideoBean
import io.reactivex.disposables.Disposable
import androidx.activity.result.contract.ActivityResultContracts

class PlayerActivity : BaseActivity<BannerPagerBinding5, IPresenter<*>>() {
  /**
   * One player shared by every page; playInHolder detaches it from its old page and inserts it at
   * child index 0 of the selected item view.
   */
  private lateinit var videoView: PlayVideoView
  private lateinit var videoAdapter: EpisodeAdapter
  private lateinit var controller: TikTokController
  private var recyclerView: RecyclerView? = null
  private lateinit var loginLauncher: ActivityResultLauncher<Intent>
  private lateinit var rechargeLauncher: ActivityResultLauncher<Intent>

  /**
   * Passed to the adapter and to the episode popup, and refilled in place by loadEpisodes rather
   * than reassigned, so those holders keep seeing current data.
   */
  private val episodes: MutableList<EpisodeBean> = ArrayList()
  private var episodeInfo: EpisodeInfoBean? = null
  private var chargeProducts: MutableList<ChargeProductBean> = ArrayList()

  private var videoId = 0
  /**
   * Stays -1 until the first selection. selectEpisode sets it on each page change, and the drag
   * handler resyncs it to the pager item when a drag begins.
   */
  private var currentIndex = -1
  /**
   * Resolved once in initData before the list loads; markWatchedEpisodes uses it to choose the
   * starting page.
   */
  private var initialEpisodeId = 0

  private var purchasePopup: ChapterPurchasePopup? = null
  private var episodePopup: EpisodeSelectPopup? = null
  private var headsetReceiver: HeadSetStateReceiver? = null
  /**
   * Holds only the latest episode-URL request, so playEpisode can dispose the previous one before
   * starting another.
   */
  private var disposable: Disposable? = null

  override fun getLayoutId(): Int = R.layout.banner_pager2

  override fun newPresenter(): IPresenter<*>? = null

  /**
   * Order matters: videoId must be read before getInitialEpisodeId and loadEpisodes use it, and
   * the player must exist before initViewPager attaches the controller to it.
   */
  override fun initData(savedInstanceState: Bundle?) {
    showContent()
    baseBinding.rightLayout.visibility = View.GONE

    videoView = PlayVideoView(this)
    videoId = intent.getIntExtra("video_id", 0)
    initialEpisodeId = getInitialEpisodeId()

    initViewPager()
    loadEpisodes(true)
    loadChargeList()
    registerHeadsetReceiver()

    // Registered here so the purchase popup callbacks can launch login and recharge later and
    // receive their results.
    loginLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(), ::onLoginResult
    )
    rechargeLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(), ::onRechargeResult
    )
    requestBluetoothPermission()
  }

  private fun initViewPager() {
    binding.pager.apply {
      videoAdapter = EpisodeAdapter()
      // Keeps neighbouring pages laid out, so their holders are more likely to be attached
      // children when playInHolder searches for them.
      offscreenPageLimit = 2
      overScrollMode = View.OVER_SCROLL_NEVER
      adapter = videoAdapter
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        private var scrollingBackward = false

        override fun onPageScrollStateChanged(state: Int) {
          super.onPageScrollStateChanged(state)
          // When a drag begins, currentIndex is set to the page shown, so onPageSelected can tell
          // a real change from a return to the current page.
          if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            currentIndex = this@apply.currentItem
          }
        }

        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) {
          super.onPageScrolled(position, positionOffset, positionOffsetPixels)
          if (position == currentIndex) return
          scrollingBackward = position < currentIndex
        }

        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // A page that is already current is skipped, so the same episode is not released and
          // restarted.
          if (position == currentIndex) return
          // Released while currentIndex still names the old episode, so its stop is tracked
          // under the right id.
          videoView.release()
          selectEpisode(position)
          // Posted so the new page's holder is laid out and can be found among the RecyclerView
          // children before the player moves into it.
          post { playInHolder(position) }
        }
      })
      videoAdapter.clickListener = { view, position ->
        handleItemClick(view, position)
      }
      // The pager's first child is its internal RecyclerView, whose children playInHolder walks.
      // Removing the item animator means notifyItemChanged calls from playEpisode run no change
      // animation.
      recyclerView = this.getChildAt(0) as RecyclerView
      recyclerView?.itemAnimator = null
      controller = TikTokController(this@PlayerActivity)
      videoView.setVideoController(controller)
      controller.setListener(VideoControllerListener(this, this@PlayerActivity))
      this@PlayerActivity.binding.image.setOnClickListener { finish() }
    }
  }

  /**
   * Reads activity state only when an event fires, so tracking reports whichever episode
   * currentIndex names at that moment.
   */
  private class VideoControllerListener(
    private val pager: ViewPager2, private val activity: PlayerActivity
  ) : TikTokController.TikTokListener {
    override fun playNext() {
      // Example: on item 3 of 5 episodes, 3 < 4, so item 4 is selected with a smooth scroll after
      // 500 ms. On item 4 a toast is shown instead.
      var nextIndex = pager.currentItem
      if (nextIndex < activity.episodes.size - 1) {
        pager.postDelayed({ pager.setCurrentItem(++nextIndex, true) }, 500)
      } else {
        activity.showToast("暂无后续")
      }
    }

    override fun onPlayStart() {
      val videoId = activity.videoId
      // Falls back to 0 when currentIndex is -1 or past the end of the list.
      val episodeId = activity.episodes.getOrNull(activity.currentIndex)?.episodesId ?: 0
      val bookId = activity.episodeInfo?.bookId ?: 0
      val trackBean = TrackerVideoBean(videoId, episodeId, bookId)
      TrackerUtil.getInstance().trackAction("video_play_start", trackBean)
    }

    override fun onPlayStop() {
      val videoId = activity.videoId
      val episodeId = activity.episodes.getOrNull(activity.currentIndex)?.episodesId ?: 0
      val bookId = activity.episodeInfo?.bookId ?: 0
      val position = activity.videoView.currentPosition.toInt()
      val duration = activity.videoView.duration.toInt()
      val trackBean = TrackerVideoBean(videoId, episodeId, bookId, position, duration)
      TrackerUtil.getInstance().trackAction("video_play_stop", trackBean)
    }
  }

  /**
   * Routes adapter clicks by view id; ids not listed here are ignored.
   */
  private fun handleItemClick(view: View, position: Int) {
    when (view.id) {
      R.id.iv_share -> {
        // Sets controller state 9, then requests the URL for that page again through playEpisode.
        controller.setPlayState(9)
        playEpisode(position)
      }

      R.id.iv_follow -> {
        // A selected follow view means the video is already favorited, so no second request is
        // sent.
        if (!view.isSelected) {
          favoriteVideo(position)
        }
      }

      R.id.tv_detail -> {
        showEpisodePopup()
      }

      R.id.ll_book -> {
        val bundle = Bundle()
        bundle.putString("book_id", (episodeInfo?.bookId ?: "").toString())
        navigateToWithBundle(BookDetailActivityNew::class.java, bundle)
      }
    }
  }

  /** Listener for headset plug/bluetooth state */
  private fun registerHeadsetReceiver() {
    // The callback acts only on a plugged value of true; the receiver is unregistered in
    // onDestroy.
    headsetReceiver = HeadSetStateReceiver()
    headsetReceiver?.callback = { plugged -> onHeadsetStateChanged(plugged) }

    val filter = IntentFilter()
    filter.addAction(AudioManager.ACTION_HEADSET_PLUG)
    filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
    filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF")
    filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerReceiver(headsetReceiver, filter, RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(headsetReceiver, filter)
    }
  }

  /**
   * Only true pauses playback; a false value does not resume it.
   */
  private fun onHeadsetStateChanged(plugged: Boolean) {
    if (plugged) {
      videoView.pause()
    }
  }

  /**
   * Detaches only when the parent is a FrameLayout; under any other parent the view stays where it
   * is.
   */
  private fun removeFromParent(v: View?) {
    val p = v?.parent
    if (p is FrameLayout) {
      p.removeView(v)
    }
  }

  private fun saveWatchRecord(videoId: Int, episodeId: Int) {
    BookDatabaseService.getInstance().saveVideoRecord(videoId, episodeId)
  }

  /**
   * Does nothing until episodeInfo has loaded. The popup is built once around the shared episodes
   * list, and each call re-marks currentIndex before showing it.
   */
  private fun showEpisodePopup() {
    if (episodeInfo != null) {
      if (episodePopup == null) {
        episodePopup = EpisodeSelectPopup(this, episodes, episodeInfo!!)
      }
      episodePopup?.selectEpisode(currentIndex)
      episodePopup?.showAtLocation(videoView, Gravity.BOTTOM, 0, 0)
      episodePopup?.onSelectListener = ::onEpisodeSelected
    }
  }

  /** Jumps to the episode picked in the episode list popup */
  private fun onEpisodeSelected(index: Int?) {
    // The player is stopped and detached before the page changes, so it is never left playing in
    // the page being left.
    videoView.release()
    removeFromParent(videoView)
    // A null index falls back to the first episode. The jump is not animated, and the page-change
    // callback reattaches the player. Picking the page already shown fires no page change, so the
    // player is reattached directly.
    val target = index ?: 0
    if (target == binding.pager.currentItem) {
      binding.pager.post { playInHolder(target) }
    }
    binding.pager.setCurrentItem(target, false)
  }

  /**
   * Shows nothing while the charge product list is empty, for example before loadChargeList
   * succeeds. The popup is built once with the products and videoId of that moment; later calls
   * only swap the episode.
   */
  private fun showPurchase(episode: EpisodeBean) {
    if (chargeProducts.isNotEmpty()) {
      if (purchasePopup == null) {
        purchasePopup = ChapterPurchasePopup(this, chargeProducts, videoId)
        purchasePopup?.callback = object : ChapterPurchasePopup.PurchaseCallback {
          override fun onPaySuccess() {
            // After payment the current episode is bought and replayed, and the user info is
            // fetched again and saved locally.
            purchaseCurrentEpisode()
            RetrofitService.getInstance().userInfo.subscribe(UserInfoObserver(this@PlayerActivity))
          }

          override fun onLoginRequired() {
            // Guest account: ask the user to log in
            ToastUtils.showLongToast(
              this@PlayerActivity, "您登录的还是游客账号，建议您绑定google账号，防止数据丢失"
            )
            val intent = Intent(this@PlayerActivity, LoginActivity::class.java)
            val extras = Bundle()
            extras.putBoolean("login_can_skip", true)
            intent.putExtras(extras)
            loginLauncher.launch(intent)
          }

          override fun gotoCharge() {
            val intent = Intent(this@PlayerActivity, ChargeOverAllActivity::class.java)
            val extras = Bundle()
            extras.putInt("video_id", videoId)
            extras.putInt("episode_id", episode.episodesId)
            intent.putExtras(extras)
            rechargeLauncher.launch(intent)
          }
        }
        // Every dismissal, whether from payment, login, recharge or the user, refreshes the
        // locally saved user info.
        purchasePopup?.setOnDismissListener { loadUserInfo() }
      }
      purchasePopup?.episode = episode
      // A second shortfall while the popup is open only updates its episode instead of showing it
      // again.
      if (purchasePopup?.isShowing == false) {
        purchasePopup?.showAtLocation(videoView, Gravity.BOTTOM, 0, 0)
      }
    }
  }

  private fun requestBluetoothPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 10000)
    }
  }

  /**
   * Parses the fetched user info and saves it locally. The request's disposable is handed to the
   * activity.
   */
  private class UserInfoObserver(private val activity: PlayerActivity) : HttpObserver() {
    override fun addDispose(disposable: Disposable) {
      activity.addDisposable(disposable)
    }

    override fun onRequestSuccess(response: String?) {
      val bean = GsonParser.getInstance().getBean(response, UserInfoBean::class.java)
      bean.save2Local()
    }
  }

  /** Handles the login result: reloads the episodes and retries the current one */
  private fun onLoginResult(result: ActivityResult) {
    // Only RESULT_OK acts; a cancelled login leaves the popup open.
    if (result.resultCode == RESULT_OK) {
      purchasePopup?.dismiss()
      // Passing false refreshes episodes and episodeInfo without resetting the adapter or the
      // page. playEpisode runs at once with the current list, without waiting for this reload.
      loadEpisodes(false)
      playEpisode(currentIndex)
    }
  }

  /** Handle recharge result */
  private fun onRechargeResult(result: ActivityResult) {
    if (result.resultCode == RESULT_OK) {
      purchasePopup?.dismiss()
      purchaseCurrentEpisode()
    }
  }

  /**
   * On success the adapter is flagged as favorite and only this page is redrawn.
   */
  fun favoriteVideo(position: Int) {
    RetrofitService.getInstance().favVideo(videoId).subscribe(object : HttpObserver() {
      override fun addDispose(disposable: Disposable) {
        addDisposable(disposable)
      }

      override fun onRequestSuccess(response: String) {
        showToast("已加入到『书架-我的追剧』中")
        videoAdapter.isFavorite = true
        videoAdapter.notifyItemChanged(position)
      }
    })
  }

  /** Loads the charge products offered in the purchase popup */
  fun loadChargeList() {
    RetrofitService.getInstance().readChargeList.subscribe(object : HttpObserver() {
      override fun addDispose(disposable: Disposable) {
        addDisposable(disposable)
      }

      override fun onRequestSuccess(response: String) {
        // Reassigning the field does not change the list object that an already built purchase
        // popup received.
        chargeProducts =
          GsonParser.getInstance().getBeanList(response, ChargeProductBean::class.java)
      }
    })
  }

  /** Refreshes the locally saved user info */
  fun loadUserInfo() {
    RetrofitService.getInstance().userInfo.subscribe(object : HttpObserver() {
      override fun addDispose(disposable: Disposable) {
        addDisposable(disposable)
      }

      override fun onRequestSuccess(response: String?) {
        val userInfo = GsonParser.getInstance().getBean(response, UserInfoBean::class.java)
        userInfo.save2Local()
      }
    })
  }

  /** buy episode */
  fun purchaseCurrentEpisode() {
    // The id and index are captured before the request, so the bought episode is the one replayed
    // even if the page changes meanwhile. The id falls back to 0 when currentIndex is -1.
    val episodeId = episodes.getOrNull(currentIndex)?.episodesId ?: 0
    val index = currentIndex
    controller.setPlayState(9)
    RetrofitService.getInstance().purchaseVideo(videoId, episodeId).subscribe(object : HttpObserver(
    ) {
      override fun addDispose(disposable: Disposable) {
        addDisposable(disposable)
      }

      override fun onRequestSuccess(response: String?) {
        playEpisode(index)
      }
    })
  }

  /** Play video in target position  */
  fun playInHolder(position: Int) {
    var targetHolder: EpisodeAdapter.EpisodeViewHolder? = null
    var i = 0
    val cnt = recyclerView!!.childCount
    while (i < cnt) {
      val child = recyclerView!!.getChildAt(i)
      val vh = child.tag as EpisodeAdapter.EpisodeViewHolder?
      if (vh != null && vh.layoutPosition == position) {
        targetHolder = vh
        break
      }
      i++
    }
    if (targetHolder != null) {
      val episode: EpisodeBean = episodes[position]
      val videoUrl = episode.playUrl

      videoView.release()
      removeFromParent(videoView)
      controller.addControlComponent(targetHolder.videoView, true)
      controller.prepareForPlayback()
      val container = targetHolder.itemView as ViewGroup
      container.addView(videoView, 0)
      if (videoUrl.isNullOrEmpty()) {
        playEpisode(position)
      } else {
        videoView.setUrl(videoUrl) //set the video address for playing
        videoView.start() //start playback
      }

      episode.isWatched = true
      saveWatchRecord(videoId, episode.episodesId)
    }
  }

  /**
   * With initial set, the adapter is filled, watched episodes are marked and the pager jumps to
   * the start page without animation. Otherwise only the data refreshes. A null list leaves
   * episodes unchanged, and the loading dialog closes after success or error.
   */
  private fun loadEpisodes(initial: Boolean) {
    showLoadingDialog()
    RetrofitService.getInstance().getEpisodes(videoId).doAfterTerminate { dismissLoadingDialog() }
      .subscribe(object : HttpObserver() {
        override fun addDispose(disposable: Disposable) {
          addDisposable(disposable)
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          controller.setPlayState(-1)
        }

        override fun onRequestSuccess(response: String) {
          val bean = GsonParser.getInstance().getBean(response, EpisodeInfoBean::class.java)
          episodeInfo = bean
          val data = bean.lists
          if (data != null) {
            episodes.clear()
            episodes.addAll(data)

            if (initial) {
              videoAdapter.episodeInfo = bean
              videoAdapter.replaceData(episodes, bean.isShelf == 1)

              val initialPos = markWatchedEpisodes(data)
              binding.pager.setCurrentItem(initialPos, false)
            }
          }
        }
      })
  }

  // Episode to start with: the last watched one from history, else the one passed in the intent
  private fun getInitialEpisodeId(): Int {
    // History wins: the saved record's chapterIndex is used as the episode id. Otherwise the
    // intent extra is used, and 0 when that is absent too.
    val videoRecord = BookDatabaseService.getInstance().loadVideoRecord(videoId)
    if (videoRecord != null) {
      return videoRecord.chapterIndex
    } else {
      return intent.getIntExtra("episode_id", 0)
    }
  }

  //track watched episodes
  private fun markWatchedEpisodes(data: List<EpisodeBean>): Int {
    // Example: records with chapterIndex 12 and 15, episode ids [10, 12, 15, 18] and
    // initialEpisodeId 15 mark 12 and 15 as watched and return 2. When no id matches, the first
    // page, 0, is returned.
    val records = BookDatabaseService.getInstance().listVideoRecords(videoId)!!
    val watchedEpisode = ArrayList<Int>()
    for (videoRecord in records) {
      watchedEpisode.add(videoRecord.chapterIndex)
    }

    var initialPos = 0
    val watchedEpisodes: MutableList<EpisodeBean> = ArrayList()
    for ((idx, episode) in data.withIndex()) {
      val episodeId = episode.episodesId
      if (episodeId == initialEpisodeId) {
        initialPos = idx
      }
      if (watchedEpisode.indexOf(episodeId) >= 0) {
        watchedEpisodes.add(episode)
      }
    }
    for (episode in watchedEpisodes) {
      episode.isWatched = true
    }
    return initialPos
  }

  /**
   * The old flag is cleared only when currentIndex is a valid index, so -1 is handled. An
   * out-of-range position is still stored as currentIndex.
   */
  private fun selectEpisode(position: Int) {
    if (episodes.getOrNull(currentIndex) != null) {
      episodes[currentIndex].selected = false
    }
    if (episodes.getOrNull(position) != null) {
      episodes[position].selected = true
    }
    currentIndex = position
  }

  /**
   * Disposes the previous URL request so only the newest result acts. The loading dialog is
   * dismissed once this request ends either way.
   */
  fun playEpisode(position: Int) {
    disposable?.dispose()
    val episode: EpisodeBean = episodes[position]
    RetrofitService.getInstance().getEpisodeUrl(videoId, episode.episodesId).doAfterTerminate {
        dismissLoadingDialog()
      }.subscribe(object : HttpObserver() {
        override fun addDispose(disposable: Disposable) {
          this@PlayerActivity.disposable = disposable
        }

        // The response carries the cover image; the player is released, the cover is stored and
        // the purchase popup opens for this episode.
        override fun notEnough(response: String?) {
          val json: JsonObject = GsonParser.getInstance().getJsonObject(response)
          val coverImg = json.get("video_img").asString
          videoAdapter.notifyItemChanged(position)
          videoView.release()
          episode.coverImg = coverImg
          showPurchase(episode)
          controller.setPlayState(10)
        }

        // Stores the URL, marks the episode bought and deducts consume_coin from the local
        // balance. The posted playInHolder then finds the URL and starts playback.
        override fun onRequestSuccess(response: String) {
          val json: JsonObject = GsonParser.getInstance().getJsonObject(response)
          val coverImg = json.get("video_img").asString
          val videoUrl = json.get("url").asString
          val consumeCoins = json.get("consume_coin").asInt
          videoAdapter.notifyItemChanged(position)
          episode.coverImg = coverImg
          episode.playUrl = videoUrl
          episode.isBuy = 1
          deductCoins(consumeCoins)
          selectEpisode(position)
          binding.pager.post { playInHolder(position) }
        }

        override fun showError(msg: String?) {
          super.showError(msg)
          controller.setPlayState(-1)
        }
      })
  }

  /**
   * The result never goes below zero: balance 30 and consume 50 give 0, and 80 and 50 give 30.
   * Only the local copy of the user info changes.
   */
  private fun deductCoins(consume: Int) {
    val user = UserInfoBean.loadUser()
    val balance = (user.getBalance() - consume).coerceAtLeast(0)
    user.setBalance(balance)
    user.save2Local()
  }

  public override fun onBackPressed() {
    // The activity closes only when the player does not consume the back press.
    if (!videoView.handleBackPress()) {
      super.onBackPressed()
    }
  }

  /**
   * Releases the player, unregisters the headset receiver and disposes the pending episode-URL
   * request.
   */
  override fun onDestroy() {
    super.onDestroy()
    videoView.release()
    unregisterReceiver(headsetReceiver)
    disposable?.dispose()
  }

  /**
   * Playback pauses while the activity is in the background and resumes in onResume.
   */
  override fun onPause() {
    super.onPause()
    videoView.pause()
  }

  override fun onResume() {
    super.onResume()
    videoView.resume()
  }
}
