/*
 * Shows one EpisodeFavBean in a list item built on the EpisodeFavItemBinding base class.
 * setEpisodeFav or setVariable with id 2 stores the bean, sets flag 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under a lock. If flag 0x1 or the full-rebind
 * flag 0x2 is set, it reads four properties of the bean, builds three display strings, and writes
 * them with the cover image into the tagged views. All flag access shares the binding's monitor.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpisodeFavItemBinding2 extends EpisodeFavItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 5 and 6 are found by id. Slots 1 to 4 are the bound views, which mapBindings
        // finds through their view tags. Including the root in slot 0, the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361988, 5);
        sViewsWithIds.put(2131362386, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpisodeFavItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpisodeFavItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 5 (the checkbox) is first, then slots 1, 6,
        // 3, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            );
        // The four views found by tag, and the root, have their tags cleared once mapped. This
        // leaves only the root tag, which setRootTag sets, pointing at this binding.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.wordsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. 0x1 is kept for changes to episodeFav, so
                // executeBindings tests both with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and any other id returns false. A value that is
        // not an EpisodeFavBean throws a ClassCastException in the cast.
        if (2 == variableId) {
            setEpisodeFav((com.talmerel.happybook.bean.EpisodeFavBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeFav(@Nullable com.talmerel.happybook.bean.EpisodeFavBean EpisodeFav) {
        // The field is written before the flag is raised, so the next bind pass reads the new
        // bean. notifyPropertyChanged(2) informs listeners on this binding, and requestRebind
        // schedules executeBindings.
        this.episodeFav = EpisodeFav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter call made while the views are
        // updating then raises a new flag instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeFavEpisodesNumberJavaLangObjectNull = null;
        java.lang.String python = null;
        java.lang.Object episodeFavEpisodesNumber = null;
        java.lang.String episodeFavVideoName = null;
        java.lang.String kotlinEpisodeFavEpisodesTitle = null;
        com.talmerel.happybook.bean.EpisodeFavBean episodeFav = this.episodeFav;
        java.lang.String episodeFavEpisodesTitle = null;
        java.lang.String episodeFavImg = null;

        // If neither the bean changed (0x1) nor a full rebind is due (0x2), all locals stay null
        // and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four reads are skipped, but the string joins below still
                // run, so the text views show their fixed prefixes followed by null. For example,
                // with episodesNum 12 the words text is the fixed prefix, then 12, then the fixed
                // suffix.
                if (episodeFav != null) {
                    // read episodeFav.episodesNum
                    episodeFavEpisodesNumber = episodeFav.getEpisodesNum();
                    // read episodeFav.img
                    episodeFavImg = episodeFav.getImg();
                    // read episodeFav.episodesTitle
                    episodeFavEpisodesTitle = episodeFav.getEpisodesTitle();
                    // read episodeFav.videoName
                    episodeFavVideoName = episodeFav.getVideoName();
                }


                // read (\u66f4\u65b0\u81f3 + \u7b2c) + episodeFavEpisodesNumber
                episodeFavEpisodesNumberJavaLangObjectNull = ("\u66f4\u65b0\u81f3 \u7b2c") + (episodeFavEpisodesNumber);
                // read \u770b\u5230 + (episodeFavEpisodesTitle)
                kotlinEpisodeFavEpisodesTitle = ("\u770b\u5230") + (episodeFavEpisodesTitle);
                // read ((\u66f4\u65b0\u81f3 + \u7b2c) + (episodeFavEpisodesNumber)) + (\u96c6)
                python = ((episodeFavEpisodesNumberJavaLangObjectNull) + ("\u96c6"));
        }
        // The test matches the one above, so views are written only when their values were just
        // computed. The image URL can be null when the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover loading is delegated to LoadImageUtil.loadBookImage. The title view gets the
            // prefixed episode title, the summary view gets the video name, and the words view
            // gets the episode-count text.
            com.talmerel.happybook.util.LoadImageUtil.loadBookImage(this.coverImage, episodeFavImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, kotlinEpisodeFavEpisodesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, episodeFavVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordsText, python);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeFav
        flag 1 (0x2L): null
    flag mapping end*/
}
