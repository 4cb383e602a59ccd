/*
 * Editing screen for one timetable template, chosen by the index and local flag in the launch
 * intent. initTemplate builds the matching ITemplate on the table view: new, from a NewClassInfo
 * extra for the default template, or loaded from the data file at localDataPath. Save, share and
 * print first check storage permission; below Android Q without WRITE_EXTERNAL_STORAGE they show a
 * request dialog and stop. Share and print turn the table into an image path through
 * template.shareClass() and pass it to a FileProvider share or to PrintHelper. Back, from the
 * button or the system key, can offer to save a draft before finishing.
 */
package com.braterex.classmaker.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.print.PrintHelper;

import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.databinding.ActivityTemplateDetailBinding;
import com.braterex.classmaker.dialog.ModifyTableTitleDialog;
import com.braterex.classmaker.dialog.SaveDialog;
import com.braterex.classmaker.imp.ITemplate;
import com.braterex.classmaker.manager.TemplateManager;
import com.braterex.classmaker.template.DefaultTemplate;
import com.braterex.classmaker.template.TemplateFive;
import com.braterex.classmaker.template.TemplateFour;
import com.braterex.classmaker.template.TemplateOne;
import com.braterex.classmaker.template.TemplateSeven;
import com.braterex.classmaker.template.TemplateSix;
import com.braterex.classmaker.template.TemplateThree;
import com.braterex.classmaker.template.TemplateTwo;
import com.braterex.classmaker.utils.Share;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.io.File;

