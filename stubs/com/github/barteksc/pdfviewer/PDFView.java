// Stand-in for the PDF viewer library (not served here; a renderer is not rebuilt). It draws nothing,
// but loading reads the asset with PDFBox and hands on the document's real page count and outline.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private PDDocumentInformation documentMeta;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Gives PDFBox's PDDocumentInformation, where the library gives a PdfDocument.Meta.
     */
    public PDDocumentInformation getDocumentMeta() {
        return documentMeta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    // The outline entries below node, at every depth.
    private static List<PdfDocument.Bookmark> bookmarks(PDOutlineNode node, PDDocument document) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node != null) {
            for (PDOutlineItem item : node.children()) {
                PDPage page = item.findDestinationPage(document);
                list.add(new PdfDocument.Bookmark(item.getTitle(), page == null ? -1 : document.getPages().indexOf(page), bookmarks(item, document)));
            }
        }
        return list;
    }

    public class Configurator {

        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        // The zero-based page shown first.
        public void a(int page) {
            defaultPage = page;
        }

        // Swiping, horizontal swiping and annotation rendering: nothing is drawn here.
        public void b(boolean enableSwipe) {
        }

        public void c(boolean swipeHorizontal) {
        }

        public void a(boolean enableAnnotationRendering) {
        }

        public void onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
        }

        public void onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
        }

        public void scrollHandle(DefaultScrollHandle scrollHandle) {
        }

        // Loads the document; a file that can't be read is logged and leaves the view empty.
        public void a() {
            // Reads the file on the calling thread and calls both listeners without checking for
            // null, and an IOException is only logged; the library decodes in the background,
            // skips listeners that are not set and reports errors to its error listener.
            try (InputStream in = getContext().getAssets().open(assetName); PDDocument document = PDDocument.load(in)) {
                documentMeta = document.getDocumentInformation();
                tableOfContents = bookmarks(document.getDocumentCatalog().getDocumentOutline(), document);
                int pageCount = document.getNumberOfPages();
                onLoadCompleteListener.loadComplete(pageCount);
                onPageChangeListener.onPageChanged(defaultPage, pageCount);
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + assetName, e);
            }
        }
    }
}
