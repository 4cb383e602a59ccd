/*
 * Builds an ACTION_SEND intent from values copied out of the Builder when build() runs, and starts
 * it inside a system chooser from the given activity. Changes made to the Builder after build() do
 * not reach an already built Share.
 */
package com.braterex.classmaker.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares one file through the system chooser (ACTION_SEND with a content:// stream). Build it
 * with {@link Builder}.
 */
public class Share {

    private final Activity activity;
    private final String contentType;
    private final Uri shareFileUri;
    private final String title;

    private Share(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.shareFileUri = builder.shareFileUri;
        this.title = builder.title;
    }

    /**
     * Opens the chooser; the receiving app gets read access to the URI.
     */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // The chooser is the intent that is actually started, so the read grant is set on it as
        // well as on the inner intent, letting the chosen app open the content URI.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(chooser);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * This MIME type is used unless setContentType is called.
         */
        private String contentType = ShareContentType.FILE;
        private Uri shareFileUri;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * A MIME type, see {@link ShareContentType}.
         */
        public Builder setContentType(@ShareContentType String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * No field is checked here; a Uri or title that was never set stays null in the intent.
         */
        public Share build() {
            return new Share(this);
        }
    }
}
