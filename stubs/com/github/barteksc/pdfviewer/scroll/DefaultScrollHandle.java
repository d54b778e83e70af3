// Stand-in for the PDF viewer library's scroll handle: nothing is drawn, so it holds nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Not a View here, unlike the library's handle, which is a RelativeLayout.
 */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
