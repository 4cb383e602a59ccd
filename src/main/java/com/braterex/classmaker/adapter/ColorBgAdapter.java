/*
 * Adapter for choosing a background, working in one of two modes. With a BackgroundInfo list, it
 * loads each item's image URL through Glide. Without one, it shows the color resources in
 * ConfigData.bgColors. Tapping an item sets result code 1 with either an "image_bg" URL or a
 * "color_bg" index, then finishes the host. The context must therefore be an Activity.
 */
package com.braterex.classmaker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.BackgroundInfo;
import com.braterex.classmaker.utils.ConfigData;

import java.util.List;

public class ColorBgAdapter extends RecyclerView.Adapter{
	
	private LayoutInflater mLayoutInflater;
	private List<BackgroundInfo> infos;
	private Context context;
	RequestOptions options;

	/**
	 * This constructor leaves infos and options null, so the adapter runs in color mode, where
	 * options are never used.
	 */
	public ColorBgAdapter(Context context) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
	}


	public ColorBgAdapter(Context context, List<BackgroundInfo> infos) {
		super();
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.infos = infos;
		options = new RequestOptions()
				.placeholder(R.color.wh)
				.centerCrop();
	}
	
	public int getItemCount() {
		// Color mode shows one item for each entry in ConfigData.bgColors.
		return infos != null?infos.size():ConfigData.bgColors.length;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ColorBgHolder(mLayoutInflater.inflate(R.layout.adapter_color_bg,parent,false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ColorBgHolder vh = (ColorBgHolder) holder;
		if (infos != null){
			// The R.color.wh placeholder shows while the image loads, and the image is
			// center-cropped.
			Glide.with(context).load(infos.get(position).getDetailUrl().getUrl()).apply(options).into(vh.templateImage);
			vh.viewAll.setTag(position);
			vh.viewAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// The click handler uses the position from the bind, not the view tag.
					intent.putExtra("image_bg",infos.get(position).getDetailUrl().getUrl());
					((Activity)context).setResult(1,intent);
					((Activity)context).finish();
				}
			});
		}else {
			// Entries in bgColors are color resource ids, resolved here to actual colors.
			vh.templateImage.setBackgroundColor(context.getResources().getColor(ConfigData.bgColors[position]));
			vh.viewAll.setTag(position);
			vh.viewAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// The result carries the index, not the color, so the receiver must look it up
					// in ConfigData.bgColors.
					intent.putExtra("color_bg",position);
					((Activity)context).setResult(1,intent);
					((Activity)context).finish();
				}
			});
		}
	}
	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public static class ColorBgHolder extends RecyclerView.ViewHolder{
		ImageView templateImage;
		RelativeLayout viewAll;
		ColorBgHolder(View root) {
			super(root);
			templateImage = root.findViewById(R.id.template_image);
			viewAll = root.findViewById(R.id.viewAll);
		}
	}
}
