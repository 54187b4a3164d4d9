/*
 * Fills a message row from a MyMessageBean. setBean stores the bean, sets dirty bit 0x1, announces
 * property 2 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes a
 * copy of the dirty bits and clears them under the lock. If either bit is set, it reads the bean's
 * fields, treating a null bean as empty and unread, and writes the abstract, time and title texts.
 * From the read state it also picks the title colour and shows or hides the indicator.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.MyMessageBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class MessageItemBindingImpl extends MessageItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Only the icon is found through its id, and it goes into slot 5. Slots 0 to 4 are the
		// views whose binding tags the constructor clears.
		viewsWithIds.put(R.id.imageView, 5);
	}

	private long dirtyFlags = -1;

	public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Six slots: the root, the title, the abstract, the time, the indicator and the icon.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
	}

	private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (View) bindings[4]
				, (ImageView) bindings[5]
				, (TraditionalTextView) bindings[2]
				, (TraditionalTextView) bindings[3]
				, (TraditionalTextView) bindings[1]
		);
		this.rootLayout.setTag(null);
		this.indicatorView.setTag(null);
		this.abstractText.setTag(null);
		this.timeText.setTag(null);
		this.titleText.setTag(null);
		// Ties this binding to the root view once every tagged child has been captured.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses bit 0x2, which lies outside setBean's bit but inside executeBindings' 0x3 mask,
			// so a full refresh rewrites every view.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 2 is the bean; any other id returns false, so the caller knows nothing was
		// applied.
		if (2 == variableId) {
			setBean((MyMessageBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// setBean never registers the bean for change notifications, so no field change can arrive
		// here.
		return false;
	}

	@Override
	public void setBean(@Nullable MyMessageBean bean) {
		this.bean = bean;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		// The rebind is scheduled rather than run now, so several setBean calls in a row lead to a
		// single executeBindings pass.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Bits set while the views are being written land in the cleared field and trigger
			// another pass.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		MyMessageBean messageBean = bean;
		long beanDirty = flags & 0x3L;
		String noticeAbstract = null;
		// 0 equals View.VISIBLE, so the indicator stays shown unless the message turns out to be
		// read.
		int indicatorVisibility = 0;
		String createdAt;
		String title;
		int titleColor;
		if (beanDirty != 0) {
			int isRead;
			if (messageBean != null) {
				isRead = messageBean.getIs_read();
				createdAt = messageBean.getCreated_at();
				title = messageBean.getTitle();
				noticeAbstract = messageBean.getNoticeabstract();
			}
			else {
				noticeAbstract = null;
				createdAt = null;
				title = null;
				// With no bean the row is treated as unread: the texts are cleared and the
				// indicator stays visible.
				isRead = 0;
			}
			// A message counts as read only when is_read is exactly 1; for example, 0 or 2 both
			// leave read at 0.
			int read = 1;
			if (isRead != 1) {
				read = 0;
			}
			if (beanDirty != 0) {
				// Records the branch taken in bits above the two dirty bits: 0x28 for read and
				// 0x14 for unread.
				flags |= read != 0 ? 0x28L : 0x14L;
			}
			// read messages get the read title color and hide the unread indicator
			titleColor = getColorFromResource(titleText, read != 0 ? 2131100542 : 2131100540);
			if (read != 0) {
				// INVISIBLE, rather than GONE, keeps the indicator's space in the layout, so the
				// row's text does not shift when it is marked read.
				indicatorVisibility = View.INVISIBLE;
			}
		}
		else {
			createdAt = null;
			title = null;
			titleColor = 0;
		}
		// When neither dirty bit is set the views are left untouched, so their earlier text and
		// colour stay in place.
		if ((flags & 0x3L) != 0) {
			indicatorView.setVisibility(indicatorVisibility);
			TextViewBindingAdapter.setText(abstractText, noticeAbstract);
			TextViewBindingAdapter.setText(timeText, createdAt);
			TextViewBindingAdapter.setText(titleText, title);
			titleText.setTextColor(titleColor);
		}
	}
}
