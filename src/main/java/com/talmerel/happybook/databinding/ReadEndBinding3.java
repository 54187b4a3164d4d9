/*
 * Binds a recommendation bean to a fourteen-slot view layout. Slots 7 to 13 come from the id map,
 * and slot 0 is the root ConstraintLayout. Of its three variables, only setRecommend marks the
 * binding dirty and requests a rebind. Bit 0x4 means the recommendation changed and bit 0x8 means
 * a full invalidation. executeBindings takes and clears these bits under the lock, then writes
 * five strings from the bean into five text views. It applies backgrounds to two views only when
 * bit 0x8 is set. setVariable routes untyped values to the three setters by variable id.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReadEndBinding3 extends ReadEndRecommendBinding4  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys are view ids and the values are slots 7 to 13; slots 0 to 6 are not listed in
        // this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362508, 7);
        sViewsWithIds.put(2131363177, 8);
        sViewsWithIds.put(2131363163, 9);
        sViewsWithIds.put(2131363054, 10);
        sViewsWithIds.put(2131362724, 11);
        sViewsWithIds.put(2131362327, 12);
        sViewsWithIds.put(2131362359, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReadEndBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers slots 0 through 13, so it must stay one above the largest value in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReadEndBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order; for example, the
        // first view comes from slot 12 and the third from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The six text views whose tags are cleared here are exactly the ones executeBindings
        // touches: five receive text, and readCount receives only a background.
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.summaryText.setTag(null);
        this.readCount.setTag(null);
        this.ratingText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x8 before the first pass.
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets only bit 0x8, so the next executeBindings() writes both the texts and the backgrounds.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field ids exist, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setRecommend(@Nullable com.talmerel.happybook.bean.ReadEndRecommendBean Recommend) {
        // The field is assigned before the bit is set, so a pass triggered by this call reads the
        // new bean.
        this.recommend = Recommend;
        synchronized(this) {
            // OR-ing the bit keeps a pending 0x8; for example, calling invalidateAll and then
            // setRecommend before a pass leaves 0x8 | 0x4 = 0xc, so both the text and background
            // steps run.
            mDirtyFlags |= 0x4L;
        }
        // This property id is the same 2 that setVariable uses to route to setRecommend.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNeedLogin(@Nullable java.lang.Boolean NeedLogin) {
        this.needLogin = NeedLogin;
    }
    @Override
    public void setTagCount(@Nullable java.lang.Integer TagCount) {
        this.tagCount = TagCount;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave the value untouched and return false. A non-null value of the wrong
        // type for a known id throws ClassCastException at the cast, while null passes through to
        // the setter.
        if (14 == variableId) {
            setTagCount((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setNeedLogin((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setRecommend((com.talmerel.happybook.bean.ReadEndRecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a setRecommend that runs during the
        // rest of this pass sets a fresh 0x4 and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendBookName = null;
        java.lang.String recommendContent = null;
        // The field is read once into a local, so all five getters below use the same bean even if
        // setRecommend runs in the meantime.
        com.talmerel.happybook.bean.ReadEndRecommendBean recommend = this.recommend;
        java.lang.String recommendAuthor = null;
        java.lang.String recommendChapterName = null;
        java.lang.String recommendTags = null;

        // 0xc is 0x4 | 0x8, so the strings are read after either a recommendation change or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves all five strings null, and the setText calls below then
                // receive null.
                if (recommend != null) {
                    // read recommend.book_name
                    recommendBookName = recommend.getBook_name();
                    // read recommend.content
                    recommendContent = recommend.getContent();
                    // read recommend.author
                    recommendAuthor = recommend.getAuthor();
                    // read recommend.chapter_name
                    recommendChapterName = recommend.getChapter_name();
                    // read recommend.tags
                    recommendTags = recommend.getTags();
                }
        }
        // The views do not receive the same-named values: tags go to titleText, the book name goes
        // to summaryText, the content goes to ratingText and the chapter name goes to tagText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recommendTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, recommendAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, recommendBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, recommendContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, recommendChapterName);
        }
        // setRecommend sets only 0x4, so this step runs again only after a later invalidateAll
        // sets 0x8 again.
        if ((dirtyFlags & 0x8L) != 0) {
            // backgrounds are applied once, on the first full binding
            app.binding.BindingAdapters.bindBackground(this.titleText, -1813, 0, 0, 0, 0, 0, -1813, 1.0F, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.binding.BindingAdapters.bindBackground(this.readCount, -2131363588, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
