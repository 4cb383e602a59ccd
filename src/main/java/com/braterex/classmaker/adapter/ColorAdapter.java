/*
 * RecyclerView adapter that shows each int in an array as a colored swatch and reports the tapped
 * position to an optional listener.
 */
package com.braterex.classmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;

public class ColorAdapter extends RecyclerView.Adapter{
	
	private LayoutInflater mLayoutInflater;
	/**
	 * Color values are set directly as backgrounds; a null array gives an empty list.
	 */
	private int[] infos;
	private OnItemClickListener itemClickListener;
	private Context context;

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public ColorAdapter(Context context,  int[] infos) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.infos = infos;
	}
	
	public int getItemCount() {
		return infos == null?0:infos.length;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ColorHolder(mLayoutInflater.inflate(R.layout.adapter_color,parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ColorHolder vh = (ColorHolder) holder;
		// The click handler is reset on every bind, and the position is stored in the view tag, so
		// a tap reports the position from the last bind.
		initListener(vh, position);
		vh.colorView.setBackgroundColor(infos[position]);
	}
	
	
	void initListener(ColorHolder holder,final int position){
		holder.viewAll.setTag(position);
		holder.viewAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int p=(Integer)v.getTag();
				// With no listener set, taps are ignored.
				if (itemClickListener!=null){
					itemClickListener.onItemClick(p);
				}
			}
		});
	}
	
	@Override
	public int getItemViewType(int position) {
		// All rows use the single adapter_color layout.
		return 0;
	}

	public static class ColorHolder extends RecyclerView.ViewHolder{
		TextView colorView;
		RelativeLayout viewAll;
		ColorHolder(View root) {
			super(root);
			colorView = root.findViewById(R.id.sentence_color);
			viewAll = root.findViewById(R.id.viewAll);
		}
	}

	public interface OnItemClickListener{
		void onItemClick(int position);
	}
}
