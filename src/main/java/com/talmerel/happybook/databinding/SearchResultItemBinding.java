/*
 * Fills a search-result row from a SearchResultBean and a keyword: cover image, author,
 * description, a right icon shown only when the bean's is_erotica value is 1, and a name text the
 * bean builds from the keyword. The two setters store their value, set their own dirty bit and
 * request a rebind; executeBindings then recomputes only the views whose inputs are dirty. The
 * bean is not registered for change callbacks, so edits inside a bean show up only after it is set
 * again or the binding is invalidated.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class SearchResultItemBinding extends SearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Only slot 6 is keyed by id; slots 1 to 5 hold the views that executeBindings updates,
        // and their tags are reset to null in the constructor.
        sViewsWithIds.put(2131362884, 6);
    }

    /**
     * Bit 0x1 tracks the search result, 0x2 the keyword, 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public SearchResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[3]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.authorText.setTag(null);
        this.descText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls under both 0x5 and 0x7, so a full invalidation refreshes all five bound
            // views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Ids 2 and 9 are handled; any other id returns false.
          if (2 == variableId) {
            setSearchResult((com.talmerel.happybook.bean.SearchResultBean) variable);
        }
        else if (9 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered with updateRegistration, matching the
        // localFieldCount of 0 passed to the parent.
        return false;
    }

    @Override
    public void setSearchResult(@Nullable com.talmerel.happybook.bean.SearchResultBean Bean) {
        this.searchResult = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // notifyPropertyChanged(2) reports the change to listeners of this binding before the
        // rebind is scheduled.
        super.requestRebind();
}
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.SearchResultBean searchResult = this.searchResult;
        java.lang.String Keyword = this.keyword;
        java.lang.String searchResultAuthor = null;
        int searchResultIsErotica = 0;
        java.lang.String searchResultDescription = null;
        int searchResultIsEroticaViewGONEViewVISIBLE = 0;
        java.lang.CharSequence searchResultGetSearchStrKeyword = null;
        java.lang.String searchResultBookUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setKeyword alone the flags are 0x2; 0x2 & 0x7 is nonzero so the name
            // text is rebuilt, but 0x2 & 0x5 is 0, so the cover, icon visibility, author and
            // description are not touched.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the locals keep their defaults: null texts and URL, and an
                // is_erotica of 0, which hides the right icon with GONE.
                if (searchResult != null) {
                    // read searchResult.author
                    searchResultAuthor = searchResult.getAuthor();
                    // read searchResult.isErotica
                    searchResultIsErotica = searchResult.getIs_erotica();
                    // read searchResult.description
                    searchResultDescription = searchResult.getDescription();
                    // read searchResult.bookUrl
                    searchResultBookUrl = searchResult.getBook_url();
                }


                // read (searchResult.isErotica == 1) ? View.VISIBLE : View.GONE
                searchResultIsEroticaViewGONEViewVISIBLE = ((searchResultIsErotica == 1) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(searchResultIsErotica == 1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }


                // read (searchResult == null) ? null : searchResult.getSearchStr(Keyword)
                searchResultGetSearchStrKeyword = ((searchResult == null) ? null : searchResult.getSearchStr(Keyword));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            LoadImageUtil.loadBookImage(this.leftIcon, searchResultBookUrl);
            this.rightIcon.setVisibility(searchResultIsEroticaViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, searchResultAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, searchResultDescription);
        }
        // The name text depends on both inputs because getSearchStr takes the keyword, hence the
        // wider 0x7 mask; a null bean sets it to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, searchResultGetSearchStrKeyword);
        }
    }
}
