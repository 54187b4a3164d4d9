/*
 * Fills a comment row from a CommentBean. setComment registers the bean, marks it dirty and
 * requests a rebind. executeBindings later copies the content, creation time and the user's avatar
 * and nickname into the views, and uses the gift url to show or hide one layout. One long of dirty
 * bits, guarded by synchronized(this), is shared by the setters, the field listener and
 * executeBindings. Bit 0x1 means the comment changed, and bit 0x2 comes from invalidateAll. A
 * change inside the registered bean reaches onFieldChange and sets the same bit as assigning a new
 * bean.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.bean.CommentBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class CommentItemBinding2 extends CommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a single id to slot 6 of the bindings array, so mapBindings finds that image by id. The
    // other slots hold the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362395, 6);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true until the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout4;

  public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the outer LinearLayout, and indices 1 to 6 go to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
  }

  private CommentItemBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    // Local field count 1 reserves observable slot 0 for the bean registered in setComment. Slots
    // are taken in the order 1, 6, 3, 5, 2, 4 to match the superclass constructor's parameters.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (TraditionalTextView) bindings[5]
        , (TraditionalTextView) bindings[2]
        , (TraditionalTextView) bindings[4]
        );
    // Clears the tags of the views located by tag. The id-mapped image in slot 6 is left as it is.
    this.avatarView.setTag(null);
    this.rootLayout.setTag(null);
    this.rootLayout4 = (LinearLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    // Attaches this binding to the root view, then invalidateAll schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2 instead of OR-ing. That value still falls inside the 0x3 mask
        // tested by executeBindings, so every view is rewritten.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 2 is accepted. Any other id returns false, signalling that this binding has
    // no such variable.
    switch(variableId) {
        case 2: {
            setComment((CommentBean) variable);
            return true;
        }
        default:
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the comment bean. With a local field count of 1 no other slot exists.
            return onBeanChanged((CommentBean) object, fieldId);
    }
    return false;
  }
  private boolean onBeanChanged(CommentBean Bean, int fieldId) {
    // Only field id 0 marks the row dirty and returns true. Any other field id returns false and
    // leaves the flags alone, so no rebind follows.
    switch(fieldId) {
        case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setComment(@Nullable CommentBean Bean) {
    // Registering slot 0 first moves the change listener from any previous bean to this one, so
    // only the current comment is observed. A null bean just drops the listener.
    updateRegistration(0, Bean);
    this.mComment = Bean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies observers under the same id 2 that setVariable routes here, then asks the base
    // class to schedule executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock. A setComment arriving during binding then sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String oldFontContentText = null;
        java.lang.String oldFontNameText = null;
        java.lang.String oldFontTimeText = null;
        boolean isEmptyComment = false;
        int rootLayoutVisibility = 0;
        com.talmerel.happybook.bean.CommentBean Bean = this.mComment;
        java.lang.String oldFontUserAvatar = null;
        java.lang.String oldFontGiftUrl = null;

        // Both flags pass this mask. After only setComment the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way, every value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every string null. A bean with a null user still yields
                // content, time and gift url, but avatar and nickname stay null.
                if (Bean != null) {
                    oldFontContentText = Bean.getContent();
                    oldFontTimeText = Bean.getCreated_at();
                    // read Bean.User
                    com.talmerel.happybook.bean.CommentBean.UserEntity User = Bean.getUser();
                    // read Bean.giftUrl
                    oldFontGiftUrl = Bean.getGift_url();

                    if (User != null) {
                        // read Bean.User.avatar
                        oldFontUserAvatar = User.getAvatar();
                        // read Bean.User.nickname
                        oldFontNameText = User.getNickname();
                    }
                }

                // read StringUtils.isEmpty(Bean.giftUrl)
                isEmptyComment = StringUtils.isEmpty(oldFontGiftUrl);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmptyComment) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read StringUtils.isEmpty(Bean.giftUrl) ? View.GONE : View.VISIBLE
                rootLayoutVisibility = isEmptyComment ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same mask as above, so views are written exactly when the values were
        // recomputed. With a null bean they receive null strings.
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadImageUrlCircle(this.avatarView, oldFontUserAvatar);
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText, oldFontNameText);
            TextViewBindingAdapter.setText(this.timeText, oldFontTimeText);
            TextViewBindingAdapter.setText(this.contentText, oldFontContentText);
        }
  }
}
