/*
 * Lists image URLs in a grid of Glide-loaded tiles and forwards the tapped position to an optional
 * listener. Before each load, the placeholder color in the shared RequestOptions is changed
 * according to which group of six the position falls in. Binding casts each item to String, so the
 * list must hold URL strings whatever T is.
 */
package com.braterex.classmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braterex.classmaker.R;

import java.util.List;

public class CommonAdapter<T> extends RecyclerView.Adapter{
	
	private LayoutInflater mLayoutInflater;
	private List<T> infos;
	private OnItemClickListener itemClickListener;
	private Context context;
	RequestOptions options;

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * This constructor leaves infos and options null, which gives zero items, and setPlaceHolder
	 * then does nothing.
	 */
	public CommonAdapter(Context context) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	public CommonAdapter(Context context, List<T> infos) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.infos = infos;
		options = new RequestOptions()
				.placeholder(R.color.colorPrimary)
				.centerCrop();
	}
	
	public int getItemCount() {
		return infos == null?0:infos.size();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ImageHolder(mLayoutInflater.inflate(R.layout.adapter_special_text,parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ImageHolder vh = (ImageHolder) holder;
		// The shared options are changed before the Glide call, so each request picks up the
		// placeholder for its own position.
		setPlaceHolder(position);
		// A non-String item throws a ClassCastException here.
		initGlide(vh,position,(String) infos.get(position));
		initListener(vh,position);
	}

	void initGlide(ImageHolder vh,int position,String string){
		Glide.with(context).load(string).apply(options).into(vh.templateImage);
		initListener(vh,position);
	}
	
	/**
	 * The position is stored in the tag and read back on click; taps are ignored while no listener
	 * is set.
	 */
	void initListener(ImageHolder holder,final int position){
		holder.viewAll.setTag(position);
		holder.viewAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int p=(Integer)v.getTag();
				if (itemClickListener!=null){
					itemClickListener.onItemClick(p);
				}
			}
		});
	}
	
	// Picks a placeholder color for each group of six items
	private void setPlaceHolder(int i) {
		// The position is divided by 6 to pick a color, for example 14 / 6 = 2, giving color_33.
		// From position 36 on, no branch matches, and the options keep whatever placeholder they
		// last had.
		if (options != null){
			int p = i/6;
			if (p==0)
				options.placeholder(R.color.color_32);
			else if (p==1)
				options.placeholder(R.color.color_36);
			else if (p==2)
				options.placeholder(R.color.color_33);
			else if (p==3)
				options.placeholder(R.color.color_31);
			else if (p==4)
				options.placeholder(R.color.color_35);
			else if (p==5)
				options.placeholder(R.color.color_39);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public static class ImageHolder extends RecyclerView.ViewHolder{
		ImageView templateImage;
		RelativeLayout viewAll;
		ImageHolder(View root) {
			super(root);
			templateImage = root.findViewById(R.id.template_image);
			viewAll = root.findViewById(R.id.viewAll);
		}
	}

	public interface OnItemClickListener{
		void onItemClick(int position);
	}

	void setResult(int position,String type){}
}
