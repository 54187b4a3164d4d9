/*
 * Shows two CategoryFragment pages behind a two-tab strip and gives each a "sex" argument of 0 or
 * 1, in tab order. The tab stored under the "youshu_prefer_sex" preference (default 0) is selected
 * first, and its fragment is added to the container. Each later tab selection replaces the
 * container's content with the fragment at the same index.
 */
package com.talmerel.happybook.ui.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.TabListBinding2;
import com.talmerel.happybook.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别（分类）
 */
public class CategoryActivity extends BaseActivity<TabListBinding2,IPresenter> {

	@Override
	protected int getLayoutId() {
		return 2131558578;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		showContent();
		baseBinding.toolbarInclude.titleText.setText("分类");

		//切换tab，选中默认的tab
		ArrayList<CustomTabEntity> tabs = new ArrayList<>();
		tabs.add(new TabBean("男生", 2131755035, 2131755035));
		tabs.add(new TabBean("女生", 2131755035, 2131755035));

		binding.tabLayout.setTabData(tabs);

		//fragment
		final List fragments = new ArrayList<>();
		Bundle bundleMale = new Bundle();
		// The "sex" argument is 0 for the first tab and 1 for the second, matching the order
		// the tabs were added.
		bundleMale.putInt("sex", 0);
		Bundle bundleFemale = new Bundle();
		bundleFemale.putInt("sex", 1);

		// Both fragments are built once here and kept in the list, so switching tabs reuses the
		// same two instances instead of creating new ones.
		fragments.add(createFragmentWithArgs("male", CategoryFragment.class, bundleMale));
		fragments.add(createFragmentWithArgs("female", CategoryFragment.class, bundleFemale));

		binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {
			}

			@Override
			public void onTabSelect(int position) {
				// The tab position is used directly as a list index. This works only because the
				// fragments were added in the same order as the tabs.
				getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), (Fragment) fragments.get(position)).commit();
			}
		});

		//默认选 中男生
		int preferSex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0);

		// The stored value serves as both the tab index and the list index, so it must be 0 or 1.
		binding.tabLayout.setCurrentTab(preferSex);
		getSupportFragmentManager().beginTransaction().add(binding.frameContainer.getId(), (Fragment) fragments.get(preferSex)).commit();
	}

	@Override
	public IPresenter newPresenter() {
		return null;
	}
}
