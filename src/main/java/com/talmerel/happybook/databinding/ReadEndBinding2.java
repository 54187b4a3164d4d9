/*
 * Binds the end-of-reading screen: a header, a recommended-book block driven by a
 * ReadEndRecommendBean, a subtitle and a title. The setters for subtitle (bit 0x1), title (0x8)
 * and recommend (0x10) store the value, set their dirty bit, notify the property and request a
 * rebind. invalidateAll sets 0x20, which the constructor uses to force a full first pass.
 * executeBindings takes and clears the flags under the lock, then writes only the view groups
 * whose mask meets those flags. The book's is_book_shelf value decides the shelf label, the
 * colors, the enabled states and whether the cover is visible.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

import app.binding.BindingAdapters;

public class ReadEndBinding2 extends ReadEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine id-mapped views take slots 12 to 20. Slots 1 to 11 hold expression-bound views
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(2131362793, 12);
        sViewsWithIds.put(2131362508, 13);
        sViewsWithIds.put(2131363054, 14);
        sViewsWithIds.put(2131362725, 15);
        sViewsWithIds.put(2131362307, 16);
        sViewsWithIds.put(2131363010, 17);
        sViewsWithIds.put(2131362264, 18);
        sViewsWithIds.put(2131362311, 19);
        sViewsWithIds.put(2131362443, 20);
    }

    private long mDirtyFlags = -1L;

    public ReadEndBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indexed 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReadEndBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TraditionalTextView) bindings[10]
            , (TraditionalTextView) bindings[11]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TraditionalTextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TraditionalTextView) bindings[17]
            , (TraditionalTextView) bindings[9]
            , (TraditionalTextView) bindings[14]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[2]
            , (TraditionalTextView) bindings[1]
            );
        // Clears the tags on the eleven tag-located views and the root. The id-mapped views keep
        // their layout tags.
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.moreText.setTag(null);
        this.ratingLayout.setTag(null);
        this.authorText.setTag(null);
        this.wordsText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks 0x20, 0x21, 0x28 and 0x30 in executeBindings all include this bit, so a
            // full pass runs every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 14, 6, 3 and 2 go to their setters, and their casts throw ClassCastException on a
        // wrong type. Any other id returns false.
        if (4 == variableId) {
            setSubtitle((String) variable);
        }
        else if (14 == variableId) {
            setCount((Integer) variable);
        }
        else if (6 == variableId) {
            setShowMore((Boolean) variable);
        }
        else if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setRecommend((ReadEndRecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@Nullable ReadEndRecommendBean Recommend) {
        this.recommend = Recommend;
        synchronized(this) {
            // 0x10 is tested by the 0x30 mask, which recomputes the whole recommendation block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x8 is tested only by the 0x28 mask, which updates just descText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a setter running during the pass sets
            // its bit again and causes a later pass.
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        ReadEndRecommendBean recommend = this.recommend;
        String recommendContent9 = null;
        int recommendIsBookShelf10 = 0;
        boolean recommendIsBookShelfEquals1 = false;
        int colorRes13 = 0;
        String shelfText = null;
        boolean tvFooterIsBookShelfDataBindingL2 = false;
        int recommendIsBookShelf10Visible17 = 0;
        int textRes11 = 0;
        int textRegularColorRes15 = 0;
        String recommendBookName12 = null;
        String recommendChapterName4 = null;

        // Recomputed when the bean changed (0x10) or on a full pass (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                // A null bean leaves is_book_shelf at 0 and every text null, so the view is
                // treated like a book that is not yet on the shelf.
                if (recommend != null) {
                    // read recommend.is_book_shelf
                    recommendIsBookShelf10 = recommend.getIs_book_shelf();
                    // read recommend.book_name
                    recommendBookName12 = recommend.getBook_name();
                    // read recommend.content
                    recommendContent9 = recommend.getContent();
                    // read recommend.chapter_name
                    recommendChapterName4 = recommend.getChapter_name();
                }


                // read recommend.is_book_shelf == 1
                recommendIsBookShelfEquals1 = recommendIsBookShelf10 == 1;
                // read recommend.is_book_shelf == 0
                tvFooterIsBookShelfDataBindingL2 = recommendIsBookShelf10 == 0;

            if ((dirtyFlags & 0x30L) != 0) {
                if(recommendIsBookShelfEquals1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {

                    if(tvFooterIsBookShelfDataBindingL2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
            }


                // text color of the shelf label
                colorRes13 = ((recommendIsBookShelfEquals1) ? (-2143009724) : (-12303292));
                // shelf label: "already added" or "add to shelf"
                shelfText = ((recommendIsBookShelfEquals1) ? ("已加入书架") : ("添加书架"));
                // hidden once the book is on the shelf
                recommendIsBookShelf10Visible17 = ((recommendIsBookShelfEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: is_book_shelf 0 enables the footer and picks the first color resource.
                // Any other value picks the second. The label and cover visibility use the ==1
                // test instead, so a value of 2 gets the second label, a visible cover and a
                // disabled footer.
                textRegularColorRes15 = getColorFromResource(this.footerText, (tvFooterIsBookShelfDataBindingL2) ? (2131100556) : (2131100542));
                // With 0, the footer background comes from a color resource. Otherwise the literal
                // -657156 is used, the same value that ratingLayout's background gets.
                textRes11 = ((tvFooterIsBookShelfDataBindingL2) ? (getColorFromResource(this.footerText, 2131099734)) : (-657156));
        }
        // These backgrounds depend on no variable, so they are applied only on a full pass. The
        // constructor's invalidateAll ensures that pass happens once.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.bindBackground(this.headerText, -2131363588, 0, 0, 0, 0, 0, 0, 0.0f,0,0xF, 0
                , 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.bottomLayout, -2131363588, 0, 0, 0, 0, 0, 0, 0.0f,0,0x8, 0
                , 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.ratingLayout, -657156, 0, 0, 0, 0, 0, 0, 0.0f,0,0x8, 0
                , 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, shelfText);
            // footerText and bottomLayout are enabled only when is_book_shelf is exactly 0.
            this.footerText.setEnabled(tvFooterIsBookShelfDataBindingL2);
            this.footerText.setTextColor(textRegularColorRes15);
            BindingAdapters.bindBackground(this.footerText, textRes11, 0, 0, 0, 0, 0, 0, 0.0f,0,0xF, 0
                , 0, 0, 0, 0, 0, 0, 0, 0);
            this.coverImage.setVisibility(recommendIsBookShelf10Visible17);
            this.bottomLayout.setEnabled(tvFooterIsBookShelfDataBindingL2);
            // moreText shows the same label as footerText, but its color follows the ==1 test.
            this.moreText.setTextColor(colorRes13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, shelfText);
            // authorText is set through TextView.setText directly and receives the book name.
            this.authorText.setText(recommendBookName12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordsText, recommendContent9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, recommendChapterName4);
        }
        // 0x21 means the subtitle changed or a full pass is running.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, subtitle);
        }
        // 0x28 means the title changed or a full pass is running.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, title);
        }
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 drives only the tagText update guarded by the 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowMore(@Nullable Boolean ShowMore) {
        // Stores the value only: it sets no dirty bit, sends no notification and requests no
        // rebind, and no binding above reads showMore.
        this.showMore = ShowMore;
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // Stores the value only. No dirty bit is set and count is not read in executeBindings.
        this.count = Count;
    }
}
