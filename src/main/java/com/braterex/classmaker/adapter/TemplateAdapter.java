package com.braterex.classmaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.bean.TemplateInfo;
import com.braterex.classmaker.manager.TemplateManager;

import java.util.List;

/**
 * Lists the built-in templates. Tapping one opens TemplateDetailActivity with that template's
 * index and no local data path.
 */
public class TemplateAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<TemplateInfo> infos;

    public TemplateAdapter(Context context, List<TemplateInfo> infos) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every holder is a HuaZhanHolder and the cast in
        // onBindViewHolder always holds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_template, parent, false);
        return new HuaZhanHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HuaZhanHolder huaZhanHolder = (HuaZhanHolder) holder;
        TemplateInfo templateInfo = infos.get(position);
        huaZhanHolder.templateTitle.setText(templateInfo.getTitle());
        // The keyword is shown in the subtitle view held as userNumber.
        huaZhanHolder.userNumber.setText(templateInfo.getKeyword());
        // The thumbnail is a resource id, and Glide loads it into the template image.
        Glide.with(context).load(templateInfo.getThumbResId()).into(huaZhanHolder.templateImage);
        // The position goes into the tag so the click handler reads the index of the tile that was
        // bound.
        huaZhanHolder.viewAll.setTag(position);
        huaZhanHolder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                Intent intent = new Intent(context, TemplateDetailActivity.class);
                intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, infos.get(index).getTemplateIndex());
                context.startActivity(intent);
            }
        });

    }

    public static class HuaZhanHolder extends RecyclerView.ViewHolder {

        RelativeLayout top, viewAll;
        TextView templateTitle, userNumber;
        ImageView templateImage;

        HuaZhanHolder(View itemView) {
            super(itemView);
            templateImage = itemView.findViewById(R.id.template_image);
            top = itemView.findViewById(R.id.top);
            templateTitle = itemView.findViewById(R.id.template_title);
            viewAll = itemView.findViewById(R.id.viewAll);
            userNumber = itemView.findViewById(R.id.template_sub_title);

        }
    }

}