public class TemplateDetailActivity extends AppCompatActivity {
    private ActivityTemplateDetailBinding binding;
    private static final String TAG = "TemplateDetailActivity";
    /**
     * Template index from the intent, defaulting to TEMPLATE_ONE_INDEX; an index that matches no
     * case leaves template null.
     */
    private int templateCurrentIndex;
    /**
     * Set by initTemplate; share, print and showBackDialog each check it for null before use.
     */
    private ITemplate template = null;
    private Context context;
    /**
     * True when the template is rebuilt from a stored data file instead of being created new.
     */
    private boolean isLocalTemplate;
    /**
     * Path of the stored template data; initTemplate uses it only when isLocalTemplate is true.
     */
    private String localDataPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplateDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        templateCurrentIndex = getIntent().getIntExtra(TemplateManager.TEMPLATEMANAGER_INDEX, TemplateManager.TEMPLATE_ONE_INDEX);
        isLocalTemplate = getIntent().getBooleanExtra(TemplateManager.IS_TEMPLATE_LOCAL, false);
        localDataPath = getIntent().getStringExtra(TemplateManager.LOCAL_TEMPLATE_DATA_PATH);
        // Kept for the dialog code, which reads strings through it.
        context = this;
        initTemplate();
        initSaveView();
        initShareView();
        initModifyTableTitle();
        initPrinterView();
        initBackView();
    }

    private void initBackView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        // Finishes without asking when the template exists and isSave() is false, or when storage
        // permission is missing below Android Q. In every other case, including a null template,
        // it asks whether to save a draft.
        if ((template != null && !template.isSave()) || isNeedShowPermissionDialog()) {
            finish();
            return;
        }
        MessageDialog dialog = MessageDialog.show(context.getString(R.string.toast),
                context.getString(R.string.is_back_save), context.getString(R.string.yes));
        dialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                if (template != null) {
                    // The draft is saved through the template; with a null template the dialog
                    // only closes and the screen finishes.
                    template.saveToDraft();
                }
                baseDialog.dismiss();
                finish();
                return false;
            }
        }).setCancelButton(R.string.no)
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        dialog.dismiss();
                        finish();
                        return false;
                    }
                });
    }

    private void initPrinterView() {
        binding.printer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True means the permission dialog was shown, so this tap does nothing and
                // printing needs another tap once permission is granted.
                if (showPermissionDialog()) {
                    return;
                }
                print();
            }
        });
    }

    private void print() {
        if (template == null) {
            Log.d(TAG, "onClick: share is null");
            return;
        }
        // shareClass returns a path to an image of the table, which is decoded here into a bitmap
        // for printing.
        String imagePath = template.shareClass();
        PrintHelper photoPrinter = new PrintHelper(this);
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        Bitmap bit = BitmapFactory.decodeFile(imagePath);
        photoPrinter.printBitmap(this.getString(R.string.printer_class), bit);
    }

    private void initShareView() {
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showPermissionDialog()) {
                    return;
                }
                share();
            }
        });
    }

    private void share() {
        if (template == null) {
            Log.d(TAG, "onClick: share is null");
            return;
        }
        String imagePath = template.shareClass();
        File file = new File(imagePath);
        // The authority must match the app's declared FileProvider, and the file must lie in a
        // path it exposes, or getUriForFile throws.
        Uri shareUri = FileProvider.getUriForFile(TemplateDetailActivity.this, getPackageName() + ".provider", file);
        new Share.Builder(TemplateDetailActivity.this)
                .setContentType("image/*")
                .setShareFileUri(shareUri)
                .setTitle("Share")
                .build()
                .shareBySystem();
    }

    private void initModifyTableTitle() {
        binding.modifyTableTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives only the table view, not the template, and this action runs
                // without any permission check.
                ModifyTableTitleDialog modifyTableTitleDialog = new ModifyTableTitleDialog(binding.table);
                modifyTableTitleDialog.showInputDialog();
            }
        });
    }

    private void initSaveView() {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPermissionDialog()) {
                    return;
                }
                save();
            }
        });
    }

    private void save() {
        if (template != null) {
            // Resets the saved flag before the save dialog opens; showBackDialog reads isSave() to
            // decide whether to prompt.
            template.setSave(false);
        }
        // SaveDialog receives the table view, the template and this activity.
        SaveDialog saveDialog = new SaveDialog(binding.table, template, this);
        saveDialog.showDialog();
    }

    private void initTemplate() {
        Log.d(TAG, "initTemplate localDataPath: " + localDataPath + ",isLocalTemplate: "
                + isLocalTemplate + ",templateCurrentIndex:" + templateCurrentIndex);

        // Each case picks one template class: the two-argument constructor starts a new table, and
        // the three-argument one loads from localDataPath.
        switch (templateCurrentIndex) {
            case TemplateManager.TEMPLATE_DEFAULT_INDEX:
                if (!isLocalTemplate) {
                    // Only the default template takes a NewClassInfo from the intent; its local
                    // variant passes the path and null for the info.
                    NewClassInfo classInfo = getIntent().getParcelableExtra(TemplateManager.DEFAULT_TEMPLATE_INFO);
                    template = new DefaultTemplate(this, binding.table, null, classInfo);
                } else {
                    template = new DefaultTemplate(this, binding.table, localDataPath, null);
                }
                break;
            case TemplateManager.TEMPLATE_ONE_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateOne(this, binding.table);
                } else {
                    template = new TemplateOne(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_TWO_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateTwo(this, binding.table);
                } else {
                    template = new TemplateTwo(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_THREE_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateThree(this, binding.table);
                } else {
                    template = new TemplateThree(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_FOUR_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateFour(this, binding.table);
                } else {
                    template = new TemplateFour(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_FIVE_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateFive(this, binding.table);
                } else {
                    template = new TemplateFive(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_SIX_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateSix(this, binding.table);
                } else {
                    template = new TemplateSix(this, binding.table, localDataPath);
                }
                break;
            case TemplateManager.TEMPLATE_SEVEN_INDEX:
                if (!isLocalTemplate) {
                    template = new TemplateSeven(this, binding.table);
                } else {
                    template = new TemplateSeven(this, binding.table, localDataPath);
                }
                break;
            // Unknown index: template stays null, and share and print then only log.
            default:
                break;
        }
    }

    private boolean isNeedShowPermissionDialog() {
        // On Android Q and later the permission check is skipped, and this always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        return !isHasStoragePer();
    }

    private boolean showPermissionDialog() {
        if (!isNeedShowPermissionDialog()) {
            return false;
        }
        // Shows a yes/no dialog: yes starts the system permission request, and no only closes the
        // dialog. The method returns true straight away, before any answer, so the caller drops
        // the current action.
        MessageDialog dialog = MessageDialog.show(context.getString(R.string.toast),
                context.getString(R.string.need_storage_permission), context.getString(R.string.yes));
        dialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                requestPermission();
                return false;
            }
        }).setCancelButton(R.string.no)
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        dialog.dismiss();
                        return false;
                    }
                });
        return true;
    }

    public boolean isHasStoragePer() {
        int hasPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write permission is checked; the request below asks for read permission as well.
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        Toast.makeText(this, R.string.please_give_storage_permission, Toast.LENGTH_SHORT).show();
        // Request code 1; the outcome is picked up on the next tap, when showPermissionDialog
        // checks the permission again.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }
}
