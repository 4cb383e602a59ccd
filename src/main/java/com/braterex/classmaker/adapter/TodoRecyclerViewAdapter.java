/*
 * Shows homework to-do cards with the class name, content, creation time and a complete/incomplete
 * icon. Through ItemTouchHelperAdapter it supports drag reordering, which swaps entries in the
 * shared list, and swipe removal. removeItem does not remove anything itself: it records the
 * position and passes it to the listener's onItemDelete, so the listener must update the list and
 * notify the adapter. Taps on completed cards are ignored, and taps on the rest are sent to
 * onItemClick with the tapped position.
 */
package com.braterex.classmaker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.HomeWorkInfo;
import com.braterex.classmaker.imp.ItemTouchHelperAdapter;
import com.braterex.classmaker.utils.TimeUtil;

import java.util.Collections;
import java.util.List;

/**
 * 待办RecyclerView适配器
 */
public class TodoRecyclerViewAdapter extends RecyclerView.Adapter<TodoRecyclerViewAdapter.ViewHolder> implements ItemTouchHelperAdapter {


    private static final String TAG = "TodoRecyclerViewAdapter";

    private List<HomeWorkInfo> homeWorkInfos;
    private Context context;
    /**
     * Can be set through setListener or directly; when it is null, clicks and deletes are dropped
     * without any effect.
     */
    public OnItemListener listener;
    private int truePosition, itemPosition;

    public TodoRecyclerViewAdapter(List<HomeWorkInfo> homeWorkInfos, Context context) {
        this.homeWorkInfos = homeWorkInfos;
        this.context = context;
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        //班级名
        TextView classNameView;
        //作业内容
        TextView homeworkContentView;
        //创建时间
        TextView completeTimeView;
        //完成按钮
        ImageButton completeButton;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            classNameView = itemView.findViewById(R.id.class_name);
            homeworkContentView = itemView.findViewById(R.id.homework_content);
            completeTimeView = itemView.findViewById(R.id.complete_time);
            completeButton = itemView.findViewById(R.id.complete_view);
            cardView = itemView.findViewById(R.id.carview);
        }
    }

    @Override
    public TodoRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_todo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TodoRecyclerViewAdapter.ViewHolder viewHolder, final int position) {
        HomeWorkInfo homeWorkInfo = homeWorkInfos.get(position);
        viewHolder.classNameView.setText(homeWorkInfo.getClassName());
        viewHolder.homeworkContentView.setText("作业内容：" + homeWorkInfo.getHomeworkContent());
        viewHolder.completeTimeView.setText("创建时间：" + TimeUtil.getTimeFormatText(homeWorkInfo.getStartTime()));
        // Both branches set the icon, so a recycled holder never keeps the previous row's state.
        if (homeWorkInfo.isComplete()) {
            viewHolder.completeButton.setImageResource(R.mipmap.icon_complete);
        } else {
            viewHolder.completeButton.setImageResource(R.mipmap.icon_uncomplete);
        }
        // The position is kept in the card's tag and read back on click, so it must be refreshed
        // whenever rows move; onItemMove does this with notifyItemRangeChanged.
        viewHolder.cardView.setTag(position);
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                Log.d(TAG, "onClick:" + index);
                // Completed items ignore taps, so only incomplete items reach onItemClick.
                if (homeWorkInfos.get(index).isComplete()) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeWorkInfos.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only the two end entries swap places. Moving from 2 to 5 swaps entries 2 and 5, then
        // rebinds positions 2 to 5 (starting at 2, with a count of 4).
        Collections.swap(homeWorkInfos, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Rebinds both rows so each card's position tag matches its new place.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);

        // Returning true tells the touch helper the move was accepted.
        return true;
    }

    @Override
    public void removeItem(int position) {
        Log.d(TAG, "removeItem: " + position);
        // Counts the position from the end of the list: with 5 items, position 1 gives 3, and the
        // last position gives 0.
        this.truePosition = homeWorkInfos.size() - 1 - position;

        this.itemPosition = position;
        if (listener != null) {
            // The listener receives the adapter position, not the reversed one; removing the item
            // from the list and notifying the adapter is left to it.
            listener.onItemDelete(position);
        }

    }

    public interface OnItemListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

}
