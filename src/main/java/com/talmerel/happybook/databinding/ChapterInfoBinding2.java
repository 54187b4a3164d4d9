/*
 * Gives typed access to the views of the chapter_info layout and carries one bindable
 * ChapterInfoBean. Static factories either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads call ViewDataBinding with the layout id and cast the
 * result to this type. Filling the title view and the three text views from the bean is left to
 * the concrete subclass, through setChapterInfo.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ChapterInfoBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ChapterInfoBinding2 extends ViewDataBinding {

	@NonNull
	public final UITextView titleView;
	@NonNull
	public final TraditionalTextView firstText;
	@NonNull
	public final TraditionalTextView secondText;
	@NonNull
	public final TraditionalTextView thirdText;
	/**
	 * Written by subclasses inside setChapterInfo and only read back here by getChapterInfo; it
	 * stays null until a chapter is set.
	 */
	@Bindable
	protected ChapterInfoBean chapterInfo;

	/**
	 * The subclass supplies the four views already located in the layout; localFieldCount is
	 * passed to ViewDataBinding, which sizes its table of observed objects with it.
	 */
	protected ChapterInfoBinding2(Object bindingComponent, View root, int localFieldCount, UITextView titleView, TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	public static ChapterInfoBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ChapterInfoBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only when the binding registered for R.layout.chapter_info is a subtype
		// of this class.
		return (ChapterInfoBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.chapter_info);
	}

	@NonNull
	public static ChapterInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ChapterInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is false, root is used only for layout parameters and the returned
		// root view is left unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ChapterInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ChapterInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_info, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ChapterInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent with attachToRoot false returns a detached tree, and the caller must add
		// binding.getRoot() to a container itself.
		return (ChapterInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.chapter_info, null, false, bindingComponent);
	}

	@Nullable
	public ChapterInfoBean getChapterInfo() {
		return chapterInfo;
	}

	/**
	 * Implementations store the bean in chapterInfo and schedule a rebind; null is allowed and
	 * clears the chapter.
	 */
	public abstract void setChapterInfo(@Nullable ChapterInfoBean chapterInfo);
}
