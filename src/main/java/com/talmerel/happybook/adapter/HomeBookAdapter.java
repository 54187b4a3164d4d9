/*
 * Binds the home page feed as a multi-type list. It covers series cards (799), top-cover books
 * (700), left-cover books (701), right-cover text cards (702), small covers (712) and section
 * headers (703); 704 and 706 layouts are registered but have no bind branch. The span lookup gives
 * 700 items one column and 712 two, and every other type spans the row. convert casts the holder's
 * binding to that type's layout binding and the item to its bean class, so each item's type code
 * must match its bean. No binding variable is set here; every view field is written explicitly.
 */
package com.talmerel.happybook.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.vlibrary.selector.util.DateUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverLeftSmallBean;
import com.talmerel.happybook.bean.BookCoverRightBean;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.SeriesBean;
import com.talmerel.happybook.databinding.BookDetailLayoutBinding;
import com.talmerel.happybook.databinding.IconTextBinding2;
import com.talmerel.happybook.databinding.ImageTextBinding10;
import com.talmerel.happybook.databinding.ItemChapterBinding2;
import com.talmerel.happybook.databinding.TagItemBinding2;
import com.talmerel.happybook.databinding.TextStatusBinding;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TagView;

import java.util.List;

public class HomeBookAdapter extends BaseMultiItemAdapter<ListItem> {
    public HomeBookAdapter(List<ListItem> list) {
        super(list);
        addItemType(703, 2131558648);
        addItemType(704, 2131558647);
        addItemType(700, 2131558606);
        addItemType(701, 2131558603);
        addItemType(702, 2131558605);
        addItemType(712, 2131558604);
        addItemType(706, 2131558638);
        addItemType(799, 2131558635);
        // For instance, with three spans, three 700 covers or one 712 beside one 700 fill a row.
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                int itemType = data.get(i).getItemType();
                switch (itemType) {
                    case 700:
                        return 1;
                    case 712:
                        return 2;
                    default:
                        return gridLayoutManager.getSpanCount();
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItem listItem) {
        int viewType = listItem.getItemType();
        switch (viewType) {
            case 799:
                SeriesBean seriesBean = (SeriesBean) listItem;
                // The same image is loaded twice: blurred into leftIcon as a backdrop, and with
                // rounded corners into rightIcon.
                LoadImageUtil.loadImageBlur(((TextStatusBinding) holder.getBinding()).leftIcon, seriesBean.getImg());
                // dp2px turns 5dp into pixels for the screen density, for example 15px at density
                // 3.
                int dp = ConvertUtils.dp2px(((TextStatusBinding) holder.getBinding()).rightIcon.getContext(), 5.0F);
                Glide
                        .with(((TextStatusBinding) holder.getBinding()).rightIcon)
                        .load(seriesBean.getImg())
                        .transform(new RoundedCorners(dp))
                        .into(((TextStatusBinding) holder.getBinding()).rightIcon);
                ((TextStatusBinding) holder.getBinding()).statusText.setText(seriesBean.getVideoName());
                ((TextStatusBinding) holder.getBinding()).subtitleText.setText(seriesBean.getDescription());
                // Two child ids are registered so item-child click listeners receive taps on them;
                // the first is given as a raw resource number.
                holder.addOnClickListener(2131363106);
                holder.addOnClickListener(R.id.icon);
                break;
            case 700:
                BookCoverTopBean newCoverBean = (BookCoverTopBean) listItem;
                LoadImageUtil.loadBookImage(((ImageTextBinding10) holder.getBinding()).iconFirst, newCoverBean.getBook_url());
                ((ImageTextBinding10) holder.getBinding()).actionText.setText(newCoverBean.getBook_name());
                // titleText gets either the like count with a fixed suffix or the author; the hot
                // branch below may then hide it.
                if (newCoverBean.isShowLikeNumber()) {
                    ((ImageTextBinding10) holder.getBinding()).titleText.setText(newCoverBean.getLike_num() + "万人喜欢");
                } else {
                    ((ImageTextBinding10) holder.getBinding()).titleText.setText(newCoverBean.getAuthor());
                }
                if (newCoverBean.isShowHot()) {
                    ((ImageTextBinding10) holder.getBinding()).iconThird.setVisibility(View.VISIBLE);
                    ((ImageTextBinding10) holder.getBinding()).subtitleText.setVisibility(View.VISIBLE);
                    ((ImageTextBinding10) holder.getBinding()).titleText.setVisibility(View.GONE);
                    // A zero priority index is replaced by 95 on the bean itself, so the change
                    // stays in the list and later binds read 95 directly.
                    if (newCoverBean.getPriority_index()==0){
                        newCoverBean.setPriority_index(95);
                    }
                    ((ImageTextBinding10) holder.getBinding()).subtitleText.setText("热度" + newCoverBean.getPriority_index() + "°");
                } else {
                    ((ImageTextBinding10) holder.getBinding()).iconThird.setVisibility(View.GONE);
                    ((ImageTextBinding10) holder.getBinding()).subtitleText.setVisibility(View.GONE);
                    ((ImageTextBinding10) holder.getBinding()).titleText.setVisibility(View.VISIBLE);
                }
                // The free display reuses titleText: it overwrites the like count or author with
                // the struck-through price. The else branch resets the paint flags to
                // anti-aliasing alone, which removes a strike left on a recycled view.
                if (newCoverBean.isShowFree()) {
                    ((ImageTextBinding10) holder.getBinding()).titleText.setText(newCoverBean.getPrice() + "阅读币");
                    ((ImageTextBinding10) holder.getBinding()).titleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    // Boutique values 1 and 3 show the same vertical badge; any other value leaves
                    // countText's visibility as this holder last had it.
                    if(newCoverBean.getBoutique_recommend() == 1){
                        ((ImageTextBinding10) holder.getBinding()).countText.setVisibility(View.VISIBLE);
                        ((ImageTextBinding10) holder.getBinding()).countText.setBackgroundResource(2131231376);
                        ((ImageTextBinding10) holder.getBinding()).countText.setText("限\n免");
                    }
                    if(newCoverBean.getBoutique_recommend() == 3){
                        ((ImageTextBinding10) holder.getBinding()).countText.setVisibility(View.VISIBLE);
                        ((ImageTextBinding10) holder.getBinding()).countText.setBackgroundResource(2131231376);
                        ((ImageTextBinding10) holder.getBinding()).countText.setText("限\n免");
                    }
                } else {
                    ((ImageTextBinding10) holder.getBinding()).countText.setVisibility(View.GONE);
                    ((ImageTextBinding10) holder.getBinding()).titleText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                }
                // The second icon shows only when is_erotica equals 1, and is hidden otherwise.
                if(newCoverBean.getIs_erotica()==1){
                    ((ImageTextBinding10) holder.getBinding()).iconSecond.setVisibility(View.VISIBLE);
                }else{
                    ((ImageTextBinding10) holder.getBinding()).iconSecond.setVisibility(View.GONE);
                }
                break;

            case 701:
                BookCoverLeftBean bookCoverLeftBean = (BookCoverLeftBean) listItem;
                ((TagItemBinding2) holder.getBinding()).tvStatus.setText(bookCoverLeftBean.getBook_name());
                ((TagItemBinding2) holder.getBinding()).tvSubtitle.setText(bookCoverLeftBean.getDescription());
                ((TagItemBinding2) holder.getBinding()).tvTitle.setText(bookCoverLeftBean.getAuthor());
                TagView orange = ((TagItemBinding2) holder.getBinding()).tagFirst;
                TagView gray = ((TagItemBinding2) holder.getBinding()).tagSecond;
                // A non-empty type wins over tags for the first tag. If both are empty, the tag
                // text is cleared.
                if (!StringUtils.isEmpty(bookCoverLeftBean.getType())) {
                    orange.setOriginText(bookCoverLeftBean.getType());
                } else if (!StringUtils.isEmpty(bookCoverLeftBean.getTags())) {
                    orange.setOriginText(bookCoverLeftBean.getTags());
                } else {
                    orange.setOriginText("");
                }
                // Status "1" gives a grey finished tag; anything else, including null, gives an
                // orange ongoing tag.
                if ("1".equals(bookCoverLeftBean.getBook_status())) {
                    gray.setOriginText("已完结");
                    gray.setTagBorderColor(0xFF999999);
                    gray.setTagTextColor(0xFF999999);
                } else {
                    gray.setOriginText("连载中");
                    gray.setTagBorderColor(0xFFFD9327);
                    gray.setTagTextColor(0xFFFD9327);
                }
                // Each flag below sets its view both visible and gone, so state from an earlier
                // bind on this holder is always overwritten.
                if (bookCoverLeftBean.isShowMonth()) {
                    ((TagItemBinding2) holder.getBinding()).lineView.setVisibility(View.VISIBLE);
                } else {
                    ((TagItemBinding2) holder.getBinding()).lineView.setVisibility(View.GONE);
                }
                // The new flag shows or hides the price view and the divider together.
                if (bookCoverLeftBean.isShowNew()) {
                    ((TagItemBinding2) holder.getBinding()).tvPrice.setVisibility(View.VISIBLE);
                    ((TagItemBinding2) holder.getBinding()).divider.setVisibility(View.VISIBLE);
                } else {
                    ((TagItemBinding2) holder.getBinding()).tvPrice.setVisibility(View.GONE);
                    ((TagItemBinding2) holder.getBinding()).divider.setVisibility(View.GONE);
                }
                if (bookCoverLeftBean.isShowStar()) {
                    ((TagItemBinding2) holder.getBinding()).ivBadge.setVisibility(View.VISIBLE);
                } else {
                    ((TagItemBinding2) holder.getBinding()).ivBadge.setVisibility(View.GONE);
                }
                if(bookCoverLeftBean.getIs_erotica()==1){
                    ((TagItemBinding2) holder.getBinding()).ivArrow.setVisibility(View.VISIBLE);
                }else{
                    ((TagItemBinding2) holder.getBinding()).ivArrow.setVisibility(View.GONE);
                }
                // The cover image is loaded after all text and tags are set.
                LoadImageUtil.loadBookImage(((TagItemBinding2) holder.getBinding()).ivAvatar, bookCoverLeftBean.getBook_url());
                break;
            case 702:
                BookCoverRightBean bookCoverRightBean = (BookCoverRightBean) listItem;
                // Right-cover cards carry only an image, a title and a content line.
                LoadImageUtil.loadBookImage(((IconTextBinding2) holder.getBinding()).iconView, bookCoverRightBean.getImg());
                ((IconTextBinding2) holder.getBinding()).secondText.setText(bookCoverRightBean.getTitle());
                ((IconTextBinding2) holder.getBinding()).firstText.setText(bookCoverRightBean.getContent());
                break;
            case 712:
                BookCoverLeftSmallBean bookCoverLeftSmallBean = (BookCoverLeftSmallBean) listItem;
                // Small covers show the image, the name and the like count followed by a fixed
                // suffix.
                LoadImageUtil.loadBookImage(((ItemChapterBinding2) holder.getBinding()).imageView, bookCoverLeftSmallBean.getBook_url());
                ((ItemChapterBinding2) holder.getBinding()).detailText.setText(bookCoverLeftSmallBean.getBook_name());
                ((ItemChapterBinding2) holder.getBinding()).subtitleText.setText(bookCoverLeftSmallBean.getLike_num() + "万人喜欢");
                break;
            case 703:
                BookMallTitleBean titleBean = (BookMallTitleBean) listItem;
                int mode = titleBean.getDataType();
                ((BookDetailLayoutBinding) holder.getBinding()).statusText.setText(titleBean.getTitle());
                // NONE hides both containers and, unlike BookMallAdapter, registers no menu click.
                // SWITCH shows the right container and registers menuBook. COUNTDOWN shows the
                // left container with the remaining time.
                if (mode == BookMallTitleBean.TYPE_NONE) {
                    ((BookDetailLayoutBinding) holder.getBinding()).leftContainer.setVisibility(View.GONE);
                    ((BookDetailLayoutBinding) holder.getBinding()).rightContainer.setVisibility(View.GONE);
                } else if (mode == BookMallTitleBean.TYPE_SWITCH) {
                    holder.addOnClickListener(R.id.menuBook);
                    ((BookDetailLayoutBinding) holder.getBinding()).leftContainer.setVisibility(View.GONE);
                    ((BookDetailLayoutBinding) holder.getBinding()).rightContainer.setVisibility(View.VISIBLE);
                } else if (mode == BookMallTitleBean.TYPE_COUNTDOWN) {
                    ((BookDetailLayoutBinding) holder.getBinding()).leftContainer.setVisibility(View.VISIBLE);
                    ((BookDetailLayoutBinding) holder.getBinding()).rightContainer.setVisibility(View.GONE);
                    // remain is in seconds and is scaled to milliseconds; the first four entries
                    // of the returned array are used as day, hour, minute and second.
                    long remain = titleBean.getRemain();
                    long[] arr = DateUtils.calculateDifference(remain * 1000L);
                    // %02d pads to two digits, for example 5 becomes "05", while 123 stays "123".
                    String day = String.format("%02d", arr[0]);
                    String hour = String.format("%02d", arr[1]);
                    String minute = String.format("%02d", arr[2]);
                    String second = String.format("%02d", arr[3]);
                    ((BookDetailLayoutBinding) holder.getBinding()).titleText.setText(day);
                    ((BookDetailLayoutBinding) holder.getBinding()).authorText.setText(hour);
                    ((BookDetailLayoutBinding) holder.getBinding()).categoryText.setText(minute);
                    ((BookDetailLayoutBinding) holder.getBinding()).wordCountText.setText(second);
                    ((BookDetailLayoutBinding) holder.getBinding()).statusText.setText(titleBean.getTitle());
                }
                // The segment flag toggles the divider for every header mode, including ones not
                // handled above.
                if (titleBean.isShowSegment()) {
                    ((BookDetailLayoutBinding) holder.getBinding()).divider.setVisibility(View.VISIBLE);
                } else {
                    ((BookDetailLayoutBinding) holder.getBinding()).divider.setVisibility(View.GONE);
                }
                break;
        }
    }
}
