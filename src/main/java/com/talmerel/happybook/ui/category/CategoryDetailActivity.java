/*
 * Shows a paged list of books for the tag passed in the intent, narrowed by three radio-group
 * filters in a header view. Each filter change resets page to 1 and calls loadData, which asks
 * FormSubmitPresenter for books by tag, category, word count, status, page and sex. Results come
 * back through the LeftCoverListView callbacks. showBooks hands each page to the adapter and then
 * advances page, so page always names the next page to request. A scroll listener shows
 * headerLayout once the list has scrolled further than the filter header's measured height.
 */
package com.talmerel.happybook.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding;
import com.talmerel.happybook.databinding.FilterRadioBinding;
import com.talmerel.happybook.databinding.ReadChapterListBinding;
import com.talmerel.happybook.mvp.presenter.FormSubmitPresenter;
import com.talmerel.happybook.mvp.view.LeftCoverListView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.views.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别详情页
 */

public class CategoryDetailActivity
	extends BaseActivity<ReadChapterListBinding, FormSubmitPresenter> implements LeftCoverListView {

	/**
	 * Given to the adapter as its data list; the item click listener looks up the clicked book
	 * here by position.
	 */
	List<BookCoverLeftBean> books;
	private BookCoverAdapter adapter;
	/**
	 * Next page to request, counting from 1. The filter listeners reset it to 1, and showBooks
	 * increments it after each delivered page.
	 */
	int page = 1;
	/**
	 * Filter values sent with every request. They start empty, and the radio listeners below
	 * rewrite them.
	 */
	String category = "";
	String wordCount = "";
	String status = "";
	/**
	 * Both come from intent extras in initData, and tag also becomes the toolbar title.
	 */
	String tag, sex;

	private FilterRadioBinding filterBinding;

	@Override
	protected int getLayoutId() {
		return 2131558450;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		tag = getIntent().getStringExtra("tag");
		sex = getIntent().getStringExtra("sex");
		//标题
		baseBinding.toolbarInclude.titleText.setText(tag);

		books = new ArrayList<>();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);

		binding.listView.setLayoutManager(layoutManager);
		adapter = new BookCoverAdapter(2131558641, books);

		// Load-more requests reuse loadData, so they fetch whatever page currently holds, using
		// the current filters.
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadData();
			}
		});

		// The first request goes out with page 1 and empty filters; the filter header and its
		// listeners are set up only afterwards.
		loadData();
		initListeners();
		initScrollListener();
	}

	private void loadData() {
		getPresenter().loadBooksByCategory(tag, category, wordCount, status, page + "", sex);
	}

	private void initListeners() {

		filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), 2131558609, null, false);

		adapter.addHeaderView(filterBinding.getRoot());
		adapter.setHeaderAndEmpty(true);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				BookCoverLeftBean book = books.get(position);

				BookDetailActivityNew.start(CategoryDetailActivity.this, book.getId(), book.getTitle(), book.getBook_url());
			}
		});

		filterBinding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				page = 1;

				// Scans the children for the checked one, and its index minus one becomes the
				// category code. The first button gives "", and the third (j = 2) gives "1". Every
				// child must be a RadioButton for the cast to hold.
				for (int j = 0; j < radioGroup.getChildCount(); j++) {
					RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);

					if (radioButton.isChecked()) {

						binding.tabOne.setText(radioButton.getText());

						if (j > 0) {
							category = (j - 1)+"";
						} else {
							category = "";
						}
					}
				}

				loadData();
			}
		});

		//three wordcount
		filterBinding.flowRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				page = 1;

				// Maps the checked button's ID to a word-count value; an ID not listed here leaves
				// wordCount unchanged.
				switch (i) {
					case 2131362696:
						wordCount = "100";
						break;
					case 2131362703:
						wordCount = "30";
						break;
					case 2131362710:
						wordCount = "200";
						break;
					case 2131362712:
						wordCount = "";
						break;
				}

				RadioButton button = radioGroup.findViewById(i);
				binding.tabThree.setText(button.getText());
				loadData();
			}
		});

		filterBinding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {

				page = 1;

				// Uses the same index-minus-one scheme as the category group, storing the result
				// in status and mirroring the text onto tabTwo.
				for (int j = 0; j < radioGroup.getChildCount(); j++) {
					RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);

					if (radioButton.isChecked()) {

						binding.tabTwo.setText(radioButton.getText());

						if (j > 0) {
							status = (j - 1)+"";
						} else {
							status = "";
						}
					}
				}

				loadData();
			}
		});

		binding.headerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int finishId = filterBinding.radioGroup2.getCheckedRadioButtonId();
				int wordId = filterBinding.flowRadioGroup2.getCheckedRadioButtonId();
				int statusId = filterBinding.radioGroup1.getCheckedRadioButtonId();
			}
		});
	}

	private void initScrollListener() {
		binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Compares how far the list has scrolled with the filter header's height. With a
				// 400-pixel header, an offset of 401 shows headerLayout and an offset of 400 hides
				// it.
				int height = filterBinding.getRoot().getMeasuredHeight();
				int offset = binding.listView.computeVerticalScrollOffset();

				if (offset > height) {
					binding.headerLayout.setVisibility(View.VISIBLE);
				} else {
					binding.headerLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void onRequestFinished() {
		showContent();
	}

	@Override
	public void showEmpty() {
		// Only an empty first page shows the error layout; an empty later page changes nothing
		// here.
		if (page == 1) {
			showErrorLayout();
		}
	}

	@Override
	public void showBooks(List<BookCoverLeftBean> books) {
		// page is passed before it is incremented, so the adapter receives the number of the page
		// these books belong to. The parameter hides the books field.
		adapter.showPageData(books, binding.listView, page);
		page++;
	}

	@Override
	protected FormSubmitPresenter newPresenter() {
		return new FormSubmitPresenter();
	}

	class BookCoverAdapter extends BaseItemAdapter<BookCoverLeftBean> {

		public BookCoverAdapter(int layoutResId, List<BookCoverLeftBean> data) {
			super(layoutResId, data);
		}

		/**
		 * Binds the item to BR.data, then fills three tags. The first gets the item's tags, or ""
		 * when they are empty. The second gets the status text, colored by whether it equals the
		 * literal checked below. The third gets the word count with a fixed unit suffix appended
		 * and is made visible on every bind.
		 */
		@Override
		protected void convert(BaseViewHolder holder, BookCoverLeftBean item) {
			holder.getBinding().setVariable(BR.data, item);

			TagView tagView1 = ((BookCoverLeftBinding) holder.getBinding()).tagOne;
			TagView tagView2 = ((BookCoverLeftBinding) holder.getBinding()).tagTwo;
			TagView tagView3 = ((BookCoverLeftBinding) holder.getBinding()).tagThree;

			tagView3.setVisibility(View.VISIBLE);

			if (!StringUtils.isEmpty(item.getTags())) {
				tagView1.setOriginText(item.getTags());
			} else {
				tagView1.setOriginText("");
			}

			tagView2.setOriginText(item.getBook_status());

			//连载中显示绿色，其余显示橙色
			String finish = item.getBook_status();
			if ("连载中".equals(finish)) {
				int color = -16733692;
				tagView2.setTagTextColor(color);
				tagView2.setTagBorderColor(color);
			} else {
				int color = -31721;
				tagView2.setTagTextColor(color);
				tagView2.setTagBorderColor(color);
			}

			tagView3.setOriginText(item.getWords() + "万字");
		}
	}
}
