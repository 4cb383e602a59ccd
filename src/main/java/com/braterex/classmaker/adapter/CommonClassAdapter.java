/*
 * Lists the class names from the text_common_class string array resource and reports the tapped
 * row's index to an optional listener.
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

public class CommonClassAdapter extends RecyclerView.Adapter{
	
	private LayoutInflater mLayoutInflater;
	private String[] commonClassString;
	private OnItemClickListener itemClickListener;
	private Context context;

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public CommonClassAdapter(Context context) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		// The names are loaded once here, so the item count stays fixed for the adapter's
		// lifetime.
		commonClassString = context.getResources().getStringArray(R.array.text_common_class);
	}
	
	public int getItemCount() {
		return commonClassString.length;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ClassNameHolder(mLayoutInflater.inflate(R.layout.adapter_add_class,parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ClassNameHolder vh = (ClassNameHolder) holder;
		vh.textView.setText(commonClassString[position]);
		// The position is stored in the tag, and the click handler reads it back.
		vh.viewAll.setTag(position);
		vh.viewAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int p=(Integer)v.getTag();
				if (itemClickListener!=null){
					itemClickListener.onItemClick(p);
				}
			}
		});
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public static class ClassNameHolder extends RecyclerView.ViewHolder{
		TextView textView;
		RelativeLayout viewAll;
		ClassNameHolder(View root) {
			super(root);
			textView = root.findViewById(R.id.text_size);
			viewAll = root.findViewById(R.id.viewAll);
		}
	}

	/**
	 * The position passed is an index into text_common_class, so a caller can look up the chosen
	 * name.
	 */
	public interface OnItemClickListener{
		void onItemClick(int position);
	}
}
