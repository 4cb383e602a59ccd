/*
 * Shows the user's saved classes in a grid and adds one extra cell after them for creating a new
 * class, so the item count is always the list size plus one. The cell at position infos.size()
 * gets the add view type and holder, and every earlier position gets a class holder. Tapping a
 * class opens TemplateDetailActivity with that class's template index, a local flag and its data
 * path. The delete button asks for confirmation, then deletes the data file, removes the entry
 * from the list and refreshes. The add cell opens CreateNewClassDialog, whose result opens the
 * same activity on the default template.
 */
package com.braterex.classmaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.TemplateDetailActivity;
import com.braterex.classmaker.bean.ClassData;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.dialog.CreateNewClassDialog;
import com.braterex.classmaker.manager.TemplateManager;
import com.braterex.classmaker.utils.FileUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter {
    //0:创建自己的班级  1:进入自己的班级
    private static final int ADD_MY_CLASS_TYPE = 0;
    private static final int MY_CLASS_TYPE = 1;

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Held by reference, so deletions made here also change the caller's list.
     */
    private List<ClassData> infos;

    public MyClassAdapter(Context context, List<ClassData> infos) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing add cell; an empty list still shows that one cell.
        return infos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, equal to infos.size(), is the add cell; for example, with 3
        // classes, positions 0 to 2 are classes and 3 is the add cell.
        if (position == infos.size()) {
            return ADD_MY_CLASS_TYPE;
        }
        return MY_CLASS_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADD_MY_CLASS_TYPE) {
            View view = mLayoutInflater.inflate(R.layout.adapter_add_my_class, parent, false);
            return new AddMyClassHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.adapter_my_class, parent, false);
        return new MyClassHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (infos.size() == position) {
            AddMyClassHolder addMyClassHolder = (AddMyClassHolder) holder;
            addMyClassHolder.addClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNewClassDialog();
                }
            });
            // Odd positions get a 10dp right margin and even ones get none, so the margin follows
            // each cell's position, not its type. With two classes, the add cell sits at position
            // 2 and gets 0; with three classes, it sits at position 3 and gets 10dp.
            if (position % 2 == 1) {
                // This cast only works when the RecyclerView uses a GridLayoutManager.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) addMyClassHolder.viewAll.getLayoutParams();
                layoutParams.rightMargin = DensityUtils.dp2px(context, 10);
                addMyClassHolder.viewAll.setLayoutParams(layoutParams);
            } else {
                // The margin is reset explicitly because recycled holders keep whatever margin
                // they were given last.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) addMyClassHolder.viewAll.getLayoutParams();
                layoutParams.rightMargin = 0;
                addMyClassHolder.viewAll.setLayoutParams(layoutParams);
            }
        } else {
            MyClassHolder myClassHolder = (MyClassHolder) holder;
            ClassData classData = infos.get(position);
            myClassHolder.classTitle.setText(classData.getTableTitle());
            // Glide loads the cover from the stored path into the recycled image view, replacing
            // any earlier image in that view.
            Glide.with(context).load(classData.getCoverPath()).into(myClassHolder.classCoverImage);
            if (position % 2 == 1) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) myClassHolder.viewAll.getLayoutParams();
                layoutParams.rightMargin = DensityUtils.dp2px(context, 10);
                myClassHolder.viewAll.setLayoutParams(layoutParams);
            } else {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) myClassHolder.viewAll.getLayoutParams();
                layoutParams.rightMargin = 0;
                myClassHolder.viewAll.setLayoutParams(layoutParams);
            }
            // The position is stored in the tag and read back when the view is clicked, so each
            // listener uses the holder's latest bound position.
            myClassHolder.viewAll.setTag(position);
            myClassHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag();
                    Intent intent = new Intent(context, TemplateDetailActivity.class);
                    // The local flag and data path tell the detail screen to open this saved
                    // class, not a plain template.
                    intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, infos.get(index).getTemplateIndex());
                    intent.putExtra(TemplateManager.IS_TEMPLATE_LOCAL, true);
                    intent.putExtra(TemplateManager.LOCAL_TEMPLATE_DATA_PATH, infos.get(index).getDataPath());
                    context.startActivity(intent);
                }
            });
            myClassHolder.deleteBt.setTag(position);
            myClassHolder.deleteBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.show(context.getString(R.string.toast), context.getString(R.string.is_sure_message), context.getString(R.string.confirm))
                            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    // The index is read from the button's tag when OK is pressed,
                                    // not when the dialog opens.
                                    int index = (int) view.getTag();
                                    // The data file is deleted before the list entry is removed,
                                    // because the path comes from that entry.
                                    FileUtils.deleteFile(infos.get(index).getDataPath());
                                    infos.remove(index);
                                    // A full refresh rebinds every row, so each tag and margin
                                    // after the removed item is updated to its new position.
                                    notifyDataSetChanged();
                                    return false;
                                }
                            })
                            .setCancelButton(R.string.cancel)
                            .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    baseDialog.dismiss();
                                    return false;
                                }
                            });
                }
            });
        }
    }

    private void showNewClassDialog() {
        // The listener is set after show() and only runs when the dialog reports a NewClassInfo.
        final CreateNewClassDialog dialog = new CreateNewClassDialog();
        dialog.show();
        dialog.setOnClickListener(new CreateNewClassDialog.OnClickListener() {
            @Override
            public void onClick(NewClassInfo newClassInfo) {
                Intent intent = new Intent(context, TemplateDetailActivity.class);
                // A new class always starts from the default template index, and the entered class
                // info is passed along as an extra.
                intent.putExtra(TemplateManager.TEMPLATEMANAGER_INDEX, TemplateManager.TEMPLATE_DEFAULT_INDEX);
                intent.putExtra(TemplateManager.DEFAULT_TEMPLATE_INFO, newClassInfo);
                context.startActivity(intent);
            }
        });
    }

    public static class MyClassHolder extends RecyclerView.ViewHolder {

        ImageView classCoverImage;
        TextView classTitle;
        ImageButton deleteBt;
        RelativeLayout viewAll;

        MyClassHolder(View itemView) {
            super(itemView);
            classCoverImage = itemView.findViewById(R.id.class_cover_image);
            classTitle = itemView.findViewById(R.id.class_title);
            deleteBt = itemView.findViewById(R.id.delete_class);
            viewAll = itemView.findViewById(R.id.viewAll);
        }
    }

    public static class AddMyClassHolder extends RecyclerView.ViewHolder {

        RelativeLayout viewAll;
        ImageButton addClass;

        AddMyClassHolder(View itemView) {
            super(itemView);
            viewAll = itemView.findViewById(R.id.viewAll);
            addClass = itemView.findViewById(R.id.add_class);
        }
    }

}
