/*
 * Lists the built-in templates in a single view type, showing each template's title, keyword and
 * thumbnail. Each row's position is stored in its clickable view's tag. When tapped, the row opens
 * TemplateDetailActivity with only that template's index. Unlike the class list, no local flag or
 * data path is sent, so the detail screen gets a template index alone. The list is held by
 * reference and read on each bind and click, so any changes to it only show up after the caller
 * notifies the adapter.
 */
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
        // There is no extra cell here, so an empty list shows nothing.
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every holder is a TemplateHolder and the cast in
        // onBindViewHolder always holds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_template, parent, false);
        return new TemplateHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each bind sets the text, the image and the click listener again, because the holder may
        // be recycled from another row.
        TemplateHolder templateHolder = (TemplateHolder) holder;
        TemplateInfo templateInfo = infos.get(position);
        templateHolder.templateTitle.setText(templateInfo.getTitle());
        // The keyword is shown in the subtitle view.
        templateHolder.templateSubTitle.setText(templateInfo.getKeyword());
        Glide.with(context).load(templateInfo.getThumbResId()).into(templateHolder.templateImage);
        // The position is kept in the tag so the shared click logic can find the right template
        // when the view is clicked, not when it is bound.
        templateHolder.viewAll.setTag(position);
        templateHolder.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag();
                Intent intent = new Intent(context, TemplateDetailActivity.class);
                // Only the template index is passed, so the detail screen opens the template
                // itself and not a saved class.
                intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, infos.get(index).getTemplateIndex());
                context.startActivity(intent);
            }
        });

    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {

        RelativeLayout top, viewAll;
        TextView templateTitle, templateSubTitle;
        ImageView templateImage;

        /**
         * Views are looked up once here and reused across binds.
         */
        TemplateHolder(View itemView) {
            super(itemView);
            templateImage = itemView.findViewById(R.id.template_image);
            top = itemView.findViewById(R.id.top);
            templateTitle = itemView.findViewById(R.id.template_title);
            viewAll = itemView.findViewById(R.id.viewAll);
            templateSubTitle = itemView.findViewById(R.id.template_sub_title);

        }
    }

}
