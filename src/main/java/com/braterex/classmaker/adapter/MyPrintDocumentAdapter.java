/*
 * Hands an existing file on disk to the Android print framework without changing its bytes.
 * onLayout reports cancellation, fails if the file is missing, and otherwise reports a document
 * with "content changed" set to true, so the framework goes on to call onWrite. onWrite copies the
 * whole file in 1024-byte chunks to the destination descriptor and reports ALL_PAGES. The file
 * path is fixed at construction and is read again on each layout and write.
 */
package com.braterex.classmaker.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyPrintDocumentAdapter extends PrintDocumentAdapter {
    private final String mFilePath;
    private final Context context;


    public MyPrintDocumentAdapter(Context context, String path) {
        this.context = context;
        mFilePath = path;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLayout(PrintAttributes oldAttr, PrintAttributes newAttr, CancellationSignal cancel, LayoutResultCallback callback, Bundle metadata) {
        //如果用户点击了取消
        if (cancel.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        //要打印的文件不存在时布局失败
        if (!new File(mFilePath).exists()) {
            callback.onLayoutFailed("文档页数为0");
            return;
        }
        // No page count is set, so the page count is left unknown in the document info.
        PrintDocumentInfo docInfo = new PrintDocumentInfo.Builder(
                "name")
                .setContentType(
                        PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();


        //内容已变化，需要重新写入
        callback.onLayoutFinished(docInfo, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
        if (cancel.isCanceled()) {
            callback.onWriteCancelled();
            return;
        }
        //将生成好的当前页pdf文件转存到destination传递的文件流中
        //代表内容写入完成，返回已经写入完成的页码pages
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(mFilePath);//请求读取获得要打印的pdf文件
            output = new FileOutputStream(destination.getFileDescriptor());//目的地
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of file, which ends the loop; a zero-length file writes
            // nothing and still reports success.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
            // The whole file is copied and reported as ALL_PAGES, even if a smaller range was
            // requested.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Each stream is closed in its own try, so a failed close on the output still lets the
            // input close.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
