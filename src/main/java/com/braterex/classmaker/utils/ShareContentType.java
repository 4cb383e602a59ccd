/*
 * Groups MIME type strings for sharing; the annotation is retained only in source.
 */
package com.braterex.classmaker.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {

    String TEXT = "text/plain";

    String IMAGE = "image/*";

    String VIDEO = "video/*";

    String AUDIO = "audio/*";

    String FILE = "*/*";
}
