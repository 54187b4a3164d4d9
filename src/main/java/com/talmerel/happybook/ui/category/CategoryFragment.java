/*
 * Shows a three-column grid of books for the sex given in the fragment arguments, filtered by four
 * radio groups in a header added to the adapter. initData builds the grid, the header, the runtime
 * type buttons and the listeners, then calls loadBooks once. Any checked change in a bound group
 * updates a label, resets page to 1 and reloads. loadBooks turns each group's checked-button tag
 * into a request parameter, and its success callback appends the page and advances page, with
 * requestSeq letting only the newest request's response through. Scrolling past the first position
 * slides binding.container in, and a choice made in FilterPopupWindow is checked back into the
 * header.
 */
package com.talmerel.happybook.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.CategoryBookBean;
import com.talmerel.happybook.databinding.FilterRadioBinding;
import com.talmerel.happybook.databinding.ItemImageTextBinding;
import com.talmerel.happybook.databinding.RecyclerPageBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.popupwindow.FilterPopupWindow;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别列表内容页
 */

public class CategoryFragment extends BaseMvpFragment<IPresenter, RecyclerPageBinding> implements
	RadioGroup.OnCheckedChangeListener {

	private CategoryBookAdapter adapter;
	/**
	 * Tracks whether the container is currently slid in, so showHeader and hideHeader start an
	 * animation only on a real change rather than on every scroll event.
	 */
	private boolean headerVisible;
	private ArrayList<CategoryBookBean> books;
	/**
	 * Next page to request. It is set to 1 in buildFilterButtons and on every filter change, and
	 * incremented after each accepted response.
	 */
	private int page;
	/**
	 * Incremented by each loadBooks call; a response is applied only if the number it captured
	 * still equals this.
	 */
	private int requestSeq;
	/**
	 * Subscription to the host activity's tab-switch subject, made in onInvisible and disposed in
	 * onDestroyView.
	 */
	private Disposable tabSwitchDisposable;
	private FilterRadioBinding filterBinding;

	private void hideHeader() {

		if (!headerVisible) {
			return;
		}

		headerVisible = false;

		int height=binding.container.getHeight();

		// Animates translationY from 0 to minus the container's height, sliding it up out of its
		// resting position.
		ObjectAnimator.ofFloat(binding.container,"translationY",0,-height).start();
	}

	private void setupRecyclerView() {
		books=new ArrayList<>();
		GridLayoutManager layoutManager = new GridLayoutManager(context,3){
			@Override
			public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
				// Any IndexOutOfBoundsException thrown during layout is printed and swallowed
				// instead of propagating.
				try {
					super.onLayoutChildren(recycler, state);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		};

		binding.recyclerView.setLayoutManager(layoutManager);

		adapter = new CategoryBookAdapter(2131558608,books);
		adapter.itemType = 9;

		binding.recyclerView.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(context, 15),0));

		adapter.setHasStableIds(true);

		adapter.bindToRecyclerView(binding.recyclerView);

		// This registration's callback is empty; loading is wired in by the setOnLoadMoreListener
		// call just below.
		adapter.bindLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {

			}
		}, binding.recyclerView);

		adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadBooks();
			}
		});

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CategoryBookBean book = books.get(position);

				Bundle bundle=new Bundle();
				bundle.putString("book_id",book.getId());
				bundle.putString("cover",book.getBook_url());
				bundle.putString("title", book.getBook_name());
				bundle.putInt("from_search", 1);
				Intent intent=new Intent(context, BookDetailActivityNew.class);
				intent.putExtras(bundle);
				// The extras carry the id, cover, title and a from_search flag of 1. The cast
				// below requires context to be an Activity.
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			}
		});

		adapter.itemType = 9;
	}

	private void setupFilterView() {
		filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558609,
			null, false);

		adapter.addHeaderView(filterBinding.getRoot());

		adapter.setHeaderAndEmpty(true);
	}

	private void bindFilterListeners() {
		filterBinding.radioGroup1.setOnCheckedChangeListener(this);
		filterBinding.radioGroup2.setOnCheckedChangeListener(this);
		filterBinding.flowRadioGroup1.setOnCheckedChangeListener(this);
		filterBinding.flowRadioGroup2.setOnCheckedChangeListener(this);
	}

	private void setupScrollListener() {
		binding.container.setOnClickListener(this);
		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// A first visible position of 0 keeps the container hidden, as does
				// RecyclerView.NO_POSITION (-1) when nothing is laid out; any later position shows
				// it.
				int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

				if (first > 0) {
					showHeader();
				} else {
					hideHeader();
				}
			}
		});
	}

	class CategoryBookAdapter extends BaseItemAdapter<CategoryBookBean> {

		public CategoryBookAdapter(int layoutResId, List<CategoryBookBean> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder holder, CategoryBookBean item) {
			((ItemImageTextBinding) holder.getBinding()).title.setText(item.getBook_name());
			LoadImageUtil.loadBookImage(((ItemImageTextBinding) holder.getBinding()).icon, item.getBook_url());
		}
	}

	private void buildFilterButtons() {
		page = 1;
		String[] typeList;
		//选 中 类型
		int sex = getArguments().getInt("sex");
		if (sex == 0) {
			typeList = getResources().getStringArray(R.array.category_type_boy);
		} else {
			typeList = getResources().getStringArray(R.array.category_type_girl);
		}

		int minWidth = ConvertUtils.dp2px(context, 15);
		int minHeight = ConvertUtils.dp2px(context, 3);

		for (int i = 0; i < typeList.length; i++) {
			AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
			radioButton.setLayoutParams(layoutParams);
			radioButton.setTextSize(13);
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setText(typeList[i]);
			// The type name is stored as the tag as well, because loadBooks sends each checked
			// button's tag as the filter value.
			radioButton.setTag(typeList[i]);
			// A generated ID lets the RadioGroup track the check, and lets findViewById find the
			// button from the group's checked ID.
			radioButton.setId(generateId());
			radioButton.setPadding(minWidth, minHeight, minWidth, minHeight);
			// The empty drawable removes the radio circle, leaving only the state-list background
			// and text colors to show the selection.
			radioButton.setButtonDrawable(new BitmapDrawable());
			radioButton.setTextColor(getResources().getColorStateList(2131099711));
			radioButton.setBackground(
				(StateListDrawable) context.getResources().getDrawable(2131231239));
			filterBinding.flowRadioGroup1.addView(radioButton);

			//默认选中第一项
			if (i == 0) {
				// Checking the first button here starts no request, because bindFilterListeners
				// runs after this method; initData calls loadBooks explicitly instead.
				radioButton.setChecked(true);
			}
		}

		filterBinding.flowRadioGroup1.setHorizontalSpacing(10);
		filterBinding.flowRadioGroup1.setVerticalSpacing(15);

		filterBinding.flowRadioGroup2.setHorizontalSpacing(10);
		filterBinding.flowRadioGroup2.setVerticalSpacing(15);
	}

	private void showHeader() {
		if (headerVisible) {
			return;
		}

		headerVisible = true;

		int height = binding.container.getHeight();

		// The reverse of hideHeader: translationY runs from minus the height back to 0.
		ObjectAnimator animator = ObjectAnimator.ofFloat(binding.container, "translationY", -height, 0);
		animator.start();
	}

	@Override
	protected void initData() {
		// The order matters. The adapter must exist before the header is added to it, and the
		// header must exist before buttons go into its groups. The first button is checked before
		// the listeners are bound, so the initial selection triggers no request, and loadBooks
		// then runs once with page 1.
		setupRecyclerView();
		setupFilterView();
		buildFilterButtons();
		bindFilterListeners();
		setupScrollListener();

		loadBooks();
	}

	@Override
	protected void onSingleClick(View v) {
		switch (v.getId()) {
			case 2131362508:
				// The popup receives the current checked ID of each group, so it opens showing the
				// same selection.
				int finishId = filterBinding.radioGroup2.getCheckedRadioButtonId();
				int wordId = filterBinding.flowRadioGroup2.getCheckedRadioButtonId();
				int statusId = filterBinding.radioGroup1.getCheckedRadioButtonId();
				int typeId = filterBinding.flowRadioGroup1.getCheckedRadioButtonId();

				int sex = getArguments().getInt("sex");

				final FilterPopupWindow popupWindow = new FilterPopupWindow(context);

				popupWindow.bindTypes(context, sex, filterBinding.flowRadioGroup1);

				popupWindow.setCheckedIds(typeId, statusId, wordId, finishId);

				popupWindow.showAsDropDown(v);

				popupWindow.setOnFilterSelectListener(new FilterPopupWindow.OnFilterSelectListener() {
					@Override
					public void onSelect(int id) {
						// The ID must belong to a button inside the filter header, because the
						// lookup result is dereferenced. When that button sits in one of the bound
						// groups, checking it fires onCheckedChanged, which resets page and
						// reloads.
						RadioButton button = filterBinding.getRoot().findViewById(id);

						button.setChecked(true);

						binding.recyclerView.scrollToPosition(0);

						popupWindow.dismiss();
					}
				});

				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return 2131558579;
	}

	@SuppressLint("NewApi")
	public int generateId() {
		return View.generateViewId();
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// i is the newly checked button's ID. Which label is updated depends on the group; a group
		// matching none of the three IDs updates no label but still reloads.
		RadioButton radioButton = filterBinding.getRoot().findViewById(i);

		if (radioGroup.getId() == 2131362739) {
			binding.authorText.setText(radioButton.getText());
		} else if (radioGroup.getId() == 2131362744) {
			binding.tagText.setText(radioButton.getText());
		} else if (radioGroup.getId() == 2131362746) {
			binding.summaryText.setText(radioButton.getText());
		}

		page = 1;

		loadBooks();
	}

	@Override
	protected void onInvisible() {
		super.onInvisible();

		// Subscribes only when the host is MainActivity and its subject has no observers yet, so
		// at most one such subscription exists at a time.
		if (context instanceof MainActivity && ((MainActivity) context).tabSwitchSubject != null && !((MainActivity) context).tabSwitchSubject.hasObservers()) {
			tabSwitchDisposable = ((MainActivity) context).tabSwitchSubject.subscribe(new Consumer<Object>() {
				@Override
				public void accept(Object o) throws Exception {
					//重置筛选
					filterBinding.radioButton6.setChecked(true);
					page = 1;
				}
			});
		}
	}

	@Override
	public void onDestroyView() {
		if (tabSwitchDisposable != null) {
			// Disposing removes this fragment's observer from the subject, so it stops touching a
			// destroyed view, and hasObservers turns false for the next subscriber.
			tabSwitchDisposable.dispose();
			tabSwitchDisposable = null;
		}
		super.onDestroyView();
	}

	public void loadBooks() {
		// Suppose a filter change starts call 3 while the request from call 2 is still in flight.
		// When response 2 arrives, seq is 2 but requestSeq is 3, so that response is dropped.
		final int seq = ++requestSeq;
		// Every group must have a checked button, because each lookup result is dereferenced
		// below.
		RadioButton cRadio = filterBinding.getRoot().findViewById(filterBinding.flowRadioGroup1.getCheckedRadioButtonId());
		RadioButton wRadio = filterBinding.getRoot().findViewById(filterBinding.flowRadioGroup2.getCheckedRadioButtonId());
		RadioButton fRadio = filterBinding.getRoot().findViewById(filterBinding.radioGroup2.getCheckedRadioButtonId());
		RadioButton sRadio = filterBinding.getRoot().findViewById(filterBinding.radioGroup1.getCheckedRadioButtonId());

		// A checked button with no tag sends an empty string for that filter.
		String category = cRadio.getTag() == null ? "" : cRadio.getTag().toString();
		String word = wRadio.getTag() == null ? "" : wRadio.getTag().toString();

		String finish = fRadio.getTag() == null ? "" : fRadio.getTag().toString();
		String status = sRadio.getTag() == null ? "" : sRadio.getTag().toString();

		int sex = getArguments().getInt("sex");

		RetrofitService.getInstance().getBookByCategory(category,word,finish,status,page+"",sex+"")
			.subscribe(new HttpObserver() {
				@Override
				public void addDispose(Disposable d) {
					addDisposable(d);
				}

				@Override
				public void onRequestSuccess(String data) {
					if (seq != requestSeq) {
						return;
					}
					List<CategoryBookBean> pageBooks = GsonParser.getInstance().getBeanList(data,CategoryBookBean.class);
					// The page number goes to the adapter together with the parsed list before
					// page advances, so the adapter receives the number these books belong to.
					adapter.addPageData(pageBooks,page);
					page++;
				}
			});
	}

	@Override
	protected IPresenter newPresenter() {
		return null;
	}
}
