/*
 * RadioGroup that wraps its children into rows, like a flow layout, instead of one line. onMeasure
 * groups the measured children into RowView objects kept in rowViews and adds up the row heights
 * to get its own height. onLayout then places each row below the previous one from that list, so
 * it depends on onMeasure having run first. Each child is cast to RadioButton and given a click
 * listener that passes the button's trimmed text to the OnclickListener set through setListener.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowRadioGroup extends RadioGroup {


    /**
     * Kept for the dp conversion in the spacing setters.
     */
    private Context mContext;


    //View之间的水平方向间距
    private int horizontalSpacing = 20;
    //View之间的垂直方向间距
    private int verticalSpacing = 10;

    private List<RowView> rowViews;//保存每行的子View信息

    /**
     * Receives the trimmed text of whichever button is clicked; it may be null.
     */
    private OnclickListener listener;

    public FlowRadioGroup(Context context) {
        this(context, null);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        rowViews = new ArrayList<RowView>();//实例化集合
    }

    /**
     * @param widthMeasureSpec 父容器传过来的宽度的测量模式和测量大小
     * @param heightMeasureSpec 父容器传过来的高度的测量模式和测量大小
     * 作用：确定自身以及子View的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first, so the measured widths and heights used below are
        // valid.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rowViews.clear();//清除集合中的所有对象,这样布局变化以后，集合中不会出现上次的测量子View对象
        int parentSize = MeasureSpec.getSize(widthMeasureSpec);//当前父容器的宽度
        int parentMode = MeasureSpec.getMode(widthMeasureSpec);//当前父容器的模式

        // Usable row width after the horizontal padding.
        int parentSpec = parentSize - getPaddingLeft() - getPaddingRight();

        RowView singleRowView = null;//实例化一行保存的View对象
        for (int i = 0; i < getChildCount(); i++) {//遍历所有子View，判断能否被容器容纳，并且保存
            View view = getChildAt(i);
            singleRowView = singleRowView == null ? new RowView() : singleRowView;

            // A row's first child always goes in, even when it is wider than the usable width, so
            // a row is never empty.
            if (singleRowView.getRowViews().size() == 0) {
                singleRowView.addChidView(view);
            } else {//当前行已经添加过View对象了
                int tempWidth = 0;

                // Example: with usable width 300, row width 120, a 150px child and spacing 20, the
                // total is 290, which fits. A following 50px child gives 360 and starts a new row.
                tempWidth = singleRowView.getRowWidth() + view.getMeasuredWidth() + horizontalSpacing;

                if (tempWidth > parentSpec) {
                    rowViews.add(singleRowView);
                    singleRowView = new RowView();
                    singleRowView.addChidView(view);

                } else {
                    singleRowView.addChidView(view);
                }
            }
            if (i == getChildCount() - 1) {//最后一个子View不管是否容纳得下都应该加入
                rowViews.add(singleRowView);
            }
        }


        // The width is the spec size whatever the mode, so wrap_content still takes the full
        // offered width.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int sizeHeight = 0;//计算ViewGroup的高度,每一行View的运行高度的总和
        sizeHeight += getPaddingBottom() + getPaddingTop();
        for (int i = 0; i < rowViews.size(); i++) {
            RowView tempRowView = rowViews.get(i);
            sizeHeight += tempRowView.getRowHeight();
        }
        // Example: two rows of 40 and 50px, with spacing 10 and no padding, give 100px.
        sizeHeight += (rowViews.size() - 1) * verticalSpacing;

        setMeasuredDimension(sizeWidth, sizeHeight);

        // With no children the formula above would subtract one spacing, so the size is forced to
        // zero.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super positions every child in one line first; the loops below then override each
        // child's position.
        super.onLayout(changed, l, t, r, b);
        //按RowView记录的每行信息摆放子View
        int top = getPaddingTop();
        int left = getPaddingLeft();
        for (int i = 0; i < rowViews.size(); i++) {
            RowView singleRowView = rowViews.get(i);

            if (i > 0) {
                // Each row starts below the previous row's tallest child plus the vertical
                // spacing.
                top += rowViews.get(i - 1).getRowHeight() + verticalSpacing;
            }

            List<View> viewsList = singleRowView.getRowViews();

            for (int j = 0; j < viewsList.size(); j++) {
                View view = viewsList.get(j);
                if (j == 0) {
                    // The first view of each row starts at the left padding.
                    view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                } else {
                    View formerView = viewsList.get(j - 1);
                    int currentViewLeft = formerView.getRight() + horizontalSpacing;
                    int currentViewTop = formerView.getTop();
                    // Later views copy the previous view's top and bottom, so every view in a row
                    // takes the first view's height instead of its own.
                    view.layout(currentViewLeft, currentViewTop, currentViewLeft + view.getMeasuredWidth(), formerView.getBottom());
                }
            }
        }
    }

    /**
     * @param dipValue dp值
     * @return 当前分辨率下的px值
     */
    public int dip2px(Context context, float dipValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 so the result rounds to the nearest pixel. For example, 15dp at density 1.5
        // gives 22.5 + 0.5 = 23px.
        return (int) (dipValue * scale + 0.5f);
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        // The argument is read as dp, while the defaults of 20 and 10 are used as raw pixels. The
        // new value takes effect on the next measure and layout.
        this.horizontalSpacing = dip2px(mContext, horizontalSpacing);
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dip2px(mContext, verticalSpacing);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    class RowView {//记录每一行的宽度和高度
        private int rowWidth;//记录当前行的宽度
        private int rowHeight;//记录当前行的高度
        private List<View> lineViews;//当前行的所有View


        public RowView() {
            lineViews = new ArrayList<View>();
        }

        public void addChidView(View childView) {
            // Skips a view that is already in this row.
            if (!lineViews.contains(childView)) {

                ((RadioButton)childView).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(listener!= null){
                            listener.OnText(((RadioButton) view).getText().toString().trim());
                        }
                    }
                });
                if (lineViews.size() == 0) {
                    // Spacing is added only between views, which matches the fit test in
                    // onMeasure.
                    rowWidth = childView.getMeasuredWidth();
                } else {
                    rowWidth += horizontalSpacing + childView.getMeasuredWidth();
                }

                // A row's height is the measured height of its tallest child.
                rowHeight = Math.max(childView.getMeasuredHeight(), rowHeight);
                lineViews.add(childView);
            }
        }

        public int getRowWidth() {
            return rowWidth;
        }

        public int getRowHeight() {
            return rowHeight;
        }

        public List getRowViews() {
            return lineViews;
        }
    }



    public interface OnclickListener{

        /**
         * Receives the clicked button's text, trimmed.
         */
        void OnText(String s);
    }


}
