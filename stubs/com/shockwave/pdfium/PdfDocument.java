// Stand-in for the PDFium bindings (not served here): only the outline entry, which the PDF viewer
// stand-in fills from the document's real outline.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {

    public static class Bookmark {

        private final String title;
        private final long pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, long pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        // The entries one level below.
        public List<Bookmark> a() {
            return children;
        }

        // The zero-based page index, -1 where the entry points at no page.
        public long b() {
            return pageIdx;
        }

        public String c() {
            return title;
        }

        public boolean d() {
            return !children.isEmpty();
        }
    }
}
