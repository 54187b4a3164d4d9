/*
 * Binds a mixed search list to a RecyclerView grid, choosing one of four layouts per item from its
 * numeric item type. The constructor registers each type's layout and how many grid spans it
 * takes. convert() casts each item to the bean matching its type and fills that layout's binding.
 * Taps on history tags are pushed through tagClickSubject, and book names are highlighted with the
 * current keyword by highlightKeyword().
 */
package com.talmerel.happybook.ui.home;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.bean.SearchHistoryBean;
import com.talmerel.happybook.bean.SearchTagBean;
import com.talmerel.happybook.databinding.AbstractTwoTextBinding;
import com.talmerel.happybook.databinding.TagFlowBinding;
import com.talmerel.happybook.databinding.TagItemBinding2;
import com.talmerel.happybook.databinding.ImageTextBinding11;
import com.talmerel.happybook.util.LoadImageUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HomeSearchAdapter extends BaseMultiItemAdapter<ListItem> {

    /**
     * Receives the text of a tapped history tag; stays null until a caller assigns it, and taps
     * are then ignored.
     */
    public PublishSubject<String> tagClickSubject;
    /**
     * Read each time a book row is bound, so a new value only shows on rows bound or rebound after
     * it is set.
     */
    public String keyword;

    public HomeSearchAdapter(List<ListItem> data) {
        super(data);
        addItemType(707, R.layout.tag_flow);
        addItemType(708, R.layout.abstract_two_text);
        addItemType(703, R.layout.image_text_1_1);
        addItemType(701, R.layout.tag_item_2);

        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Type 708 takes one span, so with a span count of 2 two such items share a row;
                // types 701, 703 and 707 take two spans, and any other type fills the whole row.
                int type = mData.get(position).getItemType();
                if (type == 701
                        || type == 703
                        || type == 707) {
                    return 2;
                } else if (type == 708) {
                    return 1;
                }
                return gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItem item) {
        // Sets binding variable 2 for every type before the type-specific fields are filled in by
        // hand.
        helper.getBinding().setVariable(2, item);
        switch (item.getItemType()) {
            case 701: {
                // The cast relies on type 701 items always being BookCoverLeftBean; a mismatched
                // bean throws ClassCastException.
                BookCoverLeftBean data = (BookCoverLeftBean) item;
                TagItemBinding2 b = (TagItemBinding2) helper.getBinding();
                b.tvStatus.setText(highlightKeyword(data.getBook_name(), keyword));
                b.tvSubtitle.setText(data.getDescription());
                b.tvTitle.setText(data.getAuthor());
                b.tvCount.setVisibility(View.GONE);
                b.lineView.setVisibility(View.GONE);
                b.ivBadge.setVisibility(View.GONE);
                b.tvPrice.setVisibility(View.GONE);
                b.divider.setVisibility(View.GONE);
                // The arrow shows only when getIs_erotica() is exactly 1.
                b.ivArrow.setVisibility(data.getIs_erotica() == 1 ? View.VISIBLE : View.GONE);
                LoadImageUtil.loadBookImage(b.ivAvatar, data.getBook_url());
            }
            break;
            case 707: {
                SearchHistoryBean data = (SearchHistoryBean) item;
                TagFlowBinding b = (TagFlowBinding) helper.getBinding();

                // A new TagAdapter is built on every bind, so the tag views are recreated from
                // data.getResult() each time this row is bound.
                b.tagLayout.setAdapter(new TagAdapter<String>(data.getResult()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Padding is converted from dp to pixels using the RecyclerView's context,
                        // so the adapter must already be attached to a RecyclerView.
                        int paddingH = ConvertUtils.dp2px(getRecyclerView().getContext(), 15);
                        int paddingV = ConvertUtils.dp2px(getRecyclerView().getContext(), 5);
                        TextView tv = new TextView(getRecyclerView().getContext());
                        tv.setText(s);
                        tv.setTextColor(0xff333333);
                        tv.setPadding(paddingH, paddingV, paddingH, paddingV);
                        tv.setEllipsize(TextUtils.TruncateAt.END);
                        tv.setBackgroundResource(R.drawable.bg_stroke_radius_2_tran);
                        return tv;
                    }
                });
                b.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        TagView v = (TagView) view;
                        // The tag text is read back from the TagView's first child, which is the
                        // TextView created in getView above.
                        TextView tv = (TextView) v.getChildAt(0);
                        if (tagClickSubject != null)
                            tagClickSubject.onNext(tv.getText().toString());
                        // Returning true reports the click as handled by this listener.
                        return true;
                    }
                });
            }
            break;
            case 708: {
                SearchTagBean data = (SearchTagBean) item;
                AbstractTwoTextBinding b = (AbstractTwoTextBinding) helper.getBinding();
                b.tvName.setText(data.getName());
                // Adding an empty string turns the numeric position into text, so setText receives
                // a string rather than a resource id.
                b.tvPosition.setText(data.getPosition() + "");
            }
            break;
            case 703: {
                DetailEmptyBean data = (DetailEmptyBean) item;
                ImageTextBinding11 b = (ImageTextBinding11) helper.getBinding();
                if (data.getTitle().contains("热门搜索"))
                    b.image.setVisibility(View.INVISIBLE);
                else b.image.setVisibility(View.VISIBLE);
                // Registers the image for the adapter's child-click callback even when it is
                // invisible, which lets the listener tell taps on the image apart from taps on the
                // row.
                helper.addOnClickListener(R.id.image);
                b.text.setText(data.getTitle());
            }
            break;
        }
    }

    /**
     * Wraps only the first occurrence of keyword in red and returns the content unchanged when
     * either string is empty or keyword is absent. For content "abcab" and keyword "ab",
     * keywordIndex is 0 and tempLength is 2, giving "<font color=#FF0000>ab</font>cab" before HTML
     * parsing.
     */
    public CharSequence highlightKeyword(String content, String keyword) {
        CharSequence finalContent = content;
        if (!StringUtils.isEmpty(content)) {
            if (!StringUtils.isEmpty(keyword) && content.contains(keyword)) {
                int keywordIndex = content.indexOf(keyword);
                int tempLength = keyword.length() + keywordIndex;
                String temp = content.substring(0, keywordIndex) + "<font color=#FF0000>" + content.substring(keywordIndex, tempLength) + "</font>" + content.substring(tempLength, content.length());
                // The whole string, not only the keyword, is parsed as HTML, so any markup already
                // in content is interpreted as well.
                finalContent = Html.fromHtml(temp);
            }
        }
        return finalContent;
    }
}
